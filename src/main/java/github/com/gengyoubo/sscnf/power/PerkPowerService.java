/*
 * Derives two perk values from a player's active form powers: a cocoon loot chance percentage and
 * whether a wither damage tick fires. Both methods visit the active powers and keep the largest
 * value among matching powers whose condition holds. When no power matches, they fall back to a
 * default.
 */
package github.com.gengyoubo.sscnf.power;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

public final class PerkPowerService {
    private PerkPowerService() {}

    public static int cocoonLootChance(Player player) {
        // -1 marks that no power matched, and clamped values are never below 0, so any match
        // replaces it.
        int[] chance = {-1};
        FormPowerRegistry.visitActive(player, (id, power) -> {
            if ("shape-shifter-curse:cocoon_loot_chance".equals(FormPowerRegistry.typeOf(power))
                    && FormPowerRuntime.test(player, player, power.getAsJsonObject("condition"))) {
                chance[0] = Math.max(chance[0], Mth.clamp(FormPowerRuntime.intValue(power, "chance", 40), 0, 100));
            }
        });
        return chance[0] < 0 ? 40 : chance[0];
    }

    public static boolean shouldApplyWither(Player player, int duration, int amplifier, boolean vanilla) {
        double[] multiplier = {Double.NEGATIVE_INFINITY};
        FormPowerRegistry.visitActive(player, (id, power) -> {
            if ("shape-shifter-curse:wither_interval".equals(FormPowerRegistry.typeOf(power))
                    && FormPowerRuntime.test(player, player, power.getAsJsonObject("condition"))) {
                multiplier[0] = Math.max(multiplier[0], FormPowerRuntime.doubleValue(power, "multiplier", 1.0));
            }
        });
        // With no matching power, the caller's vanilla decision stands.
        if (multiplier[0] == Double.NEGATIVE_INFINITY) return vanilla;
        // Base interval of 40 ticks, scaled by the multiplier and halved for each amplifier level
        int interval = Math.max(1, (int) Math.floor(Math.scalb(40.0 * multiplier[0], -Math.max(0, amplifier))));
        return duration % interval == 0;
    }
}
