// Stand-in for the host: makes and joins shapes, and clips a movement against them.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    private Shapes() {}

    public static VoxelShape empty() { return EMPTY; }
    public static VoxelShape block() { return BLOCK; }
    public static VoxelShape create(AABB box) { return new VoxelShape(List.of(box)); }
    public static VoxelShape create(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(new AABB(minX, minY, minZ, maxX, maxY, maxZ));
    }
    /**
     * Takes any coordinates, even a min above its max; Minecraft's Shapes.box throws
     * IllegalArgumentException in that case.
     */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return create(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * Only lists the boxes of all the shapes one after another, so overlaps and duplicates stay;
     * Minecraft joins the shapes into one voxel shape, whose boxes can differ from the ones given.
     */
    public static VoxelShape or(VoxelShape first, VoxelShape... others) {
        List<AABB> boxes = new ArrayList<>(first.toAabbs());
        for (VoxelShape other : others) boxes.addAll(other.toAabbs());
        return new VoxelShape(boxes);
    }

    /** How far the box may move along the axis, up to the wanted distance, before it touches one of the shapes. */
    public static double collide(Direction.Axis axis, AABB box, Iterable<VoxelShape> shapes, double distance) {
        for (VoxelShape shape : shapes) {
            for (AABB other : shape.toAabbs()) {
                if (Math.abs(distance) < 1.0E-7) return 0.0;
                switch (axis) {
                    case X -> { if (overlaps(box.minY, box.maxY, other.minY, other.maxY) && overlaps(box.minZ, box.maxZ, other.minZ, other.maxZ)) distance = clip(box.minX, box.maxX, other.minX, other.maxX, distance); }
                    case Y -> { if (overlaps(box.minX, box.maxX, other.minX, other.maxX) && overlaps(box.minZ, box.maxZ, other.minZ, other.maxZ)) distance = clip(box.minY, box.maxY, other.minY, other.maxY, distance); }
                    case Z -> { if (overlaps(box.minX, box.maxX, other.minX, other.maxX) && overlaps(box.minY, box.maxY, other.minY, other.maxY)) distance = clip(box.minZ, box.maxZ, other.minZ, other.maxZ, distance); }
                }
            }
        }
        return distance;
    }

    private static boolean overlaps(double min, double max, double otherMin, double otherMax) {
        return min < otherMax - 1.0E-7 && max > otherMin + 1.0E-7;
    }

    private static double clip(double min, double max, double otherMin, double otherMax, double distance) {
        if (distance > 0 && max <= otherMin + 1.0E-7) return Math.min(distance, otherMin - max);
        if (distance < 0 && min >= otherMax - 1.0E-7) return Math.max(distance, otherMax - min);
        return distance;
    }

    @FunctionalInterface
    public interface DoubleLineConsumer {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
