/*
 * Implements extra jumps in mid-air for shape-shifter-curse:air_jump powers bound to key.jump. On
 * the server, tick counts airborne ticks per player, capped at 2. Landing clears that count and
 * the per-power used-jump counts kept under SscAirJumpsUsed in persistent data. tryJump refuses
 * until the player has been airborne for at least two ticks and is not diving, grounded, in water
 * or lava, riding, gliding, climbing or flying. It then lets the first eligible power spend one
 * jump and returns whether one happened.
 */
package github.com.gengyoubo.sscnf.power;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public final class AirJumpService {
    private static final String USED_KEY = "SscAirJumpsUsed";
    /**
     * Static and keyed by UUID, so entries outlive the player object until clearTransient or a
     * landing removes them; values stay within 1..2.
     */
    private static final Map<UUID, Integer> AIR_TICKS = new HashMap<>();
    private AirJumpService() {}

    public static void clearTransient(Player player) {
        AIR_TICKS.remove(player.getUUID());
    }

    public static void tick(Player player) {
        if (player.level().isClientSide) return;
        UUID id = player.getUUID();
        if (player.onGround()) {
            AIR_TICKS.remove(id);
            player.getPersistentData().remove(USED_KEY);
        } else {
            AIR_TICKS.put(id, Math.min(2, AIR_TICKS.getOrDefault(id, 0) + 1));
        }
    }

    public static boolean tryJump(ServerPlayer player) {
        if (FrostDiveService.isDiving(player) || AIR_TICKS.getOrDefault(player.getUUID(), 0) < 2
                || player.onGround() || player.isInWater() || player.isInLava() || player.isPassenger()
                || player.isFallFlying() || player.onClimbable() || player.getAbilities().flying) return false;
        // Single-element array because the lambda cannot assign a captured local; once set, later
        // powers return early, so at most one jump happens per call.
        boolean[] jumped = {false};
        FormPowerRegistry.visitActive(player, (powerId, power) -> {
            if (jumped[0] || !"shape-shifter-curse:air_jump".equals(FormPowerRegistry.typeOf(power))
                    || !power.has("key") || !power.get("key").isJsonObject()
                    || !"key.jump".equals(FormPowerRuntime.stringValue(power.getAsJsonObject("key"), "key", ""))
                    || !FormPowerRuntime.test(player, player, power.getAsJsonObject("condition"))) return;
            CompoundTag counts = player.getPersistentData().getCompound(USED_KEY);
            String key = powerId.toString();
            int used = counts.getInt(key);
            // The limit is at least 1, so a missing or zero jumps field still allows one jump, and
            // jumps 3 allows three before landing; counts are kept per power id.
            if (used >= Math.max(1, FormPowerRuntime.intValue(power, "jumps", 1))) return;
            counts.putInt(key, used + 1);
            // Stored back because getCompound hands back a new, unattached tag when the key is
            // absent.
            player.getPersistentData().put(USED_KEY, counts);
            Vec3 velocity = player.getDeltaMovement();
            player.setDeltaMovement(velocity.x, FormPowerRuntime.doubleValue(power, "speed", 0.6), velocity.z);
            // Marks the motion as changed and sends it at once so the client applies the new
            // vertical speed.
            player.hurtMarked = true;
            player.connection.send(new ClientboundSetEntityMotionPacket(player));
            FormPowerRuntime.execute(player, player, power.getAsJsonObject("jump_action"));
            jumped[0] = true;
        });
        return jumped[0];
    }
}
