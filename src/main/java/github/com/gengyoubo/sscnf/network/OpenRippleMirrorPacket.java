/*
 * Carries a list of form ids and opens the ripple mirror view with them through
 * ClientPacketHandlers.openRippleMirror on the main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.ClientPacketHandlers;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record OpenRippleMirrorPacket(List<ResourceLocation> forms) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<OpenRippleMirrorPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "open_ripple_mirror"));

    /**
     * Returns the type.
     */

    @Override
    public Type<OpenRippleMirrorPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(OpenRippleMirrorPacket packet, RegistryFriendlyByteBuf buffer) {
        // writeCollection writes the element count as a varint and then each id, so a list of two
        // forms becomes a count of 2 followed by two ids.
        buffer.writeCollection(packet.forms, (buf, id) -> buf.writeResourceLocation(id));
    }

    /**
     * Decodes values.
     */

    public static OpenRippleMirrorPacket decode(RegistryFriendlyByteBuf buffer) {
        // readList reads the count first and then that many ids, so an empty list round-trips as a
        // count of 0 and yields an empty list.
        return new OpenRippleMirrorPacket(buffer.readList(buf -> buf.readResourceLocation()));
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(OpenRippleMirrorPacket packet, IPayloadContext context) {
        context.enqueueWork(() -> ClientPacketHandlers.openRippleMirror(packet.forms));
    }
}
