/*
 * Carries a target's name and UUID so the receiving side can open a form selection screen for that
 * target through ClientPacketHandlers. Handling is deferred to the main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;

import java.util.UUID;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenSelectFormPacket(String targetName, UUID targetUUID) implements CustomPacketPayload {
    public static final Type<OpenSelectFormPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "open_select_form_packet")
    );

    @Override
    public Type<OpenSelectFormPacket> type() {
        return TYPE;
    }

    public static void encode(OpenSelectFormPacket msg, RegistryFriendlyByteBuf buf) {
        // A name longer than 256 characters makes this write fail. Decode reads with the same
        // limit and in the same order, name then UUID, so the two must change together.
        buf.writeUtf(msg.targetName, 256);
        buf.writeUUID(msg.targetUUID);
    }

    public static OpenSelectFormPacket decode(RegistryFriendlyByteBuf buf) {
        return new OpenSelectFormPacket(buf.readUtf(256), buf.readUUID());
    }

    public static void handle(OpenSelectFormPacket msg, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // 安全跳转至客户端调度器
            ClientPacketHandlers.openSelectForm(msg.targetName, msg.targetUUID);
        });
    }
}
