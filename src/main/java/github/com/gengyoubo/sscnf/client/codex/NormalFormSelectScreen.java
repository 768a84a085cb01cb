/*
 * Shows one button per form in a centred grid; a press sends the server a SetFormPacket for this
 * screen's player and that form, then closes. init takes its list from getAvailableForms and sends
 * each press through sendSetForm, so a subclass can narrow the choice or change what is sent while
 * keeping the layout; playerName is only drawn under the title.
 */
package github.com.gengyoubo.sscnf.client.codex;

import github.com.gengyoubo.sscnf.form.FormRegistry;
import github.com.gengyoubo.sscnf.network.SetFormPacket;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;

/** Form picker for one player: a button per form; choosing one sends it and closes the screen. */
public class NormalFormSelectScreen extends Screen {
    private static final int BUTTON_WIDTH = 100, BUTTON_HEIGHT = 20, GAP = 4, TOP = 32;
    protected final String playerName;
    protected final UUID playerId;

    public NormalFormSelectScreen(Component title, String playerName, UUID playerId) {
        super(title);
        this.playerName = playerName;
        this.playerId = playerId;
    }

    /** Every known form; subclasses offer fewer. */
    protected List<ResourceLocation> getAvailableForms() {
        return List.copyOf(FormRegistry.forms().keySet());
    }

    protected void sendSetForm(ResourceLocation formId) {
        // The packet names the player by playerId, so the form goes to the player this screen was
        // built for, who need not be the local one.
        PacketDistributor.sendToServer(new SetFormPacket(playerId, formId));
    }

    @Override
    protected void init() {
        List<ResourceLocation> forms = getAvailableForms();
        // As many columns as the width holds, centred; rows go down from under the title.
        int columns = Math.max(1, Math.min(forms.size(), (width - GAP) / (BUTTON_WIDTH + GAP)));
        // Example: width 320 gives (320 - 4) / 104 = 3 columns and left = (320 - 312 + 4) / 2 = 6;
        // the floor of 1 column keeps i % columns and i / columns from dividing by zero when
        // nothing fits or the list is empty.
        int left = (width - columns * (BUTTON_WIDTH + GAP) + GAP) / 2;
        for (int i = 0; i < forms.size(); i++) {
            ResourceLocation formId = forms.get(i);
            addRenderableWidget(Button.builder(Component.translatable(formId.toLanguageKey("form")), button -> {
                sendSetForm(formId);
                // The screen closes right after sending, without waiting for the server to apply
                // the form.
                onClose();
            }).bounds(left + i % columns * (BUTTON_WIDTH + GAP), TOP + i / columns * (BUTTON_HEIGHT + GAP), BUTTON_WIDTH, BUTTON_HEIGHT).build());
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(font, title, width / 2, 8, 0xFFFFFF);
        graphics.drawCenteredString(font, Component.literal(playerName), width / 2, 18, 0xA0A0A0);
    }
}
