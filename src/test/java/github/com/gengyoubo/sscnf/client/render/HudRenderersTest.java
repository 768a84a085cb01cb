/*
 * Renders the HUD by posting RenderGuiEvent.Post into a recording GuiGraphics and checks the draws
 * of the mana bar, the magic selector and the instinct bar. Client state is set up through sync
 * packets, key taps with ticks, mouse scroll events and InstinctClientState. The launcher and
 * player are shared, and the magic test expects the selector to start on slot 0, which holds
 * because no other test here moves it. Textures are matched by their full resource path.
 */
package github.com.gengyoubo.sscnf.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.client.FormKeyMappings;
import github.com.gengyoubo.sscnf.client.InstinctClientState;
import github.com.gengyoubo.sscnf.network.ManaSyncPacket;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class HudRenderersTest {
    private static Launcher launcher;
    private static ServerPlayer player;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("ssc.configDir", Files.createTempDirectory("ssc-config").toString());
        launcher = Launcher.start(true);
        player = launcher.login("Alex");
    }

    /** Renders the GUI once and keeps the draws that use the texture. */
    private static List<GuiGraphics.Draw> draw(String texture) {
        // The graphics use the GUI's fixed size, and posting the event makes every registered HUD
        // renderer draw into them.
        GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        // A draw is kept when its resource equals the argument or its kind does, so "fill" matches
        // plain filled rectangles.
        return graphics.draws.stream().filter(d -> d.what().equals(texture) || texture.equals(d.kind())).toList();
    }

    private static void tap(KeyMapping key) {
        key.setDown(true);
        // Down then up with no tick between counts as one tap.
        key.setDown(false);
    }

    @Test
    void theManaHudDrawsTheBarOfTheSyncedType() {
        PacketDistributor.sendToPlayer(player, new ManaSyncPacket("shape-shifter-curse:familiar_fox_mana", 5.0F, 20.0F));
        List<GuiGraphics.Draw> fox = draw("shape-shifter-curse:textures/gui/familiar_fox_mana_bar_full.png");
        assertEquals(1, fox.size());
        // Five of twenty mana fills a quarter of the bar: 5/20 × 80 = 20 pixels of the full
        // texture.
        assertEquals(20, fox.get(0).width());

        // A type without its own texture gets the plain bar, filled to the rounded share.
        PacketDistributor.sendToPlayer(player, new ManaSyncPacket("shape-shifter-curse:other_mana", 10.0F, 20.0F));
        assertTrue(draw("shape-shifter-curse:textures/gui/familiar_fox_mana_bar_full.png").isEmpty());
        // Ten of twenty gives half the bar, 10/20 × 80 = 40 pixels, drawn as a fill in the plain
        // bar's colour.
        assertTrue(draw("fill").stream().anyMatch(d -> d.color() == 0xFF79D9FF && d.width() == 40));
        GuiGraphics graphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        // The text line shows the synced values rounded to whole numbers.
        assertTrue(graphics.texts().contains("Mana 10 / 20"));
    }

    /** The middle of the three icons is the selected slot, at sheet column slot + 1. */
    private static float selectedColumnU() {
        // Index 1 is the middle of the three icon draws; each sheet column is 16 wide.
        return draw("shape-shifter-curse:textures/perk/textures.png").get(1).u();
    }

    @Test
    void theMagicHudMovesItsSelectionOnKeysAndScrollAndWrapsAtSix() {
        // The four selector keys are in the game's key mapping list, so the game registered them.
        assertTrue(List.of(Minecraft.getInstance().options.keyMappings).containsAll(List.of(FormKeyMappings.PREVIOUS_SKILL, FormKeyMappings.NEXT_SKILL, FormKeyMappings.SELECTED_SKILL, FormKeyMappings.SCROLL_SKILL)));
        // Column 1 × 16 means slot 0 is selected at the start.
        assertEquals(16.0F, selectedColumnU());
        tap(FormKeyMappings.PREVIOUS_SKILL);
        launcher.tick(1);
        // Going back from slot 0 wraps to slot 5, the last of six, at column 6.
        assertEquals(6 * 16.0F, selectedColumnU());
        // Two taps in one tick both count: 5 -> 0 -> 1.
        tap(FormKeyMappings.NEXT_SKILL);
        tap(FormKeyMappings.NEXT_SKILL);
        launcher.tick(1);
        assertEquals(2 * 16.0F, selectedColumnU());

        // The wheel selects only while the scroll key is held, and then keeps it from the hotbar.
        InputEvent.MouseScrollingEvent free = NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(0.0, -1.0, 0.0, 0.0));
        // Without the scroll key held the wheel event is not cancelled, so the hotbar still gets
        // it.
        assertFalse(free.isCanceled());
        FormKeyMappings.SCROLL_SKILL.setDown(true);
        InputEvent.MouseScrollingEvent held = NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(0.0, -1.0, 0.0, 0.0));
        FormKeyMappings.SCROLL_SKILL.setDown(false);
        assertTrue(held.isCanceled());
        // With the key held the event is cancelled, and scrolling down moves from slot 1 to slot
        // 2, column 3.
        assertEquals(3 * 16.0F, selectedColumnU());

        FormKeyMappings.SELECTED_SKILL.setDown(true);
        launcher.tick(1);
        // Holding the selected-skill key marks slot 2, the current selection, as virtually pressed
        // after a tick.
        assertTrue(MagicHudRenderer.virtualPressed(2));
        FormKeyMappings.SELECTED_SKILL.setDown(false);
        launcher.tick(1);
        assertFalse(MagicHudRenderer.virtualPressed(2));
    }

    @Test
    void theInstinctHudDrawsTheRowForTheStatesRate() {
        String bar = "shape-shifter-curse:textures/gui/instinct_bar.png";
        // Before any instinct state is set, the bar is not drawn.
        assertTrue(draw(bar).isEmpty());
        InstinctClientState.set(true, 37.5F, 0.027777778F, false);
        List<GuiGraphics.Draw> base = draw(bar);
        assertEquals(List.of(50, 30), base.stream().map(GuiGraphics.Draw::width).toList());
        // Two draws with widths 50 and 30; the second is taken from u = 130 on the sheet.
        assertEquals(130.0F, base.get(1).u());
        // The v offset picks the sheet row; this rate and a false last flag give row 5 for both
        // draws.
        assertTrue(base.stream().allMatch(d -> d.v() == 5.0F));

        InstinctClientState.set(true, 37.5F, 0.2F, true);
        List<GuiGraphics.Draw> fast = draw(bar);
        // With rate 0.2 and the last flag set there are three draws, on rows 30, 30 and 35.
        assertEquals(List.of(30.0F, 30.0F, 35.0F), fast.stream().map(GuiGraphics.Draw::v).toList());
        InstinctClientState.set(true, 37.5F, -0.01F, false);
        // A negative rate draws every piece from row 0.
        assertTrue(draw(bar).stream().allMatch(d -> d.v() == 0.0F));
    }
}
