package github.com.gengyoubo.sscnf.client.codex;

import github.com.gengyoubo.sscnf.client.ColorAutoSync;
import github.com.gengyoubo.sscnf.client.color.FormColorData;
import github.com.gengyoubo.sscnf.form.FormRegistry;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * The first form colour menu, kept behind the fcs_use_v1_menu option: a button per form, and for
 * the chosen form an edit box taking its colour as #RRGGBB. Only unlocked forms can be chosen,
 * unless disable_color_unlock_check is on. Closing it syncs the colour file and returns to the
 * screen that opened it.
 */
public class FormColorSelectMenu extends Screen {
    private static final int BUTTON_WIDTH = 80, BUTTON_HEIGHT = 20, GAP = 2, TOP = 20;
    private final Screen parent;
    private ResourceLocation selected;

    public FormColorSelectMenu(Component title, Screen parent) {
        super(title);
        this.parent = parent;
    }

    @Override
    protected void init() {
        FormColorData data = FormColorData.client();
        List<ResourceLocation> forms = List.copyOf(FormRegistry.forms().keySet());
        // As many columns as the width holds, centred; rows go down from under the title.
        int columns = Math.max(1, Math.min(forms.size(), (width - GAP) / (BUTTON_WIDTH + GAP)));
        int left = (width - columns * (BUTTON_WIDTH + GAP) + GAP) / 2;
        for (int i = 0; i < forms.size(); i++) {
            ResourceLocation formId = forms.get(i);
            Button button = addRenderableWidget(Button.builder(Component.translatable(formId.toLanguageKey("form")), pressed -> {
                selected = formId;
                rebuildWidgets();
            }).bounds(left + i % columns * (BUTTON_WIDTH + GAP), TOP + i / columns * (BUTTON_HEIGHT + GAP), BUTTON_WIDTH, BUTTON_HEIGHT).build());
            // An inactive button ignores clicks, so a locked form cannot be chosen.
            button.active = SscClientConfig.DISABLE_COLOR_UNLOCK_CHECK.get() || data.unlockedForms.contains(formId);
        }
        if (selected != null) {
            EditBox edit = new EditBox(font, width / 2 - 50, height - 52, 100, 20, Component.translatable(selected.toLanguageKey("form")));
            Integer color = data.colors.get(selected);
            edit.setValue(color == null ? "" : String.format("#%06X", color));
            // Only text that is a whole colour is stored, so partial or wrong text keeps the old one.
            edit.setResponder(text -> {
                if (text.matches("#[0-9A-Fa-f]{6}")) data.colors.put(selected, Integer.parseInt(text.substring(1), 16));
            });
            addRenderableWidget(edit);
        }
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose())
                .bounds(width / 2 - 50, height - 28, 100, 20).build());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(font, title, width / 2, 8, 0xFFFFFF);
        if (selected != null) graphics.drawString(font, Component.translatable(selected.toLanguageKey("form")), 8, height - 46, 0xFFFFFF);
    }

    @Override
    public void onClose() {
        ColorAutoSync.syncNow();
        minecraft.setScreen(parent);
    }
}
