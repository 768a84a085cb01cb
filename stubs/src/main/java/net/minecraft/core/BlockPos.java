// Stand-in for the host: a block position.
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
    public static BlockPos containing(Vec3 v) { return containing(v.x, v.y, v.z); }
    /**
     * Builds every position up front with z changing fastest, where the game's is lazy, reuses one
     * mutable position and changes x fastest.
     */
    public static Iterable<BlockPos> betweenClosed(BlockPos a, BlockPos b) {
        java.util.List<BlockPos> result = new java.util.ArrayList<>();
        for (int x = Math.min(a.getX(), b.getX()); x <= Math.max(a.getX(), b.getX()); x++)
            for (int y = Math.min(a.getY(), b.getY()); y <= Math.max(a.getY(), b.getY()); y++)
                for (int z = Math.min(a.getZ(), b.getZ()); z <= Math.max(a.getZ(), b.getZ()); z++) result.add(new BlockPos(x, y, z));
        return result;
    }

    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(getX() + dx, getY() + dy, getZ() + dz); }
    public BlockPos above() { return offset(0, 1, 0); }
    public BlockPos above(int n) { return offset(0, n, 0); }
    public BlockPos below() { return offset(0, -1, 0); }
    public BlockPos below(int n) { return offset(0, -n, 0); }
    public BlockPos relative(Direction d) { return offset(d.getStepX(), d.getStepY(), d.getStepZ()); }
    public BlockPos immutable() { return this; }
    public Vec3 getCenter() { return new Vec3(getX() + 0.5, getY() + 0.5, getZ() + 0.5); }
    public double distSqr(Vec3i o) { double dx = getX() - o.getX(), dy = getY() - o.getY(), dz = getZ() - o.getZ(); return dx * dx + dy * dy + dz * dz; }
    public boolean closerThan(Vec3i o, double d) { return distSqr(o) < d * d; }
}
