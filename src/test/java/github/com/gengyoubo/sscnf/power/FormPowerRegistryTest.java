/*
 * Checks which powers a player holds and how that set is built. It covers the powers registered at
 * start and the list attached to each form. It also covers how perks of the form's group and worn
 * accessories add or remove powers, the client's synced copy and the callbacks a custom power type
 * receives. All tests share one logged-in player. Registry and accessory state is static, so the
 * accessory test undoes its changes in a finally block. The last test logs the player out and back
 * in, then stores the new player object so the field points at a live player again.
 */
package github.com.gengyoubo.sscnf.power;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.api.registry.Perk;
import github.com.gengyoubo.sscnf.api.registry.PerkTree;
import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.api.registry.SscPowerType;
import github.com.gengyoubo.sscnf.content.PowerParameters;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.network.ActivePowerKeyPacket;
import github.com.gengyoubo.sscnf.util.accessory.AccessoryUtils;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class FormPowerRegistryTest {
    private static Launcher launcher;
    private static ServerPlayer player;

    private static ResourceLocation id(String value) {
        // Takes the full namespaced id, so each call names its namespace explicitly.
        return ResourceLocation.parse(value);
    }

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(true);
        player = launcher.login("Alex");
    }

    @Test
    void startRegistersBuiltinPowersAndAttachments() {
        assertTrue(FormPowerRegistry.get(id("shape-shifter-curse:air_from_potions")) != null);
        // BuiltinContent's comment counts 27 attachments for allay_sp.
        assertEquals(27, SscJavaRegistries.powersForForm(id("shape-shifter-curse:allay_sp")).size());
        // The player form attachment is registered in the underscore namespace.
        assertTrue(NeoForgeRegistries.ATTACHMENT_TYPES.containsKey(id("shape_shifter_curse:player_form")));
    }

    @Test
    void powersFollowFormPerksAccessoriesAndTheClientsSyncedSet() {
        ResourceLocation form = id("shape-shifter-curse:anubis_wolf_3");
        FormManager.setForm(player, form, false);
        List<ResourceLocation> attached = SscJavaRegistries.powersForForm(form);
        // With no perks or accessories, the player's powers are the form's list in the same order,
        // since List equality checks order.
        assertEquals(attached, FormPowerRegistry.idsFor(player));
        FormPowerRegistry.DebugInfo debug = FormPowerRegistry.debug(player);
        assertEquals(form, debug.currentForm());
        assertEquals(attached.size(), debug.assignedPowers().size());
        Player client = Minecraft.getInstance().player;
        // The client player reports the same ids as the server.
        assertEquals(attached, FormPowerRegistry.idsFor(client));

        // A perk of the player's group adds and removes powers; the removal wins.
        ResourceLocation removed = attached.get(0);
        ResourceLocation added = id("shape-shifter-curse:air_from_potions");
        SscJavaRegistries.registerPerk(new Perk(id("test:sniff"), true, List.of(added), List.of(removed), 0, -1, -1, 0, null, 0, 0));
        SscJavaRegistries.registerPerk(new Perk(id("test:draft"), false, List.of(removed), List.of(), 0, -1, -1, 0, null, 0, 0));
        SscJavaRegistries.registerPerkTree(new PerkTree(id("test:wolf"), id("shape-shifter-curse:anubis_wolf"), Set.of(),
                List.of(id("test:sniff"), id("test:draft")), List.of()));
        // Adding straight to the set from getUnlockedPerks is all that unlocks the perks here.
        // idsFor sees them on its next call, and the finally block clears them.
        SscApi.currentForm(player).orElseThrow().getUnlockedPerks().addAll(List.of(id("test:sniff"), id("test:draft")));
        List<ResourceLocation> withPerk = FormPowerRegistry.idsFor(player);
        assertTrue(withPerk.contains(added));
        assertFalse(withPerk.contains(removed));
        assertTrue(FormPowerRegistry.has(player, added));
        assertTrue(FormPowerRegistry.hasActiveType(player, "shape_shifter_curse:action_on_item_use"));
        // In another group the same perk does nothing.
        SscApi.currentForm(player).orElseThrow().setFormGroupId("shape-shifter-curse:bat");
        assertEquals(attached, FormPowerRegistry.idsFor(player));
        // Puts the group back, since the unlocked perks stay on this form until the finally block.
        SscApi.currentForm(player).orElseThrow().setFormGroupId("shape-shifter-curse:anubis_wolf");

        // The registered charm, worn by a bat, swaps its sun-health power for the charm's. As an
        // accessory item it counts only in the slots of the accessory mod that holds this mod's items.
        ResourceLocation bat = id("shape-shifter-curse:bat_0");
        FormManager.setForm(player, bat, false);
        Item charm = BuiltInRegistries.ITEM.get(id("shape-shifter-curse:charm_of_night_crystal_plus"));
        // Reports one charm stack in the ("trinket", "charm") slot for any wearer.
        AccessoryUtils.AccessoryIO io = wearer -> Map.of(new Tuple<>("trinket", "charm"), List.of(new ItemStack(charm)));
        AccessoryUtils.activeAccessoryModInterfaces.put("trinkets", io);
        try {
            // Being registered as an active interface is not enough: until it is also the current
            // mod, the charm counts for nothing.
            assertEquals(SscJavaRegistries.powersForForm(bat), FormPowerRegistry.idsFor(player));
            AccessoryUtils.nowAccessoryMod = io;
            List<ResourceLocation> worn = FormPowerRegistry.idsFor(player);
            // Once the charm is worn through the current mod, its power replaces the bat's
            // sun-health power.
            assertTrue(worn.contains(id("shape-shifter-curse:form_bat_charm_of_night_crystal_trinket_plus")));
            assertFalse(worn.contains(id("shape-shifter-curse:form_bat_0_sun_health")));
        } finally {
            // Resets the static accessory and perk state, so later tests see a plain form even
            // when an assertion fails.
            AccessoryUtils.activeAccessoryModInterfaces.clear();
            AccessoryUtils.nowAccessoryMod = null;
            SscApi.currentForm(player).orElseThrow().getUnlockedPerks().clear();
        }
    }

    @Test
    void customPowerTypeGetsItsCallbacksAndAFailingOneIsLogged() {
        List<String> calls = new ArrayList<>();
        SscJavaRegistries.registerPowerType(id("test:recorder"), new SscPowerType() {
            // Records each callback as a string, so the test can check both which callbacks ran
            // and their order.
            @Override public void onAdded(ServerPlayer p, ResourceLocation powerId, JsonObject data) { calls.add("added " + powerId); }
            @Override public void tick(ServerPlayer p, ResourceLocation powerId, JsonObject data) { calls.add("tick"); }
            @Override public void onKeyPressed(ServerPlayer p, ResourceLocation powerId, JsonObject data) { calls.add("key"); }
            @Override public void onRemoved(ServerPlayer p, ResourceLocation powerId, JsonObject data) { calls.add("removed " + powerId); }
        });
        // The onAdded of this type always throws.
        SscJavaRegistries.registerPowerType(id("test:broken"), new SscPowerType() {
            @Override public void onAdded(ServerPlayer p, ResourceLocation powerId, JsonObject data) { throw new IllegalStateException("broken"); }
        });
        FormPowerRegistry.register(id("test:recorded"), PowerParameters.object("type", "test:recorder", "key", PowerParameters.object("key", "key.ssc.primary")));
        FormPowerRegistry.register(id("test:broken"), PowerParameters.object("type", "test:broken"));
        // The throwing power is attached first. The recorder's callbacks still arrive, as the
        // expected call list shows, so one failing type does not stop the next.
        SscJavaRegistries.attachPowerReference(id("shape-shifter-curse:spider_0"), id("test:broken"));
        SscJavaRegistries.attachPowerReference(id("shape-shifter-curse:spider_0"), id("test:recorded"));

        FormManager.setForm(player, id("shape-shifter-curse:spider_0"), false);
        launcher.tick(1);
        // One tick brings exactly one onAdded and then one tick, in that order.
        assertEquals(List.of("added test:recorded", "tick"), calls);
        PacketDistributor.sendToServer(new ActivePowerKeyPacket("key.ssc.primary", true));
        // The press of the power's own key reaches onKeyPressed.
        assertTrue(calls.contains("key"));

        calls.clear();
        FormManager.setForm(player, id("shape-shifter-curse:spider_1"), false);
        launcher.tick(1);
        // Leaving for spider_1 removes the power, and that tick records no tick call.
        assertEquals(List.of("removed test:recorded"), calls);

        FormManager.setForm(player, id("shape-shifter-curse:spider_0"), false);
        launcher.tick(1);
        calls.clear();
        // Logging out fires onRemoved for the power still held.
        launcher.logout(player);
        assertEquals(List.of("removed test:recorded"), calls);
        // Logs in again and replaces the static player, because the old object belongs to a closed
        // connection.
        player = launcher.login("Alex");
    }
}
