// Stand-in for the host: the built-in registries, looked up by key for deferred registration.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new LinkedHashMap<>();
    // Blocks are registered before items, as in the game, so block items find their blocks.
    public static final Registry<Block> BLOCK = create(Registries.BLOCK, "air");
    public static final Registry<Item> ITEM = create(Registries.ITEM, "air");
    public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT, null);
    public static final Registry<Potion> POTION = create(Registries.POTION, "water");
    /**
     * No default here, where the game's entity type registry falls back to the pig.
     */
    public static final Registry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE, null);

    public static final Registry<net.minecraft.world.level.gameevent.GameEvent> GAME_EVENT = create(Registries.GAME_EVENT, "step");
    public static final Registry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZER = create(Registries.RECIPE_SERIALIZER, null);

    public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = create(Registries.BLOCK_ENTITY_TYPE, null);
    public static final Registry<net.minecraft.world.inventory.MenuType<?>> MENU = create(Registries.MENU, null);

    private BuiltInRegistries() {}

    /**
     * Registries made here never freeze, so registration stays open, where the game freezes its
     * built-in registries after bootstrap.
     */
    public static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key, String defaultPath) {
        Registry<T> registry = new MappedRegistry<>(key, defaultPath == null ? null : ResourceLocation.withDefaultNamespace(defaultPath));
        REGISTRIES.put(key, registry);
        return registry;
    }

    /** The registry behind a key, or null; deferred registers use it. */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.get(key);
    }

    public static Iterable<ResourceKey<?>> keys() { return REGISTRIES.keySet(); }
}
