/*
 * Checks that packets sent from the server through PacketDistributor change client state: which
 * colour menu screen opens and what it returns to, the synced item stores tag, the item activation
 * animation, forced sneaking, and power animation playback with its resend on request. One
 * launcher and one logged-in server player are created once in start() and shared by every test,
 * so any screen, config flag or animation one test leaves behind is still there in the next. Most
 * assertions read client state straight after a send, with no tick in between.
 */
package github.com.gengyoubo.sscnf.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.client.codex.FormColorSelectMenu;
import github.com.gengyoubo.sscnf.client.codex.FormColorSelectMenuV2;
import github.com.gengyoubo.sscnf.network.ItemStoresSyncPacket;
import github.com.gengyoubo.sscnf.network.OpenColorMenuPacket;
import github.com.gengyoubo.sscnf.network.PowerAnimationPacket;
import github.com.gengyoubo.sscnf.network.RequestPowerAnimationPacket;
import github.com.gengyoubo.sscnf.network.VirtualTotemPacket;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;
import github.com.gengyoubo.sscnf.power.MovementPowerService;
import github.com.gengyoubo.sscnf.power.PowerAnimationService;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ClientPacketsTest {
    /**
     * The client singleton; assertions read its screen, gameRenderer and player to see what each
     * handler changed.
     */
    private static final Minecraft MINECRAFT = Minecraft.getInstance();
    private static final ResourceLocation HOWL = ResourceLocation.parse("shape-shifter-curse:howl");
    private static Launcher launcher;
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        // The config directory property is set before Launcher.start so it is already in place
        // when startup runs; each run gets a new temporary directory.
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(true);
        // The server-side player; sendToPlayer targets it and the matching client player is
        // MINECRAFT.player.
        player = launcher.login("Alex");
    }

    @Test
    void eachClientPacketReachesItsHandler() {
        // The colour menu follows fcs_use_v1_menu and opens over what is open.
        PacketDistributor.sendToPlayer(player, new OpenColorMenuPacket());
        // With FCS_USE_V1_MENU not yet set, the packet opens the V2 menu; the returned instance is
        // kept so the assertSame below can check it is the same screen that comes back.
        Object v2 = assertInstanceOf(FormColorSelectMenuV2.class, MINECRAFT.screen);
        SscClientConfig.FCS_USE_V1_MENU.set(true);
        // The second packet arrives while the V2 menu is still open, so the V1 menu opens on top
        // of it.
        PacketDistributor.sendToPlayer(player, new OpenColorMenuPacket());
        assertEquals(FormColorSelectMenu.class, MINECRAFT.screen.getClass());
        MINECRAFT.screen.onClose();
        // Closing the V1 menu brings back the exact V2 instance, not a new one.
        assertSame(v2, MINECRAFT.screen);
        MINECRAFT.screen.onClose();
        // The V2 menu was opened over no screen, so closing it leaves none.
        assertNull(MINECRAFT.screen);

        CompoundTag stores = new CompoundTag();
        stores.putInt("slots", 3);
        PacketDistributor.sendToPlayer(player, new ItemStoresSyncPacket(stores));
        // The handler keeps the synced tag, and the value 3 written under "slots" reads back
        // through itemStores().
        assertEquals(3, ClientPacketHandlers.itemStores().getInt("slots"));

        PacketDistributor.sendToPlayer(player, new VirtualTotemPacket(new ItemStack(Items.DIAMOND)));
        // A virtual totem starts the item activation animation with the packet's stack, so the
        // activation item is a diamond.
        assertSame(Items.DIAMOND, MINECRAFT.gameRenderer.itemActivationItem.getItem());
    }

    @Test
    void forcedSneakingOnTheServerIsMirroredOnTheClient() {
        // The client player starts out neither sneaking nor forced to.
        assertFalse(MovementPowerService.isSneakingOrForced(MINECRAFT.player));
        MovementPowerService.setForcedSneaking(player, true);
        assertTrue(MovementPowerService.isSneakingOrForced(player));
        // Setting the flag on the server player shows on the client player with no tick in
        // between.
        assertTrue(MovementPowerService.isSneakingOrForced(MINECRAFT.player));
        MovementPowerService.setForcedSneaking(player, false);
        // Clearing the flag on the server clears it on the client as well.
        assertFalse(MovementPowerService.isSneakingOrForced(MINECRAFT.player));
    }

    @Test
    void aPowerAnimationReachesTheClientAndARequestResendsWhatIsLeftOfIt() {
        // The client player's entity id; the test sends this same id to the server in
        // RequestPowerAnimationPacket, so it relies on both sides using one id for the player.
        int id = MINECRAFT.player.getId();
        // A TIME-mode start with 40 as its duration; the numbers below count down from this 40.
        PowerAnimationService.play(player, PowerAnimationPacket.start(HOWL, PowerAnimationPacket.Mode.TIME, 40));
        assertEquals(HOWL.toString(), PowerAnimationClientHandler.playing(id).animationId());

        // The stop is applied only on the client, so the client forgets the animation while the
        // server still tracks it.
        PowerAnimationClientHandler.apply(PowerAnimationPacket.stop().forEntity(id));
        assertNull(PowerAnimationClientHandler.playing(id));
        launcher.tick(10);
        PacketDistributor.sendToServer(new RequestPowerAnimationPacket(id));
        PowerAnimationPacket snapshot = PowerAnimationClientHandler.playing(id);
        assertTrue(snapshot.refresh());
        // The server resends what is left: 40 ticks minus the 10 ticked is 30, and the refresh
        // flag marks it as a resend rather than a fresh start.
        assertEquals(30, snapshot.durationOrCount());

        // A stop for another animation leaves this one; an ended timed one is not resent.
        PowerAnimationService.play(player, PowerAnimationPacket.stopMatching(ResourceLocation.parse("shape-shifter-curse:other")));
        // stopMatching names a different id, so the HOWL animation keeps playing on the client.
        assertEquals(HOWL.toString(), PowerAnimationClientHandler.playing(id).animationId());
        PowerAnimationClientHandler.apply(PowerAnimationPacket.stop().forEntity(id));
        // Another 30 ticks brings the total to 10 + 30 = 40, the full duration, so the timed
        // animation has ended on the server.
        launcher.tick(30);
        PacketDistributor.sendToServer(new RequestPowerAnimationPacket(id));
        // After the request the client still shows nothing, because an ended animation is not sent
        // again.
        assertNull(PowerAnimationClientHandler.playing(id));
    }
}
