/*
 * Ships one item stack to the receiver, which hands it to ClientPacketHandlers.displayTotem on the
 * main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record VirtualTotemPacket(ItemStack stack) implements CustomPacketPayload {
    public static final Type<VirtualTotemPacket> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "virtual_totem_packet")
    );

    @Override
    public Type<VirtualTotemPacket> type() {
        return TYPE;
    }

    public static void encode(VirtualTotemPacket msg, RegistryFriendlyByteBuf buf) {
        // The optional codec accepts an empty stack, which the plain ItemStack stream codec
        // rejects. Decode uses the same codec so both ends agree.
        ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, msg.stack);
    }

    public static VirtualTotemPacket decode(RegistryFriendlyByteBuf buf) {
        return new VirtualTotemPacket(ItemStack.OPTIONAL_STREAM_CODEC.decode(buf));
    }

    public static void handle(VirtualTotemPacket msg, IPayloadContext ctx) {
        // Deferring keeps the displayTotem call off the network thread.
        ctx.enqueueWork(() -> {
            ClientPacketHandlers.displayTotem(msg.stack);
        });
    }
}
