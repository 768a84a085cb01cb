/*
 * Carries the attuner screen's state from server to client: the attuner tier, the player's form
 * group, their unlocked perks and a status message key. encode and decode must handle the fields
 * in the same order, and handle passes the decoded values to the client screen code on the main
 * thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * statusKey is written with writeUtf, so callers pass an empty string rather than null when there
 * is no message, as refreshFormAttuner's contract describes.
 */
public record OpenFormAttunerPacket(int tier, ResourceLocation formGroupId, Set<ResourceLocation> unlockedPerks, String statusKey) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<OpenFormAttunerPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "open_form_attuner"));

    /**
     * Returns the type.
     */

    @Override
    public Type<OpenFormAttunerPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(OpenFormAttunerPacket packet, RegistryFriendlyByteBuf buffer) {
        // VarInt keeps a small tier to a single byte.
        buffer.writeVarInt(packet.tier);
        buffer.writeResourceLocation(packet.formGroupId);
        // writeCollection writes the size first and then each id, in the set's iteration order.
        buffer.writeCollection(packet.unlockedPerks, FriendlyByteBuf::writeResourceLocation);
        buffer.writeUtf(packet.statusKey);
    }

    /**
     * Decodes values.
     */

    public static OpenFormAttunerPacket decode(RegistryFriendlyByteBuf buffer) {
        // Arguments are read in write order; the list is rebuilt into a LinkedHashSet, so the
        // client keeps the server's perk order and gets a set it can change.
        return new OpenFormAttunerPacket(buffer.readVarInt(), buffer.readResourceLocation(),
                new LinkedHashSet<>(buffer.readList(FriendlyByteBuf::readResourceLocation)), buffer.readUtf());
    }

    /**
     * Queues handling of the packet: the attuner screen opens, or the open one is refreshed.
     */

    public static void handle(OpenFormAttunerPacket packet, IPayloadContext context) {
        // enqueueWork moves the screen call from the network thread onto the client's main thread.
        context.enqueueWork(() -> ClientPacketHandlers.openFormAttuner(packet.tier, packet.formGroupId, packet.unlockedPerks, packet.statusKey));
    }
}
