package github.com.gengyoubo.sscnf.network;

import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Registers every payload of this mod, in the direction its handler serves.
 */
public final class ModNetwork {
    private ModNetwork() {}

    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("1");
        // To the client.
        registrar.playToClient(FormSyncPacket.TYPE, StreamCodec.ofMember(FormSyncPacket::encode, FormSyncPacket::decode), FormSyncPacket::handle);
        // To the server.
    }
}
