/*
 * Registers a Java power type whose callbacks only log what called them, attaches two key-bound
 * powers of that type to the axolotl_0 form, and then drives key mappings and ticks. It checks
 * that client ticks run for the form's powers and that keys held on the client reach the server as
 * press and release callbacks. The magic selector's selected-skill key and a separately registered
 * hotkey are held and released together, and each must end up as exactly one callback kind per
 * power.
 */
package github.com.gengyoubo.sscnf.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.api.registry.SscPowerType;
import github.com.gengyoubo.sscnf.content.PowerParameters;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class PowerClientEventsTest {
    @Test
    void heldKeysReachThePowersOnTheServer() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Launcher launcher = Launcher.start(true);
        // Shared log that every callback of the anonymous power type appends to, as "<kind> <power
        // path>".
        List<String> calls = new ArrayList<>();
        // All three callbacks of the test:keyed type only log, so the list records which side ran
        // what, for which power.
        SscJavaRegistries.registerPowerType(ResourceLocation.parse("test:keyed"), new SscPowerType() {
            @Override public void clientTick(Player p, ResourceLocation id, JsonObject data) { calls.add("client " + id.getPath()); }
            @Override public void onKeyPressed(ServerPlayer p, ResourceLocation id, JsonObject data) { calls.add("pressed " + id.getPath()); }
            @Override public void onKeyReleased(ServerPlayer p, ResourceLocation id, JsonObject data) { calls.add("released " + id.getPath()); }
        });
        for (String key : List.of("active_skill_2", "make_sound")) {
            ResourceLocation power = ResourceLocation.parse("test:" + key);
            // Each power is of type test:keyed and names its key as
            // key.shape-shifter-curse.<name>; the loop gives active_skill_2 and make_sound.
            FormPowerRegistry.register(power, PowerParameters.object("type", "test:keyed", "key", PowerParameters.object("key", "key.shape-shifter-curse." + key)));
            // Both powers are attached to axolotl_0, so they only act while the player is in that
            // form.
            SscJavaRegistries.attachPowerReference(ResourceLocation.parse("shape-shifter-curse:axolotl_0"), power);
        }
        KeyMapping makeSound = new KeyMapping("key.shape-shifter-curse.make_sound", 66, "key.categories.shape-shifter-curse");
        // Registering the mapping under make_sound's translation key is how the make_sound power
        // gets a key that can be held.
        SscClientKeys.register(makeSound);
        // The player logs in only after the power type, powers and key are registered.
        ServerPlayer player = launcher.login("Alex");
        FormManager.setForm(player, ResourceLocation.parse("shape-shifter-curse:axolotl_0"), false);
        launcher.tick(1);
        // One tick in the form is enough for the client tick of active_skill_2 to run.
        assertTrue(calls.contains("client active_skill_2"));

        // The magic selector's second slot, held, presses active_skill_2; a hotkey presses its own name.
        FormKeyMappings.NEXT_SKILL.setDown(true);
        // Down then up on NEXT_SKILL with no tick between counts as one tap, which moves the
        // selector from its first slot to its second.
        FormKeyMappings.NEXT_SKILL.setDown(false);
        FormKeyMappings.SELECTED_SKILL.setDown(true);
        makeSound.setDown(true);
        // The log is cleared right before ticking, so only the callbacks from these two ticks are
        // compared.
        calls.clear();
        launcher.tick(2);
        // keyCalls turns the log into a set, so the check holds however many times or in what
        // order the callbacks fired over the two ticks.
        assertEquals(Set.of("pressed active_skill_2", "pressed make_sound"), keyCalls(calls));
        FormKeyMappings.SELECTED_SKILL.setDown(false);
        makeSound.setDown(false);
        calls.clear();
        launcher.tick(2);
        // Letting go of both keys gives one release for each power.
        assertEquals(Set.of("released active_skill_2", "released make_sound"), keyCalls(calls));
    }

    /** The server's key callbacks, without the client ticks. */
    private static Set<String> keyCalls(List<String> calls) {
        // Drops entries beginning with "client", leaving only the server's press and release
        // callbacks.
        return calls.stream().filter(call -> !call.startsWith("client")).collect(Collectors.toSet());
    }
}
