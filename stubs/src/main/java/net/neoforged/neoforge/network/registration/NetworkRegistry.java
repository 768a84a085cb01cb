// Stand-in for the host: the in-process network. A payload goes encode, bytes, decode, then its
// handler, on the side it was sent to; client-bound payloads reach only the connected client.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.util.thread.EffectiveSide;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class NetworkRegistry {
    private record Registration(StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler, boolean toServer, boolean toClient) {}

    private static final Map<ResourceLocation, Registration> PAYLOADS = new HashMap<>();
    /** The server player the in-process client plays as, and the client's own player, while connected. */
    private static ServerPlayer connectedServerPlayer;
    private static java.util.function.Supplier<Player> clientPlayer = () -> null;

    private NetworkRegistry() {}

    static void register(CustomPacketPayload.Type<?> type, StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler, boolean toServer, boolean toClient) {
        if (PAYLOADS.putIfAbsent(type.id(), new Registration(codec, handler, toServer, toClient)) != null)
            throw new IllegalStateException("Duplicate payload " + type.id());
    }

    public static boolean isRegistered(ResourceLocation id) { return PAYLOADS.containsKey(id); }

    public static void connect(ServerPlayer serverPlayer, java.util.function.Supplier<Player> client) {
        connectedServerPlayer = serverPlayer;
        clientPlayer = client;
    }

    public static void disconnect() {
        connectedServerPlayer = null;
        clientPlayer = () -> null;
    }

    public static void sendToServer(CustomPacketPayload payload) {
        if (connectedServerPlayer == null) throw new IllegalStateException("No connection to a server");
        deliver(payload, connectedServerPlayer, LogicalSide.SERVER, true);
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        Player client = clientPlayer.get();
        // Only the one connected client receives. A payload for any other player, or one sent
        // while nothing is connected, is dropped silently, whereas NeoForge sends it over that
        // player's own connection.
        if (connectedServerPlayer == null || client == null || !connectedServerPlayer.getUUID().equals(player.getUUID())) return;
        deliver(payload, client, LogicalSide.CLIENT, false);
    }

    /** A vanilla packet for the connected client is handled by its packet listener, on the client side. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void deliverVanilla(ServerPlayer player, net.minecraft.network.protocol.Packet<?> packet) {
        Player client = clientPlayer.get();
        if (connectedServerPlayer == null || client == null || !connectedServerPlayer.getUUID().equals(player.getUUID())) return;
        EffectiveSide.runAs(LogicalSide.CLIENT, () -> ((net.minecraft.network.protocol.Packet) packet).handle(net.minecraft.client.Minecraft.getInstance().getConnection()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(CustomPacketPayload payload, Player receiver, LogicalSide side, boolean toServer) {
        Registration registration = PAYLOADS.get(payload.type().id());
        if (registration == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
        if (toServer ? !registration.toServer() : !registration.toClient())
            throw new IllegalStateException("Payload " + payload.type().id() + " may not be sent to the " + side);
        RegistryFriendlyByteBuf out = new RegistryFriendlyByteBuf();
        ((StreamCodec) registration.codec()).encode(out, payload);
        RegistryFriendlyByteBuf in = new RegistryFriendlyByteBuf(out.toByteArray());
        Object decoded = registration.codec().decode(in);
        if (in.readableBytes() > 0) throw new IllegalStateException("Payload " + payload.type().id() + " left " + in.readableBytes() + " bytes unread");
        IPayloadContext context = new IPayloadContext() {
            public Player player() { return receiver; }
            // Runs the task at once and returns a future that is already complete; NeoForge queues
            // it for the receiving side's main thread.
            public CompletableFuture<Void> enqueueWork(Runnable task) {
                EffectiveSide.runAs(side, task);
                return CompletableFuture.completedFuture(null);
            }
        };
        EffectiveSide.runAs(side, () -> ((IPayloadHandler) registration.handler()).handle(decoded, context));
    }
}
