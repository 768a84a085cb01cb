/*
 * Form selection screen titled with the Ripple Mirror item name. It offers only the forms given to
 * it and sends the chosen form to the server as a SelectMirrorFormPacket.
 */
package github.com.gengyoubo.sscnf.client.codex;

import github.com.gengyoubo.sscnf.network.SelectMirrorFormPacket;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;

/** Ripple Mirror form picker over a fixed list of forms. */
public final class RippleMirrorSelectScreen extends NormalFormSelectScreen {
    private final List<ResourceLocation> forms;

    public RippleMirrorSelectScreen(String playerName, UUID playerId, List<ResourceLocation> forms) {
        super(Component.translatable("item.shape-shifter-curse.ripple_mirror"), playerName, playerId);
        // The list is copied, so later changes to the caller's list do not change the choices;
        // List.copyOf also rejects null entries.
        this.forms = List.copyOf(forms);
    }

    @Override
    protected List<ResourceLocation> getAvailableForms() {
        return forms;
    }

    @Override
    protected void sendSetForm(ResourceLocation formId) {
        PacketDistributor.sendToServer(new SelectMirrorFormPacket(formId));
    }
}
