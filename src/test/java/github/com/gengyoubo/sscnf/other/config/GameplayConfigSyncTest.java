package github.com.gengyoubo.sscnf.other.config;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.util.thread.EffectiveSide;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class GameplayConfigSyncTest {
    private static boolean onClient(BooleanSupplier read) {
        boolean[] out = new boolean[1];
        EffectiveSide.runAs(LogicalSide.CLIENT, () -> out[0] = read.getAsBoolean());
        return out[0];
    }

    @Test
    void aCommonConfigChangeReachesTheClientWithinTwentyTicksOnlyOnAChangeAndAtLogin() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Launcher launcher = Launcher.start(true);
        ServerPlayer alex = launcher.login("Alex");
        launcher.tick(20);
        assertTrue(onClient(GameplayConfigState::foodHabitEnabled));

        SscCommonConfig.FOOD_HABIT.set(false);
        SscCommonConfig.SHIFT_CRAWL.set(false);
        // The server reads its config at once; the client waits for the next 20-tick check.
        assertFalse(GameplayConfigState.foodHabitEnabled());
        assertTrue(onClient(GameplayConfigState::foodHabitEnabled));
        launcher.tick(20);
        assertFalse(onClient(GameplayConfigState::foodHabitEnabled));
        assertFalse(onClient(GameplayConfigState::shiftCrawl));
        assertTrue(onClient(GameplayConfigState::fullStackUpgrade));

        // With the config unchanged nothing is sent, so a client value set aside stays.
        GameplayConfigState.setClient(true, true, true);
        launcher.tick(40);
        assertTrue(onClient(GameplayConfigState::foodHabitEnabled));

        // A player who logs in after that gets the server's values at login.
        launcher.logout(alex);
        launcher.login("Steve");
        assertFalse(onClient(GameplayConfigState::foodHabitEnabled));
    }
}
