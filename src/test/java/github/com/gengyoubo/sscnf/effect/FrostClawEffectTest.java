/*
 * Checks that frost claw turns water into frosted ice. One case is the effect's tick around a
 * player standing over a pool; the other is FrostClawEffect.beforeMove for a fall that would land
 * on water. The launcher and player are shared by both tests and set up once, so each case builds
 * its pool at its own x (0, 20, 40).
 */
package github.com.gengyoubo.sscnf.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import github.com.gengyoubo.sscnf.registry.ModEffects;

import java.nio.file.Files;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class FrostClawEffectTest {
    private static Launcher launcher;
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(false);
        player = launcher.login("Fox");
    }

    /** A 9x9 pool of water at the given height, centred on x = z = ox. */
    private static void pool(int ox, int y) {
        // Covers x from ox − 4 to ox + 4 and z from −4 to 4, all at height y.
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) launcher.level.setBlockAndUpdate(new BlockPos(ox + x, y, z), Blocks.WATER.defaultBlockState());
    }

    private static Block at(int x, int y, int z) {
        return launcher.level.getBlockState(new BlockPos(x, y, z)).getBlock();
    }

    @Test
    void effectTickFreezesWaterBelowWithinRadiusThree() {
        ServerLevel level = launcher.level;
        pool(0, 63);
        // Stone directly above the water at (1, 63, 0).
        level.setBlockAndUpdate(new BlockPos(1, 64, 0), Blocks.STONE.defaultBlockState());
        player.setPos(0.5, 64, 0.5);
        player.addEffect(new MobEffectInstance(ModEffects.FROST_CLAW, 40));
        launcher.tick(1);

        assertEquals(Blocks.FROSTED_ICE, at(0, 63, 0));
        // (2, 2) is about 2.83 away horizontally, inside the radius, while (3, 0) at exactly 3 is
        // not, so only distances below 3 freeze.
        assertEquals(Blocks.FROSTED_ICE, at(2, 63, 2));
        assertEquals(Blocks.FROSTED_ICE, at(-2, 63, -1));
        // Outside the disc: (3, 0) is exactly 3 away horizontally.
        assertEquals(Blocks.WATER, at(3, 63, 0));
        assertEquals(Blocks.WATER, at(3, 63, 3));
        // The stone above keeps this water liquid.
        assertEquals(Blocks.WATER, at(1, 63, 0));
        // The player is shared, so the effect is removed to keep it from freezing water in the
        // other test.
        player.removeEffect(ModEffects.FROST_CLAW);
    }

    @Test
    void fastFallFreezesTheWaterItWillLandOnUnlessSomethingStopsIt() {
        pool(20, 63);
        player.setPos(20.5, 70, 0.5);
        // A move of −6.5 from y 70 ends at 63.5, on the pool's surface at y 63.
        FrostClawEffect.beforeMove(player, new Vec3(0, -6.5, 0));
        assertEquals(Blocks.FROSTED_ICE, at(20, 63, 0));
        // The diagonal neighbour (21, 1) freezes too, not just the block directly below.
        assertEquals(Blocks.FROSTED_ICE, at(21, 63, 1));

        // A ledge at y 66 stops the fall at y 67, too high for the water below.
        pool(40, 63);
        launcher.level.setBlockAndUpdate(new BlockPos(40, 66, 0), Blocks.STONE.defaultBlockState());
        player.setPos(40.5, 70, 0.5);
        // Same fall as before; only the ledge differs.
        FrostClawEffect.beforeMove(player, new Vec3(0, -6.5, 0));
        assertEquals(Blocks.WATER, at(40, 63, 0));
        assertEquals(Blocks.WATER, at(41, 63, 1));
    }
}
