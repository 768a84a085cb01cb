/*
 * Carries an active-power key name and whether it is pressed, and applies it to the player's key
 * state through FormActivePowerService.setKeyPressed. encode writes the key and then the flag, and
 * decode reads them back in the same order. handle defers the update to the main thread through
 * enqueueWork.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.power.FormActivePowerService;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ActivePowerKeyPacket(String key, boolean pressed) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<ActivePowerKeyPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "active_power_key_packet"));

    /**
     * Returns the type.
     */

    @Override
    public Type<ActivePowerKeyPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(ActivePowerKeyPacket packet, RegistryFriendlyByteBuf buffer) {
        // The 96-character cap must match the one in decode; a longer key cannot be encoded.
        buffer.writeUtf(packet.key, 96);
        buffer.writeBoolean(packet.pressed);
    }

    /**
     * Decodes values.
     */

    public static ActivePowerKeyPacket decode(RegistryFriendlyByteBuf buffer) {
        return new ActivePowerKeyPacket(buffer.readUtf(96), buffer.readBoolean());
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(ActivePowerKeyPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Only a ServerPlayer context updates the key state, so in any other context the
            // queued work does nothing.
            if (context.player() instanceof ServerPlayer player) {
                FormActivePowerService.setKeyPressed(player, packet.key, packet.pressed);
            }
        });
    }
}
