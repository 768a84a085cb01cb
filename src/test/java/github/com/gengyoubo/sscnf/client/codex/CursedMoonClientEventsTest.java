/*
 * Follows the client's CursedMoonData through a sync packet, the passing of time and a logout. The
 * synced day flag is set as soon as the packet arrives, while the night flag is only worked out on
 * a client tick from the day flag and the level's time. A logout clears both flags, and ticks with
 * no level leave them down.
 */
package github.com.gengyoubo.sscnf.client.codex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.network.CursedMoonSyncPacket;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class CursedMoonClientEventsTest {
    @Test
    void theCursedMoonStateArrivesRisesAtNightAndIsClearedOnLogout() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Launcher launcher = Launcher.start(true);
        ServerPlayer player = launcher.login("Alex");
        // At time 14000 the test expects night, yet without the synced day flag the cursed night
        // stays down.
        Minecraft.getInstance().level.setDayTime(14000);
        launcher.tick(1);
        assertFalse(CursedMoonData.isCursedMoonNight());

        PacketDistributor.sendToPlayer(player, new CursedMoonSyncPacket(true));
        // The packet sets the day flag at once, before any tick.
        assertTrue(CursedMoonData.isCursedMoonDay());
        launcher.tick(1);
        // The night flag only rises on the next client tick, once the day flag and the night time
        // are both present.
        assertTrue(CursedMoonData.isCursedMoonNight());
        Minecraft.getInstance().level.setDayTime(23500);
        launcher.tick(1);
        // At 23500 the test expects the night flag to drop again on the next tick.
        assertFalse(CursedMoonData.isCursedMoonNight());
        Minecraft.getInstance().level.setDayTime(14000);
        // Back to 14000 and one more tick, so both flags are up when the logout happens.
        launcher.tick(1);

        launcher.logout(player);
        // Logout clears the synced day flag as well as the night flag.
        assertFalse(CursedMoonData.isCursedMoonDay());
        assertFalse(CursedMoonData.isCursedMoonNight());
        // Ticks without a level keep it down.
        launcher.tick(1);
        assertFalse(CursedMoonData.isCursedMoonNight());
    }
}
