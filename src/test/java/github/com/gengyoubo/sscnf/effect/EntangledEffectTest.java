/*
 * Checks that the entangled effect lowers its amplifier as its remaining duration crosses 200 and
 * then 100 ticks, and that it does so by swapping in a new effect instance.
 */
package github.com.gengyoubo.sscnf.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import github.com.gengyoubo.sscnf.registry.ModEffects;

import java.nio.file.Files;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class EntangledEffectTest {
    /** 250 ticks left is amplifier 2; once fewer than 200 remain the instance is replaced at amplifier 1. */
    @Test
    void amplifierFollowsRemainingDuration() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Launcher launcher = Launcher.start(false);
        ServerPlayer player = launcher.login("Spider");
        player.addEffect(new MobEffectInstance(ModEffects.ENTANGLED, 250, 2));
        MobEffectInstance first = player.getEffect(ModEffects.ENTANGLED);

        // After 51 ticks, 250 − 51 = 199 remain but the amplifier is still 2; the drop shows up
        // one tick later, and the new instance also reports 199.
        launcher.tick(51);
        assertEquals(2, player.getEffect(ModEffects.ENTANGLED).getAmplifier());
        assertEquals(199, player.getEffect(ModEffects.ENTANGLED).getDuration());

        launcher.tick(1);
        MobEffectInstance lowered = player.getEffect(ModEffects.ENTANGLED);
        // The lowered level comes from a different instance, not from the first one changed in
        // place.
        assertNotSame(first, lowered);
        assertEquals(1, lowered.getAmplifier());
        assertEquals(199, lowered.getDuration());

        // The new level holds until the next boundary, 100 ticks on.
        launcher.tick(100);
        assertEquals(1, player.getEffect(ModEffects.ENTANGLED).getAmplifier());
        launcher.tick(1);
        assertEquals(0, player.getEffect(ModEffects.ENTANGLED).getAmplifier());
    }
}
