// Stand-in for the host: where and by whom a block is being placed.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player) { this.player = player; }

    public Player getPlayer() { return player; }

    /** The horizontal direction the player looks in, from the yaw as the game rounds it. */
    public Direction getHorizontalDirection() {
        return switch (Math.floorMod((int) Math.floor(player.getYRot() / 90.0D + 0.5D), 4)) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }
}
