/*
 * Makes players with an active immune-freeze power report that they cannot freeze.
 */
package github.com.gengyoubo.sscnf.mixin;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class ImmuneFreezeMixin {
    @Inject(method = "canFreeze", at = @At("HEAD"), cancellable = true)
    private void ssc$immuneFreeze(CallbackInfoReturnable<Boolean> cir) {
        // Setting the return value at the head skips vanilla's own check. Non-players, and players
        // without the power, fall through to it unchanged.
        if ((Object) this instanceof Player player && FormPowerRegistry.hasActiveType(player, "shape-shifter-curse:immune_freeze")) cir.setReturnValue(false);
    }
}
