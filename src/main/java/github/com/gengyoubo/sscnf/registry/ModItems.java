/*
 * Registers items in two namespaces: ITEMS under shape_shifter_curse, which includes block items
 * for the form attuner and the altar, and ACCESSORIES under shape-shifter-curse. The block item
 * suppliers call get() on ModBlocks holders, which works because the block registry fills before
 * the item registry. Each register is filled separately.
 */
package github.com.gengyoubo.sscnf.registry;

import github.com.gengyoubo.sscnf.items.RippleMirror;
import github.com.gengyoubo.sscnf.items.accessory.AccessoryItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "shape_shifter_curse");
    /**
     * These ids are the names recipes refer to, for example shape_shifter_curse:ripple_mirror as
     * the altar recipe's output in AltarTest.
     */
    public static final DeferredHolder<Item, RippleMirror> RIPPLE_MIRROR = ITEMS.register("ripple_mirror", () -> new RippleMirror(new Item.Properties()));
    /**
     * A plain item with default properties, so it stacks to 64. The altar burns it as fuel.
     */
    public static final DeferredHolder<Item, Item> UNTREATED_MOONDUST = ITEMS.register("untreated_moondust", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> FORM_ATTUNER = ITEMS.register("form_attuner", () -> new BlockItem(ModBlocks.FORM_ATTUNER.get(), new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> ALTAR = ITEMS.register("altar", () -> new BlockItem(ModBlocks.ALTAR.get(), new Item.Properties()));

    /** The accessories keep the ids the content gives them (BuiltinBetaAccessories), in the hyphenated namespace. */
    public static final DeferredRegister<Item> ACCESSORIES = DeferredRegister.create(Registries.ITEM, "shape-shifter-curse");
    /**
     * Both accessories use the plain AccessoryItem with default properties and differ only by id.
     */
    public static final DeferredHolder<Item, AccessoryItem> CHARM_OF_NIGHT_CRYSTAL_PLUS = ACCESSORIES.register("charm_of_night_crystal_plus", () -> new AccessoryItem(new Item.Properties()));
    public static final DeferredHolder<Item, AccessoryItem> WITHERED_BANDAGE_PLUS = ACCESSORIES.register("withered_bandage_plus", () -> new AccessoryItem(new Item.Properties()));

    private ModItems() {}
}
