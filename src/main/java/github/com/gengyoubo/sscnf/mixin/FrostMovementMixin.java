/*
 * Rewrites an entity's movement vector at the start of each move. Entities with the frost claw
 * effect have the vector handed to FrostClawEffect first, and players the dive service reports as
 * diving lose horizontal and upward motion.
 */
package github.com.gengyoubo.sscnf.mixin;

import github.com.gengyoubo.sscnf.effect.FrostClawEffect;
import github.com.gengyoubo.sscnf.power.FrostDiveService;
import github.com.gengyoubo.sscnf.registry.ModEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Entity.class)
public abstract class FrostMovementMixin {
    @ModifyVariable(method = "move", at = @At("HEAD"), argsOnly = true)
    private Vec3 ssc$frostMove(Vec3 movement) {
        Entity self = (Entity) (Object) this;
        if (self instanceof LivingEntity living && living.hasEffect(ModEffects.FROST_CLAW)) FrostClawEffect.beforeMove(living, movement);
        if (self instanceof Player player && FrostDiveService.isDiving(player)) {
            // Fall distance is cleared on every diving move. A movement y of 0.3 yields (0, 0, 0),
            // and -0.5 yields (0, -0.5, 0).
            player.resetFallDistance();
            return new Vec3(0D, Math.min(movement.y, 0D), 0D);
        }
        return movement;
    }
}
