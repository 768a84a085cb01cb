// Stand-in for the host: the items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    public static final Codec<Ingredient> CODEC = new Codec<>() {};
    /** Sends the accepted items by id. */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
            (buffer, ingredient) -> buffer.writeCollection(ingredient.items, (out, item) -> out.writeResourceLocation(BuiltInRegistries.ITEM.getKey(item))),
            buffer -> new Ingredient(buffer.readList(in -> BuiltInRegistries.ITEM.get(in.readResourceLocation()))));

    private final List<Item> items;

    private Ingredient(List<Item> items) { this.items = List.copyOf(items); }

    public static Ingredient of(Item... items) { return new Ingredient(List.of(items)); }

    /**
     * An empty stack never passes here, even for EMPTY; the game's empty ingredient accepts an
     * empty stack.
     */
    @Override public boolean test(ItemStack stack) { return stack != null && !stack.isEmpty() && items.contains(stack.getItem()); }
    public boolean isEmpty() { return items.isEmpty(); }
    public ItemStack[] getItems() { return items.stream().map(ItemStack::new).toArray(ItemStack[]::new); }
}
