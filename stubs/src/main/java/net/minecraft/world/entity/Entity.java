// Stand-in for the host: an entity with position, motion, persistent data and attachments.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public abstract class Entity extends AttachmentHolder {
    private static int nextId;
    private final EntityType<?> type;
    private Level level;
    private int id = ++nextId;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float xRot, yRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean onGround;
    private boolean noGravity;
    private boolean shiftKeyDown;
    private boolean sprinting;
    private boolean swimming;
    private boolean inWater;
    private boolean inLava;
    public float fallDistance;
    /** The pitch at the start of this tick, for smoothing between ticks. */
    public float xRotO;
    public float moveDist;
    public int tickCount;
    public boolean hurtMarked;
    private boolean removed;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private final CompoundTag persistentData = new CompoundTag();
    protected final RandomSource random = RandomSource.create();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public int getId() { return id; }
    /** The client's copy of an entity takes the id the server gave it. */
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public String getStringUUID() { return uuid.toString(); }
    /**
     * The class's simple name, where the game uses a custom name or the entity type's description.
     */
    public Component getName() { return Component.literal(getClass().getSimpleName()); }
    public Component getDisplayName() { return getName(); }
    public RandomSource getRandom() { return random; }
    public CompoundTag getPersistentData() { return persistentData; }
    public int getPermissionLevel() { return 0; }
    public boolean hasPermissions(int level) { return getPermissionLevel() >= level; }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public BlockPos getOnPos() { return BlockPos.containing(x, y - 0.2, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 pos) { setPos(pos.x, pos.y, pos.z); }
    public void moveTo(double x, double y, double z) { setPos(x, y, z); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public float getXRot() { return xRot; }
    public float getYRot() { return yRot; }
    public void setXRot(float v) { xRot = v; }
    public void setYRot(float v) { yRot = v; }
    public float getBbWidth() { return type == null ? 0.6f : type.getWidth(); }
    public float getBbHeight() { return type == null ? 1.8f : type.getHeight(); }
    public float getEyeHeight() { return getBbHeight() * 0.85f; }
    public double getEyeY() { return y + getEyeHeight(); }
    public Vec3 getEyePosition() { return new Vec3(x, getEyeY(), z); }
    /**
     * partialTick is ignored, where the game blends the previous and current position;
     * getViewVector below ignores it the same way for rotation.
     */
    public Vec3 getEyePosition(float partialTick) { return getEyePosition(); }
    public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w); }

    public Vec3 getLookAngle() { return calculateViewVector(xRot, yRot); }
    public Vec3 getViewVector(float partialTick) { return getLookAngle(); }
    protected final Vec3 calculateViewVector(float pitch, float yaw) {
        float f = pitch * ((float) Math.PI / 180F), g = -yaw * ((float) Math.PI / 180F);
        float h = Mth.cos(g), i = Mth.sin(g), j = Mth.cos(f), k = Mth.sin(f);
        return new Vec3(i * j, -k, h * j);
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double dx, double dy, double dz) { setDeltaMovement(new Vec3(dx, dy, dz)); }
    public void addDeltaMovement(Vec3 motion) { setDeltaMovement(deltaMovement.add(motion)); }
    public void push(double dx, double dy, double dz) { setDeltaMovement(deltaMovement.add(dx, dy, dz)); }

    public boolean onGround() { return onGround; }
    public void setOnGround(boolean value) { onGround = value; }
    public boolean isNoGravity() { return noGravity; }
    public void setNoGravity(boolean value) { noGravity = value; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean value) { shiftKeyDown = value; }
    /**
     * Follows the shift key, where the game asks whether the pose is crouching.
     */
    public boolean isCrouching() { return shiftKeyDown; }
    public boolean isSprinting() { return sprinting; }
    public void setSprinting(boolean value) { sprinting = value; }
    public boolean isSwimming() { return swimming; }
    public void setSwimming(boolean value) { swimming = value; }
    public boolean isInWater() { return inWater; }
    /**
     * Water only, where the game also counts rain and bubble columns; isUnderWater here checks the
     * body, where the game checks the eyes.
     */
    public boolean isInWaterOrRain() { return inWater; }
    public boolean isUnderWater() { return inWater; }
    public void setInWater(boolean value) { inWater = value; }
    public boolean isInLava() { return inLava; }
    public void setInLava(boolean value) { inLava = value; }
    public void resetFallDistance() { fallDistance = 0; }
    public boolean isSpectator() { return false; }

    public boolean isPassenger() { return vehicle != null; }
    public Entity getVehicle() { return vehicle; }
    public List<Entity> getPassengers() { return passengers; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    /**
     * Refuses while already riding, where the game dismounts first and also asks both entities
     * whether the ride is allowed.
     */
    public boolean startRiding(Entity entity) {
        if (entity == this || vehicle != null) return false;
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }
    public void stopRiding() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }

    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; if (level != null) level.removeEntity(this); }

    /**
     * Only saves the pitch and counts the tick, where the game's tick also runs fire, fluid and
     * portal logic and its level, not tick, raises tickCount.
     */
    public void tick() { xRotO = xRot; tickCount++; }

    /** Moves by the movement, clipped against blocks and collidable entities; moveDist grows by the distance. */
    public void move(MoverType type, Vec3 movement) {
        Vec3 clipped = collideBoundingBox(this, movement, getBoundingBox(), level, level.getEntityCollisions(this, getBoundingBox().expandTowards(movement)));
        setPos(position().add(clipped));
        onGround = movement.y < 0 && clipped.y != movement.y;
        moveDist += (float) clipped.horizontalDistance() * 0.6F;
    }

    /** The movement cut short at the first block or entity shape each axis meets, Y first. */
    public static Vec3 collideBoundingBox(Entity entity, Vec3 movement, AABB box, Level level, List<net.minecraft.world.phys.shapes.VoxelShape> entityShapes) {
        List<net.minecraft.world.phys.shapes.VoxelShape> shapes = new ArrayList<>(entityShapes);
        AABB reach = box.expandTowards(movement);
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(reach.minX, reach.minY, reach.minZ), BlockPos.containing(reach.maxX, reach.maxY, reach.maxZ))) {
            net.minecraft.world.phys.shapes.VoxelShape shape = level.getBlockState(pos).getCollisionShape(level, pos);
            if (!shape.isEmpty()) shapes.add(shape.move(pos.getX(), pos.getY(), pos.getZ()));
        }
        double dy = net.minecraft.world.phys.shapes.Shapes.collide(net.minecraft.core.Direction.Axis.Y, box, shapes, movement.y);
        box = box.move(0, dy, 0);
        // X is always tried before Z, where the game tries Z first when its movement is larger, as
        // for (0.1, 0, 0.5), and also collides with the world border.
        double dx = net.minecraft.world.phys.shapes.Shapes.collide(net.minecraft.core.Direction.Axis.X, box, shapes, movement.x);
        box = box.move(dx, 0, 0);
        double dz = net.minecraft.world.phys.shapes.Shapes.collide(net.minecraft.core.Direction.Axis.Z, box, shapes, movement.z);
        return new Vec3(dx, dy, dz);
    }

    public boolean canBeCollidedWith() { return false; }
    /** The moveDist at which the next step sound plays. */
    protected float nextStep() { return (float) (int) moveDist + 1.0F; }
    /** No sounds are played here. */
    protected void playStepSound(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {}
    /**
     * Always true, where the game gives false for entity types in its freeze-immune tag.
     */
    public boolean canFreeze() { return true; }
    /** White: no team colours here. */
    public int getTeamColor() { return 0xFFFFFF; }

    /**
     * A new object on each call, where the game returns the level's shared damage sources.
     */
    public net.minecraft.world.damagesource.DamageSources damageSources() { return new net.minecraft.world.damagesource.DamageSources(); }
    /** Entities that are not living take no damage here. */
    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) { return false; }

    public double distanceToSqr(Entity other) { return position().distanceToSqr(other.position()); }
    public float distanceTo(Entity other) { return (float) Math.sqrt(distanceToSqr(other)); }
}
