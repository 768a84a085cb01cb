/*
 * This is handled on the server. A client names an entity id, and if that entity is a player the
 * requester may query, PowerAnimationService.synchronizeTo runs on the main thread with that
 * player as target and the requester as receiver.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.power.PowerAnimationService;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent by clients when they need a fresh animation snapshot for nearby players.
 */
public record RequestPowerAnimationPacket(int entityId) implements CustomPacketPayload {
    public static final Type<RequestPowerAnimationPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "request_power_animation_packet"));

    @Override
    public Type<RequestPowerAnimationPacket> type() {
        return TYPE;
    }

    public static void encode(RequestPowerAnimationPacket msg, RegistryFriendlyByteBuf buf) {
        buf.writeVarInt(msg.entityId);
    }

    public static RequestPowerAnimationPacket decode(RegistryFriendlyByteBuf buf) {
        return new RequestPowerAnimationPacket(buf.readVarInt());
    }

    public static void handle(RequestPowerAnimationPacket msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // Senders that are not a ServerPlayer get nothing.
            ServerPlayer receiver = ctx.player() instanceof ServerPlayer serverPlayer ? serverPlayer : null;
            if (receiver == null) {
                return;
            }

            // The lookup covers only the requester's own level, so entities in other dimensions
            // are not found.
            Entity entity = receiver.serverLevel().getEntity(msg.entityId);
            if (entity instanceof ServerPlayer target &&
                    (receiver == target || receiver.distanceToSqr(target) <= 65536.0)) {
                PowerAnimationService.synchronizeTo(target, receiver);
            }
        });
    }
}
