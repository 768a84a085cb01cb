package github.com.gengyoubo.sscnf.client;

import github.com.gengyoubo.sscnf.network.PowerAnimationPacket;

import java.util.HashMap;
import java.util.Map;

/**
 * The power animation each entity plays on this client, by entity id, as the server sent it.
 */
public final class PowerAnimationClientHandler {
    private static final Map<Integer, PowerAnimationPacket> PLAYING = new HashMap<>();

    private PowerAnimationClientHandler() {}

    public static void apply(PowerAnimationPacket packet) {
        if (packet.mode() != PowerAnimationPacket.Mode.STOP) {
            PLAYING.put(packet.entityId(), packet);
            return;
        }
        PowerAnimationPacket current = PLAYING.get(packet.entityId());
        // The empty id of stop() ends whatever plays; stopMatching ends only its own animation.
        if (current != null && (packet.animationId().isEmpty() || packet.animationId().equals(current.animationId()))) {
            PLAYING.remove(packet.entityId());
        }
    }

    /** The animation the entity plays, or null. */
    public static PowerAnimationPacket playing(int entityId) {
        return PLAYING.get(entityId);
    }
}
