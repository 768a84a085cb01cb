// Stand-in for the host: the vanilla potions the project names.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class Potions {
    public static final Holder<Potion> WATER = register("water");
    public static final Holder<Potion> AWKWARD = register("awkward");

    private Potions() {}

    private static Holder<Potion> register(String name) {
        return BuiltInRegistries.POTION.wrapAsHolder(Registry.register(BuiltInRegistries.POTION, "minecraft:" + name, new Potion(name)));
    }
}
