/*
 * Carries a player's UUID with an optional attachment block position and side, and passes them to
 * ClientPacketHandlers.setBatAttachState. A boolean flag after the UUID tells decode whether a
 * position and side follow, so a detached state costs only the UUID and one byte. handle runs the
 * update on the main thread through enqueueWork.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BatAttachStatePacket(UUID playerId, BlockPos pos, Direction side) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<BatAttachStatePacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "bat_attach_state_packet"));

    /**
     * Returns the type.
     */

    @Override
    public Type<BatAttachStatePacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(BatAttachStatePacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeUUID(packet.playerId());
        // The flag is true only when both pos and side are present; for example, a pos with a null
        // side writes false and decodes with both as null.
        buffer.writeBoolean(packet.pos() != null && packet.side() != null);
        if (packet.pos() != null && packet.side() != null) {
            buffer.writeBlockPos(packet.pos());
            buffer.writeEnum(packet.side());
        }
    }

    /**
     * Decodes values.
     */

    public static BatAttachStatePacket decode(RegistryFriendlyByteBuf buffer) {
        UUID playerId = buffer.readUUID();
        // A false flag means nothing else was written, so the position and side must not be read
        // here.
        if (!buffer.readBoolean()) {
            return new BatAttachStatePacket(playerId, null, null);
        }
        // Java evaluates arguments left to right, so the position is read before the direction,
        // matching the order encode wrote them.
        return new BatAttachStatePacket(playerId, buffer.readBlockPos(), buffer.readEnum(Direction.class));
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(BatAttachStatePacket packet, IPayloadContext context) {
        context.enqueueWork(() -> ClientPacketHandlers.setBatAttachState(packet.playerId(), packet.pos(), packet.side()));
    }
}
