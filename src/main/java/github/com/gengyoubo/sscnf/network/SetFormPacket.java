/*
 * Carries a target player's UUID and a form id from client to server, where the handler checks the
 * sender's permission, finds the target among the online players and starts a transform for them.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.form.TransformManager;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** The form picker's choice: transform the target player into a form. */
public record SetFormPacket(UUID targetUUID, ResourceLocation formId) implements CustomPacketPayload {
    public static final Type<SetFormPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "set_form_packet"));
    /** The picker changes any player's form, so the sender needs the level of the commands. */
    private static final int PERMISSION_LEVEL = 2;

    @Override
    public Type<SetFormPacket> type() {
        return TYPE;
    }

    public static void encode(SetFormPacket msg, RegistryFriendlyByteBuf buf) {
        buf.writeUUID(msg.targetUUID);
        buf.writeResourceLocation(msg.formId);
    }

    public static SetFormPacket decode(RegistryFriendlyByteBuf buf) {
        return new SetFormPacket(buf.readUUID(), buf.readResourceLocation());
    }

    public static void handle(SetFormPacket msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // The check runs on the server against the sending player, so packets from a client
            // below level 2 are dropped without a reply.
            if (!(ctx.player() instanceof ServerPlayer sender) || !sender.hasPermissions(PERMISSION_LEVEL)) return;
            // Only online players are searched; an offline or unknown UUID gives null, and nothing
            // happens.
            ServerPlayer target = sender.server.getPlayerList().getPlayer(msg.targetUUID);
            // startTransform's false result, for an unknown form or a transform already running,
            // is ignored, so the sender gets no feedback.
            if (target != null) TransformManager.startTransform(target, msg.formId);
        });
    }
}
