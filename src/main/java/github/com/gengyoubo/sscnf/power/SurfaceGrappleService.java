/*
 * Runs a server-side grapple that a player charges by holding a power's key and, on release, uses
 * to fly toward the surface they are looking at. tick is called per player with the current key
 * states: tryStart spends mana and creates a per-player State, particles mark the target while the
 * key is held, then launch turns gravity off and fly moves the player each tick until they arrive,
 * time runs out or the path is blocked. cancel ends any state, refunding a grapple that is still
 * charging and restoring gravity after a launch. The gravity flag is also kept in persistent data
 * so recoverAfterLogin can restore it.
 */
package github.com.gengyoubo.sscnf.power;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class SurfaceGrappleService {
    private static final String POWER_TYPE = "shape-shifter-curse:surface_grapple";
    private static final String READY_AT = "SscGrappleReadyAt";
    private static final String SAVED_NO_GRAVITY = "SscGrappleSavedNoGravity";
    /**
     * Keyed by player UUID and held only in memory; an entry lives from a successful start until
     * cancel, or until a charge is released without a target.
     */
    private static final Map<UUID, State> STATES = new HashMap<>();

    /**
     * destination stays null until launch, and cancel relies on that to decide whether gravity
     * must be restored.
     */
    private static final class State {
        ResourceLocation id;
        JsonObject power;
        boolean charging;
        boolean savedNoGravity;
        Vec3 destination;
        int flightTicks;
    }

    private SurfaceGrappleService() {}

    public static void tick(ServerPlayer player, Map<String, Boolean> keys) {
        State state = STATES.get(player.getUUID());
        // A running grapple is dropped when the player dies, rides something, or no longer has the
        // power that started it.
        if (state != null && (!player.isAlive() || player.isPassenger() || !FormPowerRegistry.has(player, state.id))) {
            cancel(player);
            state = null;
        }
        if (state == null) {
            state = tryStart(player, keys);
            if (state == null) return;
            STATES.put(player.getUUID(), state);
        }
        if (state.charging) {
            Vec3 destination = destination(player, state.power);
            // While the key is held the grapple keeps charging; the target is recomputed every
            // tick so it follows the view, and particles show it every fourth tick.
            if (keys.getOrDefault(key(state.power), false)) {
                if (destination != null && player.tickCount % 4 == 0) {
                    player.serverLevel().sendParticles(ParticleTypes.END_ROD, destination.x,
                            destination.y, destination.z, 2, 0.08, 0.08, 0.08, 0.0);
                }
                return;
            }
            state.charging = false;
            // Releasing with no valid target refunds the mana cost and ends the grapple.
            if (destination == null) {
                refund(player, state);
                STATES.remove(player.getUUID());
                return;
            }
            launch(player, state, destination);
        }
        // Runs in the same tick as launch and on every later tick until cancel removes the state.
        fly(player, state);
    }

    private static State tryStart(ServerPlayer player, Map<String, Boolean> keys) {
        State[] found = {null};
        FormPowerRegistry.visitActive(player, (id, power) -> {
            // Only the first matching power that passes every check is used; once found is set,
            // later powers are skipped.
            if (found[0] != null || !POWER_TYPE.equals(FormPowerRegistry.typeOf(power))) return;
            float cost = manaCost(power);
            // Starting needs the key held, web mana, enough mana for the cost, and game time at or
            // past the stored cooldown end.
            if (!keys.getOrDefault(key(power), false) || !FormActivePowerService.hasWebMana(player)
                    || !FormActivePowerService.hasMana(player, cost)
                    || player.level().getGameTime() < player.getPersistentData().getLong(READY_AT)) return;
            FormActivePowerService.consumeMana(player, cost);
            State next = new State();
            next.id = id;
            next.power = power;
            next.charging = true;
            found[0] = next;
        });
        return found[0];
    }

    private static void launch(ServerPlayer player, State state, Vec3 destination) {
        state.destination = destination;
        state.savedNoGravity = player.isNoGravity();
        // Also stored in persistent data so recoverAfterLogin can restore the flag if the player
        // logs out mid-flight.
        player.getPersistentData().putBoolean(SAVED_NO_GRAVITY, state.savedNoGravity);
        player.setNoGravity(true);
        // Example: 9 blocks at speed 1.5 give ceil(6) + 20 = 26 ticks of flight; the speed floor
        // of 0.1 avoids dividing by zero or a negative number.
        state.flightTicks = (int) Math.ceil(player.position().distanceTo(destination) / Math.max(0.1, speed(state.power))) + 20;
        // The cooldown starts at launch, not when charging starts, and defaults to 100 ticks.
        player.getPersistentData().putLong(READY_AT, player.level().getGameTime()
                + FormPowerRuntime.intValue(state.power, "cooldown", 100));
    }

    private static void fly(ServerPlayer player, State state) {
        Vec3 difference = state.destination.subtract(player.position());
        // Flight ends within 0.2 blocks of the target (0.04 is 0.2 squared) or when the tick
        // budget runs out.
        if (difference.lengthSqr() < 0.04 || --state.flightTicks <= 0) {
            cancel(player);
            return;
        }
        // Each step moves at the configured speed but never past the remaining distance.
        Vec3 velocity = difference.normalize().scale(Math.min(difference.length(), speed(state.power)));
        // Stops the flight instead of moving the player into blocks.
        if (!player.level().noCollision(player, player.getBoundingBox().move(velocity))) {
            cancel(player);
            return;
        }
        player.fallDistance = 0.0F;
        player.setDeltaMovement(velocity);
        // hurtMarked flags the velocity for syncing, and the packet also sends it at once when the
        // connection accepts messages.
        player.hurtMarked = true;
        if (player.connection != null && player.connection.isAcceptingMessages()) {
            player.connection.send(new ClientboundSetEntityMotionPacket(player));
        }
    }

    private static Vec3 destination(ServerPlayer player, JsonObject power) {
        Vec3 start = player.getEyePosition();
        // The ray runs from the eyes along the look direction, 12 blocks by default, and hits
        // block colliders while ignoring fluids.
        Vec3 end = start.add(player.getLookAngle().scale(FormPowerRuntime.doubleValue(power, "distance", 12.0)));
        BlockHitResult hit = player.level().clip(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        if (hit.getType() == HitResult.Type.MISS) return null;
        // The target is one block out from the hit face along its normal, and it is accepted only
        // if the player's bounding box fits there.
        Vec3 position = hit.getLocation().add(Vec3.atLowerCornerOf(hit.getDirection().getNormal()));
        return player.level().noCollision(player, player.getBoundingBox().move(position.subtract(player.position())))
                ? position : null;
    }

    public static void cancel(Player player) {
        State state = STATES.remove(player.getUUID());
        if (state == null) return;
        // A launched grapple is not refunded, because charging is false once the key is released.
        if (state.charging && FormActivePowerService.hasWebMana(player)) refund(player, state);
        // Only a launched grapple changed gravity, so only then is gravity restored and motion
        // stopped.
        if (state.destination != null) {
            player.setNoGravity(state.savedNoGravity);
            player.getPersistentData().remove(SAVED_NO_GRAVITY);
            player.setDeltaMovement(Vec3.ZERO);
            player.hurtMarked = true;
        }
    }

    private static void refund(Player player, State state) {
        FormActivePowerService.setMana(player, FormActivePowerService.mana(player) + manaCost(state.power));
    }

    // Restores the gravity flag saved when a grapple flight was interrupted by logging out
    public static void recoverAfterLogin(Player player) {
        if (!player.getPersistentData().contains(SAVED_NO_GRAVITY)) return;
        player.setNoGravity(player.getPersistentData().getBoolean(SAVED_NO_GRAVITY));
        player.getPersistentData().remove(SAVED_NO_GRAVITY);
    }

    private static String key(JsonObject power) {
        // The key name comes from the key field inside the power's nested key object.
        return FormPowerRuntime.stringValue(power.getAsJsonObject("key"), "key", "");
    }

    private static float manaCost(JsonObject power) { return FormPowerRuntime.floatValue(power, "mana_cost", 10.0F); }
    private static double speed(JsonObject power) { return FormPowerRuntime.doubleValue(power, "speed", 1.5); }
}
