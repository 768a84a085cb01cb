package github.com.gengyoubo.sscnf.power;

import github.com.gengyoubo.sscnf.network.SyncForcedSneakingPacket;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Sneaking that a power forces on a player, on whichever side holds that player.
 */
public final class MovementPowerService {
    /** Weak, so a player that left the level drops out; server and client copies are separate entries. */
    private static final Set<Player> FORCED_SNEAKING = Collections.newSetFromMap(new WeakHashMap<>());

    private MovementPowerService() {}

    public static void setForcedSneaking(Player player, boolean forced) {
        boolean changed = forced ? FORCED_SNEAKING.add(player) : FORCED_SNEAKING.remove(player);
        // Only the server tells the clients, and only of a change; every client mirrors it by
        // entity id, so others see the pose too.
        if (changed && player instanceof ServerPlayer) {
            PacketDistributor.sendToAllPlayers(new SyncForcedSneakingPacket(player.getId(), forced));
        }
    }

    public static boolean isSneakingOrForced(Player player) {
        return player.isShiftKeyDown() || FORCED_SNEAKING.contains(player);
    }
}
