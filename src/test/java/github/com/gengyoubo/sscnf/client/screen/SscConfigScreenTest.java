/*
 * Drives the mod's config screen through a running client and checks that its edits reach the
 * config values and the saved files. The screen is built by the config screen factory on the mod
 * container, with an empty screen as its parent. The helpers then find widgets by their label text
 * and click them. The test walks three pages and rejects bad text in two fields. It then closes
 * the screen and checks the TOML files written into a temporary directory, and that reloading them
 * restores the saved values.
 */
package github.com.gengyoubo.sscnf.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.client.codex.FormColorSelectMenuV2;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;
import github.com.gengyoubo.sscnf.other.config.SscCommonConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class SscConfigScreenTest {
    /**
     * Every helper reads this client's current screen, so each one acts on whatever screen is open
     * when it is called.
     */
    private static final Minecraft MINECRAFT = Minecraft.getInstance();

    /**
     * Every child is cast to AbstractWidget, so a child of any other kind fails with
     * ClassCastException; the list keeps the screen's child order, which the index lookups below
     * rely on.
     */
    private static List<AbstractWidget> widgets() {
        return MINECRAFT.screen.children().stream().map(AbstractWidget.class::cast).toList();
    }

    /** Clicks the first widget whose label is the text. */
    private static void click(String label) {
        // If no widget carries the label, orElseThrow fails the test; the press lands one pixel
        // inside the widget's top-left corner with button 0, the left button.
        AbstractWidget widget = widgets().stream().filter(w -> w.getMessage().getString().equals(label)).findFirst().orElseThrow();
        MINECRAFT.screen.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0);
    }

    /**
     * Keeps child order, so on page 2 the spider chance is the third box (index 2) and the moon
     * phases the fourth (index 3).
     */
    private static List<EditBox> editBoxes() {
        return widgets().stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).toList();
    }

    @Test
    void theScreenFromTheModListTurnsPagesFlipsTogglesRefusesBadTextAndSavesOnClose() throws Exception {
        // The property is set before the launcher starts, and the files checked at the end are
        // read from this same directory.
        Path configDir = Files.createTempDirectory("ssc-config");
        System.setProperty("ssc.configDir", configDir.toString());
        Launcher launcher = Launcher.start(true);
        launcher.login("Alex");
        // An empty anonymous screen acts as the mod list; closing the config screen should return
        // to it.
        Screen modList = new Screen(Component.literal("Mods")) {};
        MINECRAFT.setScreen(modList);
        // orElseThrow fails the test if the container has no config screen factory.
        Screen config = launcher.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(launcher.container, modList);
        MINECRAFT.setScreen(config);

        // Page 0 starts with the big_screen toggle.
        click("options.off");
        assertTrue(SscClientConfig.BIG_CODEX.get());
        // The toggle is the first child on page 0, and after one click its label reads on.
        assertEquals("options.on", widgets().get(0).getMessage().getString());

        // Page 1 opens the colour menu, which returns to this screen.
        click(">");
        click("screen.shape-shifter-curse.config.colors");
        assertInstanceOf(FormColorSelectMenuV2.class, MINECRAFT.screen);
        click("gui.done");
        assertSame(config, MINECRAFT.screen);

        // Page 2 ends with the spawn chances and the moon phases.
        click(">");
        // Twenty scroll steps of -1, downwards, bring the last rows of page 2 into view.
        for (int i = 0; i < 20; i++) config.mouseScrolled(0, 0, 0, -1);
        EditBox spider = editBoxes().get(2);
        EditBox phases = editBoxes().get(3);
        assertEquals("0", phases.getValue());
        // Only "1, 3" is accepted; "9" and the empty item between the two commas are refused, so
        // the value stays [1, 3].
        phases.setValue("1, 3");
        phases.setValue("1, 9");
        phases.setValue("1,,3");
        assertEquals(List.of(1, 3), SscCommonConfig.CURSED_MOON_PHASES.get());
        // Both "1.5" and "abc" are refused, so the chance keeps its previous 0.1.
        spider.setValue("1.5");
        spider.setValue("abc");
        assertEquals(0.1, SscCommonConfig.TRANSFORMATIVE_SPIDER_SPAWN_CHANCE.get());
        spider.setValue("0.25");
        assertEquals(0.25, SscCommonConfig.TRANSFORMATIVE_SPIDER_SPAWN_CHANCE.get());

        // Done both saves and returns to the parent screen.
        click("gui.done");
        assertSame(modList, MINECRAFT.screen);
        Path common = configDir.resolve("shape_shifter_curse-common.toml");
        assertTrue(Files.readString(common).contains("cursed_moon.phases = [1, 3]"));
        assertTrue(Files.readString(configDir.resolve("shape_shifter_curse-client.toml")).contains("client.big_screen = true"));
        // What was saved is what the next start reads.
        SscCommonConfig.CURSED_MOON_PHASES.set(List.of(0));
        SscCommonConfig.SPEC.load(common);
        assertEquals(List.of(1, 3), SscCommonConfig.CURSED_MOON_PHASES.get());
        assertEquals(0.25, SscCommonConfig.TRANSFORMATIVE_SPIDER_SPAWN_CHANCE.get());
    }
}
