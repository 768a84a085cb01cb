/*
 * Reports a power's charging state and a charge tier. It updates FormActivePowerService and sets
 * the tier for a charge key through ClientPacketHandlers. The fields travel as id, flag, key
 * string and varint tier, and decode reads them back in that order. handle runs both updates
 * together on the main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;
import github.com.gengyoubo.sscnf.power.FormActivePowerService;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ChargeStatePacket(ResourceLocation id, boolean charging, String chargeKey, int tier) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<ChargeStatePacket> TYPE =
        new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "charge_state"));

    /**
     * Returns the type.
     */

    @Override
    public Type<ChargeStatePacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(ChargeStatePacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeResourceLocation(packet.id);
        buffer.writeBoolean(packet.charging);
        // No length limit is given here, while decode reads this key back with a 256-character
        // limit.
        buffer.writeUtf(packet.chargeKey);
        // A varint keeps small tiers to one byte; for example, tier 3 takes a single byte.
        buffer.writeVarInt(packet.tier);
    }

    /**
     * Decodes values.
     */

    public static ChargeStatePacket decode(RegistryFriendlyByteBuf buffer) {
        return new ChargeStatePacket(
            buffer.readResourceLocation(), buffer.readBoolean(), buffer.readUtf(256), buffer.readVarInt()
        );
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(ChargeStatePacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            // The context player is passed as is, with no ServerPlayer check, leaving that
            // decision to FormActivePowerService.
            FormActivePowerService.acceptClientCharge(context.player(), packet.id, packet.charging);
            // The tier is forwarded only while charging; a packet with charging false and tier 3
            // sets the tier for that key to 0.
            ClientPacketHandlers.setChargeTier(packet.chargeKey, packet.charging ? packet.tier : 0);
        });
    }
}
