/*
 * Sends an entity id with a forced-sneaking flag. On receipt the pair goes to
 * ClientPacketHandlers.applyForcedSneaking on the main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Mirrors server-side forced sneaking to clients.
 */
public record SyncForcedSneakingPacket(int entityId, boolean forced) implements CustomPacketPayload {
    public static final Type<SyncForcedSneakingPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "sync_forced_sneaking_packet"));

    @Override
    public Type<SyncForcedSneakingPacket> type() {
        return TYPE;
    }

    public static void encode(SyncForcedSneakingPacket msg, RegistryFriendlyByteBuf buf) {
        // The id is a fixed four-byte int rather than a varint. Decode must read the int and then
        // the boolean in this same order, or the flag is taken from the wrong bytes.
        buf.writeInt(msg.entityId());
        buf.writeBoolean(msg.forced());
    }

    public static SyncForcedSneakingPacket decode(RegistryFriendlyByteBuf buf) {
        return new SyncForcedSneakingPacket(buf.readInt(), buf.readBoolean());
    }

    public static void handle(SyncForcedSneakingPacket msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> ClientPacketHandlers.applyForcedSneaking(msg.entityId(), msg.forced()));
    }
}
