/*
 * Defines the voxel shapes of two workstation blocks, with boxes given in sixteenth-of-a-block
 * pixel units through Block.box. The altar shape is authored facing north, and horizontalShapes
 * derives the east, south and west versions by repeated quarter turns, storing them in an
 * unmodifiable map keyed by facing. The form attuner uses a single shape with no per-facing
 * variants.
 */
package github.com.gengyoubo.sscnf.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

final class WorkstationShapes {
    static final Map<Direction, VoxelShape> ALTAR = horizontalShapes(Shapes.or(
            Block.box(2.5D, 0.0D, 2.5D, 13.5D, 2.0D, 13.5D),
            Block.box(2.0D, 7.5D, 2.0D, 14.0D, 9.5D, 14.0D),
            Block.box(2.0D, 2.0D, 2.0D, 14.0D, 4.0D, 14.0D),
            Block.box(3.0D, 4.0D, 3.0D, 13.0D, 5.0D, 13.0D),
            Block.box(12.9464D, 10.318D, 4.0D, 17.1891D, 14.5607D, 8.0D),
            Block.box(12.9142D, 11.5251D, -1.0607D, 14.9142D, 14.3536D, 1.7678D),
            Block.box(13.5D, 12.0D, 10.8D, 16.5D, 14.0D, 15.8D),
            Block.box(0.0D, 9.5D, 0.0D, 16.0D, 13.5D, 16.0D),
            Block.box(-0.2D, 6.7D, -0.2D, 13.8D, 13.7D, 15.8D)));

    static final VoxelShape FORM_ATTUNER = Shapes.or(
            Block.box(3.5D, 0.0D, 3.5D, 12.5D, 2.0D, 12.5D),
            Block.box(2.3431D, 5.1D, 2.3431D, 13.6569D, 7.1D, 13.6569D),
            Block.box(3.0D, 1.0D, 3.0D, 13.0D, 3.0D, 13.0D),
            Block.box(4.0D, 3.8D, 4.0D, 12.0D, 4.8D, 12.0D),
            Block.box(5.5D, 11.2D, 5.5D, 10.5D, 13.2D, 10.5D),
            Block.box(0.7464D, 8.618D, 3.4D, 4.9891D, 12.8607D, 7.4D),
            Block.box(9.9142D, 9.2251D, 2.6393D, 11.9142D, 12.0536D, 5.4678D),
            Block.box(2.4163D, 9.2244D, 10.5D, 5.0294D, 11.8375D, 12.5D),
            Block.box(8.918D, 10.5D, 9.718D, 14.5749D, 12.6D, 15.3749D),
            Block.box(2.0D, 8.0D, 2.0D, 14.0D, 11.0D, 14.0D),
            Block.box(1.5D, 0.0D, 1.5D, 14.5D, 8.0D, 14.5D));

    /**
     * Each pass stores the current shape under its facing, then rotates every box of it about the
     * vertical axis to produce the shape for the next facing in NORTH, EAST, SOUTH, WEST order.
     */
    private static Map<Direction, VoxelShape> horizontalShapes(final VoxelShape north) {
        final Map<Direction, VoxelShape> shapes = new EnumMap<>(Direction.class);
        VoxelShape current = north;
        for (final Direction facing : new Direction[]{
                Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST
        }) {
            shapes.put(facing, current);
            // A one-element array lets the lambda accumulate the union, since locals captured by a
            // lambda must be effectively final.
            final VoxelShape[] rotated = new VoxelShape[]{ Shapes.empty() };
            // The rotation maps (x, z) to (1 - z, x) in block units; for example, a box spanning x
            // 0.1 to 0.3 and z 0.0 to 0.2 becomes x 0.8 to 1.0 and z 0.1 to 0.3.
            current.forAllBoxes((minX, minY, minZ, maxX, maxY, maxZ) ->
                    rotated[0] = Shapes.or(
                            rotated[0],
                            Shapes.box(1.0D - maxZ, minY, minX, 1.0D - minZ, maxY, maxX)));
            current = rotated[0];
        }
        return Map.copyOf(shapes);
    }

    private WorkstationShapes() {
    }
}
