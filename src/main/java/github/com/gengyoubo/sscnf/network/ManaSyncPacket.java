/*
 * Carries a mana type with current and maximum mana values and records them in ManaClientState.
 * For a non-blank type, it also sets that pool on the context player's current form data. The type
 * string and then the two floats are written and read in the same order.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.client.ManaClientState;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ManaSyncPacket(String manaType, float mana, float maximum) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<ManaSyncPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "mana_sync_packet"));

    /**
     * Returns the type.
     */

    @Override
    public Type<ManaSyncPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(ManaSyncPacket packet, RegistryFriendlyByteBuf buffer) {
        buffer.writeUtf(packet.manaType);
        buffer.writeFloat(packet.mana);
        buffer.writeFloat(packet.maximum);
    }

    /**
     * Decodes values.
     */

    public static ManaSyncPacket decode(RegistryFriendlyByteBuf buffer) {
        // The type string is read with a 256-character limit, and the two floats follow in the
        // order mana, then maximum.
        return new ManaSyncPacket(buffer.readUtf(256), buffer.readFloat(), buffer.readFloat());
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(ManaSyncPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> {
            ManaClientState.set(packet.manaType, packet.mana, packet.maximum);
            // A blank type, for example one holding only spaces, still updates ManaClientState but
            // skips the form data.
            if (!packet.manaType.isBlank()) {
                // If the player has no current form, the Optional is empty and nothing is set.
                // Only the current mana reaches the form data, not the maximum.
                SscApi.currentForm(context.player()).ifPresent(data -> data.setManaPool(packet.manaType, packet.mana));
            }
        });
    }
}
