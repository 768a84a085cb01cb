/*
 * Carries an empty signal that, once received, asks ClientPacketHandlers to open the color menu.
 * There are no fields, so encoding writes nothing and decoding only builds a new instance.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenColorMenuPacket() implements CustomPacketPayload {
    public static final Type<OpenColorMenuPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "open_color_menu_packet")
    );

    @Override
    public Type<OpenColorMenuPacket> type() {
        return TYPE;
    }

    public static void encode(OpenColorMenuPacket msg, RegistryFriendlyByteBuf buf) {
    }

    public static OpenColorMenuPacket decode(RegistryFriendlyByteBuf buf) {
        return new OpenColorMenuPacket();
    }

    public static void handle(OpenColorMenuPacket msg, IPayloadContext ctx) {
        // enqueueWork moves the call onto the main thread instead of running it on the network
        // thread.
        ctx.enqueueWork(() -> {
            ClientPacketHandlers.openColorMenu();
        });
    }
}
