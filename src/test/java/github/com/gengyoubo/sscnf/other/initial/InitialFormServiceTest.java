/*
 * Tests the form given on a player's first login. Before the launcher starts, a common config is
 * written listing entries of the form namespace:path:weight. One entry is picked by weight at
 * first login, later logins keep the player's form, and a game rule can turn the feature off. The
 * launcher is shared, so every login uses a new name unless the test means to log back in.
 */
package github.com.gengyoubo.sscnf.other.initial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.form.FormRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class InitialFormServiceTest {
    private static final ResourceLocation BAT_0 = ResourceLocation.parse("shape-shifter-curse:bat_0");
    private static final ResourceLocation OCELOT_0 = ResourceLocation.parse("shape-shifter-curse:ocelot_0");
    private static Launcher launcher;

    @BeforeAll
    static void start() throws Exception {
        Path config = Files.createTempDirectory("ssc-config");
        // bat_0 has weight 3 and ocelot_0 has weight 1.
        Files.writeString(config.resolve("shape_shifter_curse-common.toml"),
                "initial_form.forms = [\"shape-shifter-curse:bat_0:3\", \"shape-shifter-curse:ocelot_0:1\"]\n");
        System.setProperty("ssc.configDir", config.toString());
        launcher = Launcher.start(false);
    }

    @Test
    void firstLoginTakesAConfiguredFormOnceAndTheGameRuleCanTurnItOff() {
        ServerPlayer player = launcher.login("Steve");
        // The pick is random, so either configured form passes.
        assertTrue(Set.of(BAT_0, OCELOT_0).contains(FormManager.current(player).id()));
        ResourceLocation axolotl = ResourceLocation.parse("shape-shifter-curse:axolotl_0");
        FormManager.setForm(player, axolotl, false);
        launcher.logout(player);
        // Logging back in keeps the axolotl form, so the initial form is applied only once.
        assertEquals(axolotl, FormManager.current(launcher.login("Steve")).id());

        launcher.server.getGameRules().getRule(InitialFormService.USE_INITIAL_FORM).set(false, launcher.server);
        // With the rule off, a first-time player keeps ORIGINAL_BEFORE_ENABLE.
        assertEquals(FormRegistry.ORIGINAL_BEFORE_ENABLE, FormManager.current(launcher.login("Alex")).id());
        // The rule is switched back on because the server is shared with the other test.
        launcher.server.getGameRules().getRule(InitialFormService.USE_INITIAL_FORM).set(true, launcher.server);
    }

    @Test
    void choosePicksByWeightAndDropsBadEntries() {
        ServerPlayer player = launcher.login("Dice");
        // A fixed seed makes the 400 draws repeat the same way on every run.
        player.getRandom().setSeed(42);
        // The leading space on the first entry does not stop it from counting.
        List<String> entries = List.of(" shape-shifter-curse:bat_0:3", "shape-shifter-curse:ocelot_0:1");
        int bats = 0;
        for (int i = 0; i < 400; i++) if (InitialFormService.choose(player, entries).equals(BAT_0)) bats++;
        // Three in four draws, give or take.
        assertTrue(bats > 260 && bats < 340, bats + " of 400");

        // A missing weight counts as 1.
        assertEquals(OCELOT_0, InitialFormService.choose(player, List.of("shape-shifter-curse:ocelot_0")));
        // Wrong layout, bad weight, empty weight, unknown form, zero weight: nothing left keeps the form.
        assertEquals(FormRegistry.ORIGINAL_BEFORE_ENABLE, InitialFormService.choose(player, List.of("bat_0", "a:b:c:1",
                "shape-shifter-curse:bat_0:x", "shape-shifter-curse:bat_0:", "shape-shifter-curse:nothing:5", "shape-shifter-curse:ocelot_0:0")));
    }
}
