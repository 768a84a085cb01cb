package github.com.gengyoubo.sscnf.client.codex;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The form colour menu opened by default. It has the first menu's layout; closing it returns to
 * the screen that opened it.
 */
public final class FormColorSelectMenuV2 extends FormColorSelectMenu {
    public FormColorSelectMenuV2(Component title, Screen parent) {
        super(title, parent);
    }
}
