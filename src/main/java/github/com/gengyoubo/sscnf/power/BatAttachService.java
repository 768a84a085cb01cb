package github.com.gengyoubo.sscnf.power;

import github.com.gengyoubo.sscnf.network.BatAttachStatePacket;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The block face a bat-form player hangs from, kept in the player's persistent data on each side.
 * Attaching belongs to the bat_block_attach power, which this source does not handle.
 */
public final class BatAttachService {
    private static final String ATTACHED = "SscBatAttach";

    private BatAttachService() {}

    /** Records the face the player hangs from; a null position or side detaches. */
    public static void setAttached(Player player, BlockPos pos, Direction side) {
        if (pos == null || side == null) {
            player.getPersistentData().remove(ATTACHED);
            return;
        }
        CompoundTag tag = new CompoundTag();
        tag.putInt("x", pos.getX());
        tag.putInt("y", pos.getY());
        tag.putInt("z", pos.getZ());
        tag.putString("side", side.getName());
        player.getPersistentData().put(ATTACHED, tag);
    }

    /** The client asked to let go so it can jump: every client learns the player hangs no more. */
    public static void detachForJump(ServerPlayer player) {
        if (!player.getPersistentData().contains(ATTACHED)) return;
        setAttached(player, null, null);
        PacketDistributor.sendToAllPlayers(new BatAttachStatePacket(player.getUUID(), null, null));
    }
}
