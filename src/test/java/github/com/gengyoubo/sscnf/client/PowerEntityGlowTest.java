/*
 * Checks PowerEntityGlow.matchingPower, which returns the glow power's JSON data for an entity, or
 * null when no power applies. An ocelot is added to the client level, and the result is read
 * before the form change, after it, and once the mob is moved beyond the power's range.
 */
package github.com.gengyoubo.sscnf.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.power.FormPowerRuntime;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Ocelot;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class PowerEntityGlowTest {
    /** The familiar fox's glow power picks out entities within 15 blocks of the local player. */
    @Test
    void matchingPowerIsTheLocalPlayersGlowWhoseConditionHolds() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        Launcher launcher = Launcher.start(true);
        // Only the server player's form is set below; the glow is looked up for the client's local
        // player.
        ServerPlayer player = launcher.login("Fox");
        // The ocelot gets a new EntityType sized 0.6 by 0.7 and lives in the client level, so only
        // the client knows about it.
        Ocelot mob = new Ocelot(new EntityType<>(Ocelot::new, 0.6f, 0.7f), Minecraft.getInstance().level);
        Minecraft.getInstance().level.addFreshEntity(mob);
        // At x = 10 the mob is inside the 15-block range the doc comment gives.
        mob.setPos(10, 0, 0);
        assertNull(PowerEntityGlow.matchingPower(mob), "no glow power in the original form");

        // No tick follows the form change, so the test expects the client to see the new form
        // right away.
        FormManager.setForm(player, ResourceLocation.parse("shape-shifter-curse:familiar_fox_3"), false);
        JsonObject power = PowerEntityGlow.matchingPower(mob);
        // The power's "red" value is read with 1 as the fallback, so 0.192 shows the familiar fox
        // power's own value was found.
        assertEquals(0.192f, FormPowerRuntime.floatValue(power, "red", 1f));

        // At x = 20 the mob is past 15 blocks, so the condition fails and no power matches.
        mob.setPos(20, 0, 0);
        assertNull(PowerEntityGlow.matchingPower(mob));
    }
}
