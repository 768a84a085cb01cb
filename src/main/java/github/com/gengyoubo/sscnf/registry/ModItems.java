package github.com.gengyoubo.sscnf.registry;

import github.com.gengyoubo.sscnf.items.RippleMirror;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "shape_shifter_curse");
    public static final DeferredHolder<Item, RippleMirror> RIPPLE_MIRROR = ITEMS.register("ripple_mirror", () -> new RippleMirror(new Item.Properties()));
    public static final DeferredHolder<Item, Item> UNTREATED_MOONDUST = ITEMS.register("untreated_moondust", () -> new Item(new Item.Properties()));

    private ModItems() {}
}
