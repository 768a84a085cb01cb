// Stand-in for the host: a block-space shape, kept as the list of boxes it is made of.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    public boolean isEmpty() { return boxes.isEmpty(); }
    /**
     * Returns the shape's own unmodifiable list; Minecraft's toAabbs builds a new mutable list on
     * each call.
     */
    public List<AABB> toAabbs() { return boxes; }

    public AABB bounds() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, minZ = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE, maxZ = -Double.MAX_VALUE;
        for (AABB box : boxes) {
            minX = Math.min(minX, box.minX); minY = Math.min(minY, box.minY); minZ = Math.min(minZ, box.minZ);
            maxX = Math.max(maxX, box.maxX); maxY = Math.max(maxY, box.maxY); maxZ = Math.max(maxZ, box.maxZ);
        }
        return new AABB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public VoxelShape move(double dx, double dy, double dz) {
        List<AABB> moved = new ArrayList<>();
        for (AABB box : boxes) moved.add(box.move(dx, dy, dz));
        return new VoxelShape(moved);
    }

    public void forAllBoxes(Shapes.DoubleLineConsumer consumer) {
        for (AABB box : boxes) consumer.consume(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
    }
}
