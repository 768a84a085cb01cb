/*
 * Signals a detach request that has no fields. When handled for a ServerPlayer, it calls
 * BatAttachService.detachForJump on that player inside queued main-thread work.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.power.BatAttachService;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BatDetachRequestPacket() implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<BatDetachRequestPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "bat_detach_request_packet"));

    /**
     * Returns the type.
     */

    @Override
    public Type<BatDetachRequestPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(BatDetachRequestPacket packet, RegistryFriendlyByteBuf buffer) {
    }

    /**
     * Decodes values.
     */

    public static BatDetachRequestPacket decode(RegistryFriendlyByteBuf buffer) {
        // With no fields, decoding reads nothing and builds a fresh empty record, matching an
        // encode that writes no bytes.
        return new BatDetachRequestPacket();
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(BatDetachRequestPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // The detach applies only when the context player is a ServerPlayer; in any other
            // context the queued work does nothing.
            if (context.player() instanceof ServerPlayer player) {
                BatAttachService.detachForJump(player);
            }
        });
    }
}
