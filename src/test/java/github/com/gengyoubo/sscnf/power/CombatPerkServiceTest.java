/*
 * Checks two kinds of form powers on a live server with two logged-in players. Combat-hit powers
 * add flat damage to the attacker's melee hits, and perk powers set the cocoon loot chance and the
 * wither effect's interval. Each test registers powers from inline JSON and attaches them to a
 * form with attach. It then moves the attacking player into that form through FormManager and
 * asserts on health or on PerkPowerService results. Both tests share the same two players.
 */
package github.com.gengyoubo.sscnf.power;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.form.FormManager;

import java.nio.file.Files;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class CombatPerkServiceTest {
    private static Launcher launcher;
    private static ServerPlayer player;
    private static ServerPlayer target;

    @BeforeAll
    static void start() throws Exception {
        // Set to a fresh temporary directory before the launcher starts, so this class has its own
        // ssc.configDir.
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(false);
        player = launcher.login("Alex");
        target = launcher.login("Steve");
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.parse("shape-shifter-curse:" + path);
    }

    private static void attach(String form, String power, String data) {
        // The JSON is written with single quotes, and every apostrophe becomes a double quote
        // before parsing, so a data string cannot hold a literal apostrophe.
        FormPowerRegistry.register(id(power), JsonParser.parseString(data.replace('\'', '"')).getAsJsonObject());
        SscJavaRegistries.attachPowerReference(id(form), id(power));
    }

    @Test
    void meleeHitGainsCombatHitBonusAndNonCriticalOnlyWithoutCritical() {
        attach("bat_1", "test_hit_bonus", "{'type':'shape-shifter-curse:action_on_combat_hit','bonus_damage':3}");
        attach("bat_1", "test_non_critical_bonus", "{'type':'shape-shifter-curse:action_on_combat_hit','event':'non_critical_melee','bonus_damage':2}");
        // The condition type is in the underscore namespace. This bonus of 50 must never land
        // because its condition is constant false, and any hit that carried it would take the
        // target far below the expected health.
        attach("bat_1", "test_failing_bonus", "{'type':'shape-shifter-curse:action_on_combat_hit','bonus_damage':50,"
                + "'bientity_condition':{'type':'shape_shifter_curse:constant','value':false}}");
        FormManager.setForm(player, id("bat_1"), false);
        // A bare hand on the ground: 1 + 3 + 2.
        player.setOnGround(true);
        player.attack(target);
        // The target starts at 20 health: 20 - (1 + 3 + 2) = 14, with the failing 50 left out.
        assertEquals(14.0F, target.getHealth());
        // Falling makes it critical: 1.5 + 3, without the non-critical bonus.
        player.setOnGround(false);
        // Being off the ground with a positive fall distance is what makes the next attack a
        // vanilla critical hit.
        player.fallDistance = 1.0F;
        player.attack(target);
        // 14 - (1.5 + 3) = 9.5.
        assertEquals(9.5F, target.getHealth());
        // The hit lands on the target alone: the attacker's own form gives the target nothing.
        target.setHealth(20.0F);
        target.attack(player);
        // The player loses only the 1 point of a bare hand: 20 - 1 = 19.
        assertEquals(19.0F, player.getHealth());
    }

    @Test
    void perkPowersPickTheHighestCocoonChanceAndScaleTheWitherInterval() {
        // Before any bat_2 power is attached and worn, the chance is 40, and a true vanilla answer
        // stands at tick 7 with amplifier 0.
        assertEquals(40, PerkPowerService.cocoonLootChance(player));
        assertTrue(PerkPowerService.shouldApplyWither(player, 7, 0, true));
        attach("bat_2", "test_cocoon_low", "{'type':'shape-shifter-curse:cocoon_loot_chance','chance':60}");
        // With two chance powers on one form, the 60 loses to the 150, and the 150 is then
        // clamped.
        attach("bat_2", "test_cocoon_high", "{'type':'shape-shifter-curse:cocoon_loot_chance','chance':150}");
        attach("bat_2", "test_wither", "{'type':'shape-shifter-curse:wither_interval','multiplier':1.0}");
        FormManager.setForm(player, id("bat_2"), false);
        // The highest chance wins, clamped to 100.
        assertEquals(100, PerkPowerService.cocoonLootChance(player));
        // 40 ticks halved per amplifier level: every 10th tick at amplifier 2, whatever vanilla says.
        assertTrue(PerkPowerService.shouldApplyWither(player, 30, 2, false));
        // 35 is not a multiple of 10, so the answer is false even though the vanilla argument is
        // true.
        assertFalse(PerkPowerService.shouldApplyWither(player, 35, 2, true));
    }
}
