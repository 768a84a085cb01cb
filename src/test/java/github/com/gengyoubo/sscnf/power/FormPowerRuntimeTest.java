/*
 * Tests FormPowerRuntime.test, which decides whether a JSON condition holds for an actor and an
 * optional target. It covers a null condition, unknown and constant types, the inverted flag, the
 * and/or combinators and distance comparisons. It also checks the familiar fox glow condition,
 * which depends on range and on the client drawing its GUI. One launcher supplies both a server
 * player and the client's LocalPlayer, so conditions can be tried with either side as the actor.
 * Conditions are written with single quotes, which json turns into double quotes before parsing.
 */
package github.com.gengyoubo.sscnf.power;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class FormPowerRuntimeTest {
    private static ServerPlayer server;
    private static LocalPlayer client;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        server = Launcher.start(true).login("Alex");
        client = Minecraft.getInstance().player;
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text.replace('\'', '"')).getAsJsonObject();
    }

    /**
     * Parses the condition text and asks whether it holds for this actor and target.
     */
    private static boolean holds(Entity actor, Entity target, String condition) {
        return FormPowerRuntime.test(actor, target, json(condition));
    }

    @Test
    void absentUnknownConstantInvertedAndCombinators() {
        // Absent holds, unknown fails, and inverted flips even an unknown type.
        assertTrue(FormPowerRuntime.test(server, server, null));
        // A type that is not recognised fails rather than throwing.
        assertFalse(holds(server, server, "{'type':'shape_shifter_curse:no_such_condition'}"));
        assertTrue(holds(server, server, "{'type':'shape_shifter_curse:no_such_condition','inverted':true}"));
        // The type is matched by its path in either namespace; a missing value is false.
        assertTrue(holds(server, server, "{'type':'shape-shifter-curse:constant','value':true}"));
        // A constant with no value counts as false.
        assertFalse(holds(server, server, "{'type':'shape_shifter_curse:constant'}"));
        assertFalse(holds(server, server, "{'type':'shape_shifter_curse:constant','value':true,'inverted':true}"));
        String t = "{'type':'shape_shifter_curse:constant','value':true}";
        String f = "{'type':'shape_shifter_curse:constant','value':false}";
        assertTrue(holds(server, server, "{'type':'shape_shifter_curse:and','conditions':[" + t + "," + t + "]}"));
        assertFalse(holds(server, server, "{'type':'shape_shifter_curse:and','conditions':[" + t + "," + f + "]}"));
        // An empty and holds and an empty or fails, as with an empty conjunction and disjunction.
        assertTrue(holds(server, server, "{'type':'shape_shifter_curse:and','conditions':[]}"));
        assertTrue(holds(server, server, "{'type':'shape_shifter_curse:or','conditions':[" + f + "," + t + "]}"));
        assertFalse(holds(server, server, "{'type':'shape_shifter_curse:or','conditions':[]}"));
        // An inverted child inside a combinator, and an inverted combinator.
        assertTrue(holds(server, server, "{'type':'shape_shifter_curse:and','conditions':[" + t + ",{'type':'shape_shifter_curse:constant','value':false,'inverted':true}]}"));
        assertTrue(holds(server, server, "{'type':'shape_shifter_curse:or','inverted':true,'conditions':[" + f + "]}"));
    }

    @Test
    void distanceComparesActorToTarget() {
        // A bare anonymous entity in the client's level gives the tests a positioned target.
        Entity mob = new Entity(null, client.level()) {};
        server.setPos(0, 64, 0);
        // From (0, 64, 0) to (3, 64, 4) is sqrt(9 + 16) = 5 exactly, the edge every comparison
        // below turns on.
        mob.setPos(3, 64, 4);
        assertTrue(holds(server, mob, "{'type':'shape_shifter_curse:distance','comparison':'<=','compare_to':5}"));
        assertFalse(holds(server, mob, "{'type':'shape_shifter_curse:distance','comparison':'<','compare_to':5}"));
        // 5 > 4.9.
        assertTrue(holds(server, mob, "{'type':'shape_shifter_curse:distance','comparison':'>','compare_to':4.9}"));
        assertTrue(holds(server, mob, "{'type':'shape_shifter_curse:distance','comparison':'==','compare_to':5}"));
        assertFalse(holds(server, mob, "{'type':'shape_shifter_curse:distance','comparison':'!=','compare_to':5}"));
        // An unknown comparison and a missing target fail.
        assertFalse(holds(server, mob, "{'type':'shape_shifter_curse:distance','comparison':'~','compare_to':5}"));
        // Any real distance would pass >= 0, so a null target must fail on its own.
        assertFalse(holds(server, null, "{'type':'shape_shifter_curse:distance','comparison':'>=','compare_to':0}"));
    }

    @Test
    void familiarFoxGlowConditionNeedsRangeAndAVisibleClientHud() {
        // The entity_glow power's own bientity_condition: and(distance <= 15, actor can_render_gui).
        JsonObject condition = FormPowerRegistry.get(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_mob_glow_in_range"))
                .data().getAsJsonObject("bientity_condition");
        Entity mob = new Entity(null, client.level()) {};
        client.setPos(0, 64, 0);
        mob.setPos(0, 64, 15);
        // At exactly 15 blocks the distance bound still holds.
        assertTrue(FormPowerRuntime.test(client, mob, condition));
        mob.setPos(0, 64, 15.5);
        // At 15.5 the condition fails even though the GUI is visible.
        assertFalse(FormPowerRuntime.test(client, mob, condition));
        mob.setPos(0, 64, 2);
        // In range at 2 blocks, hiding the GUI alone makes the condition fail.
        Minecraft.getInstance().options.hideGui = true;
        try {
            assertFalse(FormPowerRuntime.test(client, mob, condition));
        } finally {
            // Shows the GUI again even on failure, so the later checks see it visible.
            Minecraft.getInstance().options.hideGui = false;
        }
        // actor_condition asks the actor, never the target, and a server-side actor draws no GUI.
        String actorGui = "{'type':'shape_shifter_curse:actor_condition','condition':{'type':'shape-shifter-curse:can_render_gui'}}";
        // With the client as actor the check passes, even with the server player as target.
        assertTrue(holds(client, server, actorGui));
        // With the roles swapped the check fails, because the actor is now on the server.
        assertFalse(holds(server, client, actorGui));
    }
}
