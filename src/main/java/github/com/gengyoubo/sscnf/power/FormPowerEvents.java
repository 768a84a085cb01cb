package github.com.gengyoubo.sscnf.power;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Runs the power services from the game's events: each server player tick, login and logout, and
 * a player's melee hits.
 */
@EventBusSubscriber(modid = "shape_shifter_curse")
public final class FormPowerEvents {
    /**
     * Whether each player's last melee hit was critical. The critical-hit event comes before the
     * damage events of the same hit, which cannot tell it themselves.
     */
    private static final Map<UUID, Boolean> CRITICAL = new HashMap<>();

    private FormPowerEvents() {}

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        CustomPowerTypeService.tick(player);
        AirJumpService.tick(player);
        SurfaceGrappleService.tick(player, FormActivePowerService.keys(player));
        FormActivePowerService.tick(player);
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        SurfaceGrappleService.recoverAfterLogin(player);
        FormActivePowerService.synchronizeMana(player);
    }

    @SubscribeEvent
    public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        CustomPowerTypeService.forget(player);
        SurfaceGrappleService.cancel(player);
        AirJumpService.clearTransient(player);
        FormActivePowerService.forget(player);
        CRITICAL.remove(player.getUUID());
    }

    /** Lowest priority, so the flag is the one left after other mods had their say. */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onCriticalHit(CriticalHitEvent event) {
        CRITICAL.put(event.getEntity().getUUID(), event.isCriticalHit());
    }

    /** The combat-hit bonus is added to the damage before it lands. */
    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        Player player = meleeAttacker(event.getSource());
        if (player != null) {
            event.setAmount(event.getAmount() + CombatPerkService.bonus(player, event.getEntity(),
                    CRITICAL.getOrDefault(player.getUUID(), false)));
        }
    }

    /** Every melee hit fires "melee"; one that was not critical also fires "non_critical_melee". */
    @SubscribeEvent
    public static void onDamageDealt(LivingDamageEvent.Post event) {
        Player player = meleeAttacker(event.getSource());
        if (player == null) return;
        boolean critical = Boolean.TRUE.equals(CRITICAL.remove(player.getUUID()));
        CombatPerkService.fire(player, event.getEntity(), "melee", event.getNewDamage());
        if (!critical) CombatPerkService.fire(player, event.getEntity(), "non_critical_melee", event.getNewDamage());
    }

    /** A player hitting directly: the damage's cause is also what struck, so no projectile. */
    private static Player meleeAttacker(DamageSource source) {
        return source.getEntity() instanceof Player player && source.getDirectEntity() == player ? player : null;
    }

    /** True while an active prevent_sprinting power's condition holds. */
    public static boolean preventsSprinting(Player player) {
        boolean[] prevents = {false};
        FormPowerRegistry.visitActive(player, (id, power) -> {
            if (!prevents[0] && "shape_shifter_curse:prevent_sprinting".equals(FormPowerRegistry.typeOf(power))
                    && FormPowerRuntime.test(player, player, power.getAsJsonObject("condition"))) prevents[0] = true;
        });
        return prevents[0];
    }
}
