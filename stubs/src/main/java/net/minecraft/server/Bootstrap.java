// Stand-in for the host: registers the vanilla content before anything reads a registry.
package net.minecraft.server;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {}

    public static void bootStrap() {
        if (done) return;
        done = true;
        Blocks.AIR.getClass();
        Items.AIR.getClass();
        Potions.WATER.getClass();
        net.neoforged.neoforge.registries.NeoForgeRegistries.ATTACHMENT_TYPES.getClass();
    }
}
