/*
 * Carries whether the player is frost diving and passes it, with the context player, to
 * FrostDiveService.setClientDiving. The single boolean is the whole payload, and handle runs the
 * update on the main thread through enqueueWork.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.power.FrostDiveService;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record FrostDiveStatePacket(boolean diving) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<FrostDiveStatePacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "frost_dive_state"));

    /**
     * Returns the type.
     */

    @Override
    public Type<FrostDiveStatePacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(FrostDiveStatePacket packet, RegistryFriendlyByteBuf buffer) {
        // This is one byte on the wire, and decode reads it back as the only field.
        buffer.writeBoolean(packet.diving);
    }

    /**
     * Decodes values.
     */

    public static FrostDiveStatePacket decode(RegistryFriendlyByteBuf buffer) {
        return new FrostDiveStatePacket(buffer.readBoolean());
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(FrostDiveStatePacket packet, IPayloadContext context) {
        // Unlike handlers that check for a ServerPlayer, this passes context.player() directly,
        // leaving any side check to FrostDiveService.
        context.enqueueWork(() -> FrostDiveService.setClientDiving(context.player(), packet.diving));
    }
}
