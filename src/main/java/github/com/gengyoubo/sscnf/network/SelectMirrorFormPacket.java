/*
 * Carries a chosen form id and, for a ServerPlayer, applies it through RippleMirror.selectForm
 * inside queued main-thread work. The id is the whole payload, written and read as a single
 * resource location.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.items.RippleMirror;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SelectMirrorFormPacket(ResourceLocation formId) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<SelectMirrorFormPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "select_mirror_form"));

    /**
     * Returns the type.
     */

    @Override
    public Type<SelectMirrorFormPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(SelectMirrorFormPacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeResourceLocation(packet.formId);
    }

    /**
     * Decodes values.
     */

    public static SelectMirrorFormPacket decode(RegistryFriendlyByteBuf buffer) {
        // The id read here reaches selectForm unchanged.
        return new SelectMirrorFormPacket(buffer.readResourceLocation());
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(SelectMirrorFormPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // The form is selected only when the context player is a ServerPlayer; otherwise the
            // queued work does nothing.
            if (context.player() instanceof ServerPlayer player) {
                RippleMirror.selectForm(player, packet.formId);
            }
        });
    }
}
