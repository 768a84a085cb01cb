/*
 * Drives the form colour menu with simulated clicks and typing, starting from the mod's config
 * screen, and checks where the chosen colour ends up. The menu lists every registered form and
 * offers a hex text box only for forms in the client's unlocked set. A typed colour is stored in
 * memory straight away, and pressing Done returns to the config screen and writes the colours to a
 * JSON file in the config directory, which read() loads back. Widgets are found through the
 * current screen by their message text, so the test depends on those labels.
 */
package github.com.gengyoubo.sscnf.client.color;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.com.gengyoubo.sscnf.client.codex.FormColorSelectMenuV2;
import github.com.gengyoubo.sscnf.form.FormRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class FormColorDataTest {
    private static final Minecraft MINECRAFT = Minecraft.getInstance();

    /**
     * Casts every child of the open screen to AbstractWidget, so a screen with any other kind of
     * child would fail here.
     */
    private static List<String> labels() {
        return MINECRAFT.screen.children().stream().map(w -> ((AbstractWidget) w).getMessage().getString()).toList();
    }

    private static void click(String label) {
        // Finds a widget by its label's index in children(); a label that is not on the screen
        // gives index -1, and get then throws.
        AbstractWidget widget = (AbstractWidget) MINECRAFT.screen.children().get(labels().indexOf(label));
        // Clicks one pixel inside the widget's top-left corner with button 0, which lands on the
        // widget whatever its size.
        MINECRAFT.screen.mouseClicked(widget.getX() + 1, widget.getY() + 1, 0);
    }

    @Test
    void theMenuFromTheConfigScreenStoresAColourForAnUnlockedFormOnly() throws Exception {
        // The directory is kept so the saved colours file can be read from it after Done.
        Path configDir = Files.createTempDirectory("ssc-config");
        System.setProperty("ssc.configDir", configDir.toString());
        Launcher launcher = Launcher.start(true);
        // The config screen comes from the IConfigScreenFactory registered on the mod container,
        // opened with no parent screen.
        Screen config = launcher.container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(launcher.container, null);
        MINECRAFT.setScreen(config);
        ResourceLocation wolf = ResourceLocation.parse("shape-shifter-curse:anubis_wolf_0");
        ResourceLocation bat = ResourceLocation.parse("shape-shifter-curse:bat_0");
        // Only the wolf form is unlocked; the bat is left locked to show the difference.
        FormColorData.client().unlockedForms.add(wolf);
        click(">");
        click("screen.shape-shifter-curse.config.colors");
        assertInstanceOf(FormColorSelectMenuV2.class, MINECRAFT.screen);
        // The menu has a button for every registered form, labelled with its form language key.
        assertTrue(labels().containsAll(FormRegistry.forms().keySet().stream().map(id -> id.toLanguageKey("form")).toList()));

        click(bat.toLanguageKey("form"));
        // A locked form opens no text box, so no colour can be set for it.
        assertTrue(MINECRAFT.screen.children().stream().noneMatch(EditBox.class::isInstance));
        click(wolf.toLanguageKey("form"));
        // The unlocked wolf form shows a text box, and the colour is typed into it one character
        // at a time.
        EditBox edit = (EditBox) MINECRAFT.screen.children().stream().filter(EditBox.class::isInstance).findFirst().orElseThrow();
        "#33AA55".chars().forEach(c -> edit.charTyped((char) c, 0));
        // Text that is no colour leaves the stored one.
        edit.setValue("red");
        // The hex "#33AA55" was stored as 0x33AA55 while typing, and setting the box to "red" did
        // not replace it.
        assertEquals(0x33AA55, FormColorData.client().colors.get(wolf));

        click("gui.done");
        // Done goes back to the config screen the menu was opened from.
        assertSame(config, MINECRAFT.screen);
        // The file stores the colour under the form id as an upper-case hex string.
        assertTrue(Files.readString(configDir.resolve("shape_shifter_curse-form_colors.json")).contains("\"shape-shifter-curse:anubis_wolf_0\":\"#33AA55\""));
        // read() loads the file from disk and gives back the same value.
        assertEquals(0x33AA55, FormColorData.read().colors.get(wolf));
    }
}
