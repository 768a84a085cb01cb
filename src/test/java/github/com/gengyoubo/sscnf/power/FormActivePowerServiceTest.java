/*
 * Exercises the mana pool API and its sync to the client, key-driven active powers (surface
 * grapple, air jump and a custom power type), the sprint-blocking power and several client-bound
 * state packets. One launcher runs with a client player alongside the server player. Two event-bus
 * listeners are installed once and read the static fields cancelRecovery and maximum, and reset
 * clears both before every test. A test can therefore switch recovery off or cap the pool just by
 * setting a field. Every test shares the one player, so its form, position and mana carry over
 * from one test to the next.
 */
package github.com.gengyoubo.sscnf.power;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import github.com.gengyoubo.sscnf.api.SscManaApi;
import github.com.gengyoubo.sscnf.api.SscManaMaximumEvent;
import github.com.gengyoubo.sscnf.api.SscManaRecoveryEvent;
import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.api.registry.SscPowerType;
import github.com.gengyoubo.sscnf.client.ManaClientState;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.network.ActivePowerKeyPacket;
import github.com.gengyoubo.sscnf.network.BatAttachStatePacket;
import github.com.gengyoubo.sscnf.network.BatDetachRequestPacket;
import github.com.gengyoubo.sscnf.network.ChargeStatePacket;
import github.com.gengyoubo.sscnf.network.FrostDiveStatePacket;
import github.com.gengyoubo.sscnf.network.PowerResourcePacket;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class FormActivePowerServiceTest {
    /**
     * The key bound by the grapple power and by the custom power type; the air jump uses key.jump
     * instead.
     */
    private static final String SKILL = "key.shape-shifter-curse.active_skill_2";
    private static Launcher launcher;
    private static ServerPlayer player;
    private static LocalPlayer client;
    /**
     * Read by the recovery listener on every recovery event; when true, mana stops coming back.
     */
    private static boolean cancelRecovery;
    /**
     * Null leaves the event's maximum untouched; any other value replaces it for every maximum
     * event.
     */
    private static Float maximum;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(true);
        player = launcher.login("Alex");
        client = Minecraft.getInstance().player;
        // The handler always sets the cancel flag to the field's value, so while the field is
        // false it also clears a cancel set by any earlier listener.
        NeoForge.EVENT_BUS.addListener(SscManaRecoveryEvent.class, event -> event.setCanceled(cancelRecovery));
        NeoForge.EVENT_BUS.addListener(SscManaMaximumEvent.class, event -> { if (maximum != null) event.setMaximum(maximum); });
    }

    @BeforeEach
    void reset() {
        cancelRecovery = false;
        maximum = null;
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.parse("shape-shifter-curse:" + path);
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text.replace('\'', '"')).getAsJsonObject();
    }

    /** Registers a power and attaches it to a form, then puts the player in that form. */
    private static void formWith(String form, String power, String data) {
        FormPowerRegistry.register(id(power), json(data));
        SscJavaRegistries.attachPowerReference(id(form), id(power));
        FormManager.setForm(player, id(form), false);
        // Ticks once so the new form's powers have been through a server tick before the caller
        // sends keys.
        launcher.tick(1);
    }

    /** The key as the client reports it. */
    private static void key(String key, boolean pressed) {
        // The air-jump assertions read the result right after sending, with no tick between, so
        // they rely on the packet being handled during the send.
        PacketDistributor.sendToServer(new ActivePowerKeyPacket(key, pressed));
    }

    @Test
    void manaPoolConsumesRecoversAndReachesTheClient() {
        FormManager.setForm(player, id("familiar_fox_2"), false);
        launcher.tick(1);
        // familiar_fox_2 brings the familiar_fox_mana pool with it.
        assertEquals(Optional.of(id("familiar_fox_mana")), SscManaApi.manaType(player));
        SscManaApi.setMana(player, 20.0F);
        // 20 - 15 leaves 5.
        assertTrue(SscManaApi.consumeMana(player, 15.0F));
        // Too much is refused and leaves the pool as it was.
        assertFalse(SscManaApi.consumeMana(player, 6.0F));
        // 6 is more than the 5 left, so the pool stays at 5.
        assertEquals(5.0F, SscManaApi.mana(player), 1.0E-4F);
        // One mana a second comes back, and each change reaches the client's state and form data.
        launcher.tick(20);
        // Twenty ticks make one second, so 5 + 1 = 6; the wider tolerance allows for float steps
        // added tick by tick.
        assertEquals(6.0F, SscManaApi.mana(player), 1.0E-3F);
        assertEquals("shape-shifter-curse:familiar_fox_mana", ManaClientState.type());
        assertEquals(SscManaApi.mana(player), ManaClientState.amount());
        // With no maximum handler set, the pool's cap is 100.
        assertEquals(100.0F, ManaClientState.maximum());
        // The client's form data holds the same amount as the server's pool.
        assertEquals(SscManaApi.mana(player), client.getData(github.com.gengyoubo.sscnf.data.PlayerAttachments.PLAYER_FORM).getMana());

        // A cancelling recovery handler stops recovery; a maximum handler caps the pool.
        cancelRecovery = true;
        float before = SscManaApi.mana(player);
        // Without the cancel, ten ticks would add half a point.
        launcher.tick(10);
        assertEquals(before, SscManaApi.mana(player));
        maximum = 4.0F;
        // The new cap takes effect on the next tick, and the pool of about 6 is cut down to it.
        launcher.tick(1);
        assertEquals(4.0F, SscManaApi.maximumMana(player));
        assertEquals(4.0F, SscManaApi.mana(player));
        // 4 of a maximum of 4 gives a full bar, 1.0.
        assertEquals(1.0F, SscManaApi.manaPercent(player));
        assertEquals(4.0F, ManaClientState.maximum());
        SscManaApi.gainMana(player, 10.0F);
        // A gain past the cap is clipped, not refused: 4 + 10 stays at 4.
        assertEquals(4.0F, SscManaApi.mana(player));
        // A raised maximum reaches the client too, though the pool stays as it was.
        maximum = 250.0F;
        launcher.tick(1);
        assertEquals(250.0F, ManaClientState.maximum());
    }

    @Test
    void negativeOrNonFiniteAmountsAreRefused() {
        // Each entry point checks its amount first, so a negative, NaN or infinite amount throws
        // before the pool is touched.
        assertThrows(IllegalArgumentException.class, () -> SscManaApi.gainMana(player, -1.0F));
        assertThrows(IllegalArgumentException.class, () -> SscManaApi.consumeMana(player, Float.NaN));
        assertThrows(IllegalArgumentException.class, () -> SscManaApi.hasMana(player, Float.POSITIVE_INFINITY));
        assertThrows(IllegalArgumentException.class, () -> SscManaApi.setMana(player, Float.NaN));
        // The event constructors check their amounts too, which keeps a listener from ever
        // receiving a bad value.
        assertThrows(IllegalArgumentException.class, () -> new SscManaRecoveryEvent(player, id("x"), -0.5F));
        assertThrows(IllegalArgumentException.class, () -> new SscManaMaximumEvent(player, id("x"), Float.NaN));
        // A form without a mana type has no pool: reads are zero, writes do nothing, and the
        // client hides its bar.
        FormManager.setForm(player, id("anubis_wolf_0"), false);
        launcher.tick(1);
        // Gaining on a form with no pool throws nothing and changes nothing.
        SscManaApi.gainMana(player, 5.0F);
        assertFalse(SscManaApi.hasManaPool(player));
        assertEquals(0.0F, SscManaApi.mana(player));
        assertFalse(ManaClientState.available());
    }

    @Test
    void surfaceGrappleChargesOnItsKeyRefundsWithoutTargetAndLaunchesTowardOne() {
        // Keeps mana from recovering between ticks, so every amount below is exact.
        cancelRecovery = true;
        formWith("spider_3", "test_surface_grapple",
                "{'type':'shape-shifter-curse:surface_grapple','key':{'key':'" + SKILL + "'},'mana_cost':10,'distance':12,'speed':1.5}");
        // The player stands at a block centre, facing +Z (yaw 0) with level pitch.
        player.setPos(0.5, 64.0, 0.5);
        player.setYRot(0.0F);
        player.setXRot(0.0F);
        SscManaApi.setMana(player, 50.0F);
        // Looking at open air: charging takes the cost, releasing gives it back.
        key(SKILL, true);
        launcher.tick(1);
        // Pressing the key charges the power and takes the 10 cost at once: 50 - 10 = 40.
        assertEquals(40.0F, SscManaApi.mana(player));
        key(SKILL, false);
        launcher.tick(1);
        // With nothing in reach, releasing the key refunds the full 10.
        assertEquals(50.0F, SscManaApi.mana(player));

        // A wall ahead: the release launches toward the point one block out from the face hit.
        for (int y = 63; y <= 67; y++) launcher.level.setBlockAndUpdate(new BlockPos(0, y, 5), Blocks.STONE.defaultBlockState());
        // One block out from that face is z = 4.0, with x and eye height unchanged.
        Vec3 destination = new Vec3(0.5, player.getEyeY(), 4.0);
        key(SKILL, true);
        launcher.tick(1);
        key(SKILL, false);
        // Clears what was sent so far, so the packet check covers only the launch tick.
        player.connection.sent.clear();
        launcher.tick(1);
        // A launch keeps the cost: the mana stays at 40.
        assertEquals(40.0F, SscManaApi.mana(player));
        assertTrue(player.isNoGravity());
        Vec3 motion = player.getDeltaMovement();
        // The speed of 1.5 is the whole length of the velocity.
        assertEquals(1.5, motion.length(), 1.0E-6);
        // The velocity points from the feet at (0.5, 64, 0.5) to the destination, slightly upward
        // because the destination is at eye height.
        assertEquals(0.0, motion.normalize().subtract(destination.subtract(player.position()).normalize()).length(), 1.0E-6);
        // The new velocity is pushed to the client in a motion packet.
        assertTrue(player.connection.sent.stream().anyMatch(ClientboundSetEntityMotionPacket.class::isInstance));
        // Arriving ends the flight and gives gravity back.
        player.setPos(destination);
        // The tick after reaching the destination notices the arrival.
        launcher.tick(1);
        assertFalse(player.isNoGravity());
        assertEquals(Vec3.ZERO, player.getDeltaMovement());
        // The wall is still in reach, but the cooldown from launch keeps the key from charging.
        key(SKILL, true);
        launcher.tick(1);
        key(SKILL, false);
        // No new charge was taken: the mana is still the 40 left after launch.
        assertEquals(40.0F, SscManaApi.mana(player));
    }

    @Test
    void airJumpJumpsOnceInTheAirAndResetsOnLanding() {
        formWith("axolotl_0", "test_air_jump", "{'type':'shape-shifter-curse:air_jump','key':{'key':'key.jump'},'jumps':1,'speed':0.8}");
        // One tick on the ground restores the air jump count before the player is made airborne.
        player.setOnGround(true);
        launcher.tick(1);
        player.setOnGround(false);
        player.setDeltaMovement(Vec3.ZERO);
        // The press that leaves the ground is no air jump.
        key("key.jump", true);
        key("key.jump", false);
        assertEquals(0.0, player.getDeltaMovement().y);
        // After two ticks in the air, the next press counts as the air jump.
        launcher.tick(2);
        key("key.jump", true);
        key("key.jump", false);
        // The air jump sets the vertical speed to exactly 0.8, whatever the speed was before.
        assertEquals(0.8, player.getDeltaMovement().y);
        player.setDeltaMovement(0.0, -0.5, 0.0);
        key("key.jump", true);
        key("key.jump", false);
        // With jumps set to 1 the count is spent, so this press leaves the falling speed of -0.5
        // as it was.
        assertEquals(-0.5, player.getDeltaMovement().y);
        // Landing gives the jump back.
        player.setOnGround(true);
        launcher.tick(1);
        player.setOnGround(false);
        // As before, two airborne ticks pass before the press that should jump.
        launcher.tick(2);
        key("key.jump", true);
        key("key.jump", false);
        assertEquals(0.8, player.getDeltaMovement().y);
    }

    @Test
    void customPowerTypeGetsPressHeldAndReleaseOfItsKeyOnly() {
        List<String> calls = new ArrayList<>();
        SscJavaRegistries.registerPowerType(id("test_key_type"), new SscPowerType() {
            @Override public void onKeyPressed(ServerPlayer p, ResourceLocation powerId, JsonObject data) { calls.add("pressed"); }
            @Override public void whileKeyHeld(ServerPlayer p, ResourceLocation powerId, JsonObject data) { calls.add("held"); }
            @Override public void onKeyReleased(ServerPlayer p, ResourceLocation powerId, JsonObject data) { calls.add("released"); }
        });
        formWith("axolotl_1", "test_key_power", "{'type':'shape-shifter-curse:test_key_type','key':{'key':'" + SKILL + "'}}");
        // A press of another key must reach nothing in this power.
        key("key.shape-shifter-curse.active_skill_1", true);
        key(SKILL, true);
        // A second press while the key is already down adds no second "pressed".
        key(SKILL, true);
        launcher.tick(2);
        key(SKILL, false);
        // The release tick adds no "held", so two ticks gave exactly two.
        launcher.tick(1);
        assertEquals(List.of("pressed", "held", "held", "released"), calls);
        // Releases the other key so no held state leaks into later tests.
        key("key.shape-shifter-curse.active_skill_1", false);
    }

    @Test
    void preventSprintingPowerHoldsOnlyInItsForm() {
        FormManager.setForm(player, id("spider_1"), false);
        // Checked right after setForm with no tick, so the answer follows the current form at call
        // time.
        assertTrue(FormPowerEvents.preventsSprinting(player));
        FormManager.setForm(player, id("familiar_fox_2"), false);
        assertFalse(FormPowerEvents.preventsSprinting(player));
    }

    @Test
    void clientBoundPowerStatesAndTheBatDetachRequest() {
        // A charging state for the web projectile at tier 2 of the web_charge_1 key.
        PacketDistributor.sendToPlayer(player, new ChargeStatePacket(id("form_spider_0_web_projectile"), true, "shape-shifter-curse:web_charge_1", 2));
        assertEquals(2, ManaClientState.chargeTier("shape-shifter-curse:web_charge_1"));
        // The client stores charging flags under the power's id string in its persistent data.
        assertTrue(client.getPersistentData().getCompound("SscChargingPowers").getBoolean("shape-shifter-curse:form_spider_0_web_projectile"));
        PacketDistributor.sendToPlayer(player, new ChargeStatePacket(id("form_spider_0_web_projectile"), false, "shape-shifter-curse:web_charge_1", 2));
        // Not charging resets the tier to 0, though the packet still carries 2.
        assertEquals(0, ManaClientState.chargeTier("shape-shifter-curse:web_charge_1"));
        PacketDistributor.sendToPlayer(player, new PowerResourcePacket(id("form_snow_fox_bounce_cooldown"), 7.0));
        // The resource value is copied as is into the client's persistent data.
        assertEquals(7.0, client.getPersistentData().getCompound("SscPowerResources").getDouble("shape-shifter-curse:form_snow_fox_bounce_cooldown"));
        // The dive state is the client's copy only.
        PacketDistributor.sendToPlayer(player, new FrostDiveStatePacket(true));
        assertTrue(FrostDiveService.isDiving(client));
        assertFalse(FrostDiveService.isDiving(player));
        PacketDistributor.sendToPlayer(player, new FrostDiveStatePacket(false));
        assertFalse(FrostDiveService.isDiving(client));
        // Hanging on both sides; the client's jump request lets go everywhere.
        BatAttachService.setAttached(player, new BlockPos(0, 70, 0), Direction.DOWN);
        // The server and the client each get the attachment, one directly and one by packet.
        PacketDistributor.sendToPlayer(player, new BatAttachStatePacket(player.getUUID(), new BlockPos(0, 70, 0), Direction.DOWN));
        assertTrue(client.getPersistentData().contains("SscBatAttach"));
        PacketDistributor.sendToServer(new BatDetachRequestPacket());
        // One detach request from the client clears the server's tag and, in turn, the client's
        // copy.
        assertFalse(player.getPersistentData().contains("SscBatAttach"));
        assertFalse(client.getPersistentData().contains("SscBatAttach"));
    }
}
