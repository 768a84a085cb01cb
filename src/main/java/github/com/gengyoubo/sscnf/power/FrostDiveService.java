package github.com.gengyoubo.sscnf.power;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

/**
 * Whether a player is in a frost dive. The server tells the client through FrostDiveStatePacket;
 * the power that starts a dive is not in this source.
 */
public final class FrostDiveService {
    /**
     * Held by entity, not by UUID, so the client's copy of a player and the server's stay apart;
     * weak, so a player who is gone drops out.
     */
    private static final Set<Player> DIVING = Collections.newSetFromMap(new WeakHashMap<>());

    private FrostDiveService() {}

    public static boolean isDiving(Player player) {
        return DIVING.contains(player);
    }

    public static void setClientDiving(Player player, boolean diving) {
        if (player == null) return;
        if (diving) DIVING.add(player);
        else DIVING.remove(player);
    }
}
