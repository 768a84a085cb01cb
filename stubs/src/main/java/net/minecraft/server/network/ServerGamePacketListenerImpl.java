// Stand-in for the host: a player's connection; it keeps the vanilla packets sent to the client.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final List<Packet<?>> sent = new ArrayList<>();
    private boolean open = true;

    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    public void send(Packet<?> packet) {
        if (!open) return;
        sent.add(packet);
        net.neoforged.neoforge.network.registration.NetworkRegistry.deliverVanilla(player, packet);
    }
    public boolean isAcceptingMessages() { return open; }
    public void disconnect() { open = false; }
}
