package github.com.gengyoubo.sscnf.power;

import github.com.gengyoubo.sscnf.network.PowerAnimationPacket;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The power animation each player plays, as the server last sent it, so a client that asks later
 * (RequestPowerAnimationPacket) gets the same one.
 */
public final class PowerAnimationService {
    private record Playing(PowerAnimationPacket packet, long startTime) {}

    /** Weak, so a player that logged out takes its animation along. */
    private static final Map<ServerPlayer, Playing> PLAYING = new WeakHashMap<>();

    private PowerAnimationService() {}

    /** Starts or stops an animation on a player and tells every client. */
    public static void play(ServerPlayer player, PowerAnimationPacket packet) {
        PowerAnimationPacket targeted = packet.forEntity(player.getId());
        if (targeted.mode() != PowerAnimationPacket.Mode.STOP) {
            PLAYING.put(player, new Playing(targeted, player.level().getGameTime()));
        } else {
            Playing current = PLAYING.get(player);
            // An empty id stops whatever plays; a named stop only ends that animation.
            if (current != null && (targeted.animationId().isEmpty() || targeted.animationId().equals(current.packet.animationId()))) {
                PLAYING.remove(player);
            }
        }
        PacketDistributor.sendToAllPlayers(targeted);
    }

    /** Sends the target's current animation to the receiver, marked as a refresh; nothing when none plays. */
    public static void synchronizeTo(ServerPlayer target, ServerPlayer receiver) {
        Playing current = PLAYING.get(target);
        if (current == null) return;
        PowerAnimationPacket packet = current.packet;
        if (packet.mode() == PowerAnimationPacket.Mode.TIME) {
            // A timed animation is sent with the ticks it has left, and not at all once it ended.
            long left = current.startTime + packet.durationOrCount() - target.level().getGameTime();
            if (left <= 0) {
                PLAYING.remove(target);
                return;
            }
            packet = new PowerAnimationPacket(packet.entityId(), packet.animationId(), packet.mode(), (int) left, false);
        }
        PacketDistributor.sendToPlayer(receiver, packet.forEntity(target.getId()).asRefresh());
    }
}
