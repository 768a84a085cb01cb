// Stand-in for the host: a world that stores block states and entities and counts game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelReader {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntities = new HashMap<>();
    private final net.minecraft.world.level.border.WorldBorder worldBorder = new net.minecraft.world.level.border.WorldBorder();
    /** Block ticks waiting to run, by position: the block and the game time they are due. */
    private final Map<BlockPos, Map.Entry<net.minecraft.world.level.block.Block, Long>> scheduledTicks = new HashMap<>();
    private long gameTime;
    private long dayTime;

    protected Level(boolean clientSide) { this.isClientSide = clientSide; }

    public boolean isClientSide() { return isClientSide; }
    public RandomSource getRandom() { return random; }
    public abstract GameRules getGameRules();
    public MinecraftServer getServer() { return null; }

    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos.immutable(), state);
        // On the server the old block hears of the change while its block entity is still there.
        if (!isClientSide && old != state) old.onRemove(this, pos, state, false);
        updateBlockEntity(pos.immutable(), old, state);
        return true;
    }
    /** A new block makes its block entity, and the old one's is removed; the same block keeps it. */
    private void updateBlockEntity(BlockPos pos, BlockState old, BlockState state) {
        net.minecraft.world.level.block.entity.BlockEntity blockEntity = blockEntities.get(pos);
        if (old.getBlock() == state.getBlock() && blockEntity != null) {
            blockEntity.setBlockState(state);
            return;
        }
        if (blockEntity != null) blockEntities.remove(pos).setRemoved();
        if (state.getBlock() instanceof net.minecraft.world.level.block.EntityBlock entityBlock) {
            net.minecraft.world.level.block.entity.BlockEntity created = entityBlock.newBlockEntity(pos, state);
            if (created != null) {
                created.setLevel(this);
                blockEntities.put(pos, created);
            }
        }
    }
    public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /** Runs the ticker each block gives for its block entity on this side. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void tickBlockEntities() {
        for (net.minecraft.world.level.block.entity.BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(blockEntity.getBlockPos());
            if (blockEntity.isRemoved() || !(state.getBlock() instanceof net.minecraft.world.level.block.EntityBlock entityBlock)) continue;
            net.minecraft.world.level.block.entity.BlockEntityTicker ticker = entityBlock.getTicker(this, state, blockEntity.getType());
            if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
    }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
    /**
     * Always leaves air and ignores moving; the game leaves the block's fluid, such as water for a
     * waterlogged block.
     */
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }
    public net.minecraft.world.level.border.WorldBorder getWorldBorder() { return worldBorder; }
    /** The positions that hold a block other than air. */
    protected List<BlockPos> filledPositions() { return List.copyOf(blocks.keySet()); }
    /**
     * A later call replaces the tick pending at that position; the game keeps a tick already
     * queued for the same block and position.
     */
    public void scheduleTick(BlockPos pos, net.minecraft.world.level.block.Block block, int delay) { scheduledTicks.put(pos.immutable(), Map.entry(block, gameTime + delay)); }

    /** True when the state's collision shape at pos would not overlap any entity. */
    public boolean isUnobstructed(BlockState state, BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        // The context is not passed on, and any entity overlapping the shape blocks here. The game
        // counts only entities that block building and are not removed.
        net.minecraft.world.phys.shapes.VoxelShape shape = state.getCollisionShape(this, pos);
        if (shape.isEmpty()) return true;
        for (AABB box : shape.move(pos.getX(), pos.getY(), pos.getZ()).toAabbs()) if (!getEntities(null, box).isEmpty()) return false;
        return true;
    }

    /** The collision shapes of the entities near the box that others collide with (boats, shulkers). */
    public List<net.minecraft.world.phys.shapes.VoxelShape> getEntityCollisions(Entity entity, AABB box) {
        return getEntities(entity, box.inflate(1.0E-7), Entity::canBeCollidedWith).stream().map(e -> net.minecraft.world.phys.shapes.Shapes.create(e.getBoundingBox())).toList();
    }

    /**
     * Walks the ray block by block and stops at the first face of a block with collision; the
     * block the ray starts in is not tested.
     */
    public net.minecraft.world.phys.BlockHitResult clip(ClipContext context) {
        // A block that blocks motion is hit as a full cube here; the game tests the collision
        // shape, the start block included.
        net.minecraft.world.phys.Vec3 from = context.getFrom(), to = context.getTo(), d = to.subtract(from);
        int x = net.minecraft.util.Mth.floor(from.x), y = net.minecraft.util.Mth.floor(from.y), z = net.minecraft.util.Mth.floor(from.z);
        int sx = (int) Math.signum(d.x), sy = (int) Math.signum(d.y), sz = (int) Math.signum(d.z);
        double tx = sx == 0 ? Double.POSITIVE_INFINITY : (sx > 0 ? x + 1 - from.x : from.x - x) / Math.abs(d.x);
        double ty = sy == 0 ? Double.POSITIVE_INFINITY : (sy > 0 ? y + 1 - from.y : from.y - y) / Math.abs(d.y);
        double tz = sz == 0 ? Double.POSITIVE_INFINITY : (sz > 0 ? z + 1 - from.z : from.z - z) / Math.abs(d.z);
        while (true) {
            double t;
            net.minecraft.core.Direction face;
            if (tx <= ty && tx <= tz) { t = tx; x += sx; tx += 1 / Math.abs(d.x); face = sx > 0 ? net.minecraft.core.Direction.WEST : net.minecraft.core.Direction.EAST; }
            else if (ty <= tz) { t = ty; y += sy; ty += 1 / Math.abs(d.y); face = sy > 0 ? net.minecraft.core.Direction.DOWN : net.minecraft.core.Direction.UP; }
            else { t = tz; z += sz; tz += 1 / Math.abs(d.z); face = sz > 0 ? net.minecraft.core.Direction.NORTH : net.minecraft.core.Direction.SOUTH; }
            if (t > 1) return net.minecraft.world.phys.BlockHitResult.miss(to, face, BlockPos.containing(to));
            BlockPos pos = new BlockPos(x, y, z);
            if (getBlockState(pos).blocksMotion()) return new net.minecraft.world.phys.BlockHitResult(from.add(d.scale(t)), face, pos, false);
        }
    }

    /** True when no block with collision overlaps the box; entities do not collide here. */
    public boolean noCollision(Entity entity, AABB box) {
        // Full cubes only, with no entity or world-border check, unlike the game.
        for (int x = net.minecraft.util.Mth.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = net.minecraft.util.Mth.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = net.minecraft.util.Mth.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
                    if (getBlockState(new BlockPos(x, y, z)).blocksMotion()) return false;
        return true;
    }

    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long time) { dayTime = time; }
    /**
     * Day time always advances here; the game's server advances it only while the daylight cycle
     * rule is on.
     */
    protected void advanceTime() { gameTime++; dayTime++; }

    /**
     * There is no UUID check, so an entity can be listed twice; the game's server refuses a UUID
     * already present.
     */
    public boolean addFreshEntity(Entity entity) { entity.setLevel(this); return entities.add(entity); }
    public void removeEntity(Entity entity) { entities.remove(entity); }
    public List<Entity> entities() { return entities; }
    public List<? extends Player> players() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }
    public Player getPlayerByUUID(UUID id) { return players().stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
    public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null); }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }
    public List<Entity> getEntities(Entity except, AABB box) { return getEntities(except, box, e -> true); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
}
