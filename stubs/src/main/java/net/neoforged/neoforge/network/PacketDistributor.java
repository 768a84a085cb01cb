// Stand-in for the host: sends payloads through the in-process network.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
    private PacketDistributor() {}

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) {
        NetworkRegistry.sendToServer(payload);
        for (CustomPacketPayload p : more) NetworkRegistry.sendToServer(p);
    }

    /**
     * Each send runs the receiver's handler at once on the calling thread, whereas NeoForge writes
     * to a network connection and handles the payload later.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... more) {
        NetworkRegistry.sendToPlayer(player, payload);
        for (CustomPacketPayload p : more) NetworkRegistry.sendToPlayer(player, p);
    }

    /** Here every player in the entity's level tracks it. */
    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload, CustomPacketPayload... more) {
        for (Player player : entity.level().players()) if (player instanceof ServerPlayer serverPlayer) sendToPlayer(serverPlayer, payload, more);
    }

    public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... more) {
        for (ServerPlayer player : net.neoforged.neoforge.server.ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayers()) sendToPlayer(player, payload, more);
    }
}
