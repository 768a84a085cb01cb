/*
 * Reads active shape-shifter-curse:action_on_combat_hit powers during melee combat. bonus sums
 * bonus_damage from powers whose condition and bientity_condition pass against the target, for
 * event melee or, when the hit is not critical, non_critical_melee. On the server, fire runs
 * bientity_action of powers whose event matches exactly and whose min_damage is below the dealt
 * damage. health returns health plus absorption, or 0 for non-living entities.
 */
package github.com.gengyoubo.sscnf.power;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class CombatPerkService {
    private CombatPerkService() {}

    public static float bonus(Player player, Entity target, boolean critical) {
        float[] total = {0.0F};
        FormPowerRegistry.visitActive(player, (powerId, power) -> {
            // A missing event counts as melee.
            String event = FormPowerRuntime.stringValue(power, "event", "melee");
            boolean eligible = "shape-shifter-curse:action_on_combat_hit".equals(FormPowerRegistry.typeOf(power))
                    && ("melee".equals(event) || (!critical && "non_critical_melee".equals(event)));
            if (eligible && FormPowerRuntime.test(player, target, power.getAsJsonObject("condition"))
                    && FormPowerRuntime.test(player, target, power.getAsJsonObject("bientity_condition"))) {
                // Example: two matching powers with 2.0 and 1.5 add 3.5; a power without
                // bonus_damage adds 0.
                total[0] += FormPowerRuntime.floatValue(power, "bonus_damage", 0.0F);
            }
        });
        return total[0];
    }

    public static void fire(Player player, LivingEntity target, String event, float damage) {
        if (player.level().isClientSide) return;
        FormPowerRegistry.visitActive(player, (powerId, power) -> {
            if ("shape-shifter-curse:action_on_combat_hit".equals(FormPowerRegistry.typeOf(power))
                    && event.equals(FormPowerRuntime.stringValue(power, "event", "melee"))
                    && damage > FormPowerRuntime.floatValue(power, "min_damage", 0.0F)
                    && FormPowerRuntime.test(player, target, power.getAsJsonObject("condition"))
                    && FormPowerRuntime.test(player, target, power.getAsJsonObject("bientity_condition"))) {
                FormPowerRuntime.executeBiEntity(player, target, power.getAsJsonObject("bientity_action"));
            }
        });
    }

    public static float health(Entity entity) {
        return entity instanceof LivingEntity living ? living.getHealth() + living.getAbsorptionAmount() : 0.0F;
    }
}
