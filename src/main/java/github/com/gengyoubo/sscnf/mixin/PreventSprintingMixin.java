/*
 * Forces sprint requests off for players whose active powers, as judged by FormPowerEvents, forbid
 * sprinting.
 */
package github.com.gengyoubo.sscnf.mixin;

import github.com.gengyoubo.sscnf.power.FormPowerEvents;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LivingEntity.class)
public abstract class PreventSprintingMixin {
    @ModifyVariable(method = "setSprinting", at = @At("HEAD"), argsOnly = true)
    private boolean ssc$preventSprinting(boolean sprinting) {
        // Only a request to start sprinting is rewritten; setSprinting(false) always passes
        // through, so stopping is never blocked.
        if (sprinting && (Object) this instanceof Player player && FormPowerEvents.preventsSprinting(player)) return false;
        return sprinting;
    }
}
