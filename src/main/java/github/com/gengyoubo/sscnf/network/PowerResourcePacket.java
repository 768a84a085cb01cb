/*
 * Carries a power id and a double value and passes them, with the context player, to
 * FormActivePowerService.acceptClientResource. The id is written first and the value second, and
 * decode reads them in that order. handle runs the call on the main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.power.FormActivePowerService;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record PowerResourcePacket(ResourceLocation id, double value) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<PowerResourcePacket> TYPE =
        new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "power_resource"));

    /**
     * Returns the type.
     */

    @Override
    public Type<PowerResourcePacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(PowerResourcePacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeResourceLocation(packet.id);
        // A double is written in full as eight bytes, so the value decoded is the same value
        // encoded.
        buffer.writeDouble(packet.value);
    }

    /**
     * Decodes values.
     */

    public static PowerResourcePacket decode(RegistryFriendlyByteBuf buffer) {
        return new PowerResourcePacket(buffer.readResourceLocation(), buffer.readDouble());
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(PowerResourcePacket packet, IPayloadContext context) {
        // The player is passed without a ServerPlayer check, so any side check is left to the
        // service.
        context.enqueueWork(() -> FormActivePowerService.acceptClientResource(context.player(), packet.id, packet.value));
    }
}
