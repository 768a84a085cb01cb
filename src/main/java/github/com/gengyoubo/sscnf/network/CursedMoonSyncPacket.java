/*
 * Carries a single flag for whether the current day is a cursed moon day and stores it through
 * CursedMoonData.setServerCursedMoonDay. The whole payload is that one boolean, written and read
 * as the only field. handle defers the store to the main thread.
 */
package github.com.gengyoubo.sscnf.network;

import github.com.gengyoubo.sscnf.client.codex.CursedMoonData;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record CursedMoonSyncPacket(boolean cursedMoonDay) implements CustomPacketPayload {

    /**
     * Payload type of this packet.
     */

    public static final Type<CursedMoonSyncPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "cursed_moon_sync_packet"));

    /**
     * Returns the type.
     */

    @Override
    public Type<CursedMoonSyncPacket> type() {
        return TYPE;
    }

    /**
     * Encodes values.
     */

    public static void encode(CursedMoonSyncPacket packet, RegistryFriendlyByteBuf buffer) {
        // This is written as one byte, and decode must read exactly this one boolean and nothing
        // more.
        buffer.writeBoolean(packet.cursedMoonDay);
    }

    /**
     * Decodes values.
     */

    public static CursedMoonSyncPacket decode(RegistryFriendlyByteBuf buffer) {
        return new CursedMoonSyncPacket(buffer.readBoolean());
    }

    /**
     * Queues handling of the packet.
     */

    public static void handle(CursedMoonSyncPacket packet, IPayloadContext context) {
        // Queuing the call moves it off the network thread, so CursedMoonData is changed on the
        // main thread.
        context.enqueueWork(() -> CursedMoonData.setServerCursedMoonDay(packet.cursedMoonDay));
    }
}
