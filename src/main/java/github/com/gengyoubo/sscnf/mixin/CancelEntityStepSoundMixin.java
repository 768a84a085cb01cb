/*
 * Reshapes player footstep timing and silences footsteps according to the player's active form
 * powers. After vanilla computes the next step distance, the first active footstep-speed power
 * replaces it and alternates between short and long intervals using a per-entity flag. Before a
 * step sound plays, any active no-step-sound power whose condition passes cancels it. Non-player
 * entities are untouched by both hooks.
 */
package github.com.gengyoubo.sscnf.mixin;

import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.power.FormPowerRuntime;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public abstract class CancelEntityStepSoundMixin {
    /**
     * Picks which half of the short/long cycle the next step uses. It starts false, so the first
     * step under a power is the short one, and it is reset whenever no power applies or the player
     * swims.
     */
    @Unique
    private boolean ssc$longStepInterval;

    @Inject(method = "nextStep", at = @At("RETURN"), cancellable = true)
    private void ssc$stepDistance(CallbackInfoReturnable<Float> cir) {
        if (!((Object) this instanceof Player player)) return;
        final JsonObject[] first = {null};
        FormPowerRegistry.visitActive(player, (id, power) -> {
            // Only the first matching power is kept; later ones of the same type are ignored.
            if (first[0] == null && "shape-shifter-curse:modify_footstep_sound_speed".equals(FormPowerRegistry.typeOf(power))) first[0] = power;
        });
        JsonObject power = first[0];
        if (power == null) { ssc$longStepInterval = false; return; }
        boolean sprint = FormPowerRuntime.booleanValue(power, "adjust_run_individually", false) && player.isSprinting();
        float multiplier = FormPowerRuntime.floatValue(power, sprint ? "run_speed_multiplier" : "speed_multiplier", 1F);
        // A zero or negative multiplier falls back to 1, so the divisions below stay finite and
        // positive.
        if (multiplier <= 0F) multiplier = 1F;
        if (player.isSwimming()) {
            ssc$longStepInterval = false;
            cir.setReturnValue(player.moveDist + 1F / multiplier);
            return;
        }
        float offset = Mth.clamp(FormPowerRuntime.floatValue(power, "step_sound_offset", 0F), 0F, 0.99F);
        // Example: multiplier 2 and offset 0.2 give 0.5 × 0.8 = 0.4, then 0.5 × 1.2 = 0.6, and so
        // on alternating; the 0.99 clamp keeps the short interval above zero.
        float distance = 1F / multiplier * (1F + (ssc$longStepInterval ? offset : -offset));
        cir.setReturnValue(player.moveDist + distance);
        ssc$longStepInterval = !ssc$longStepInterval;
    }

    @Inject(method = "playStepSound", at = @At("HEAD"), cancellable = true)
    private void ssc$disableStepSound(BlockPos pos, BlockState state, CallbackInfo ci) {
        if (!((Object) this instanceof Player player)) return;
        final boolean[] hasPower = {false};
        FormPowerRegistry.visitActive(player, (id, power) -> {
            String type = FormPowerRegistry.typeOf(power);
            // Both namespace spellings of the type are in use, and either is tested against its condition.
            if ((type.equals("shape-shifter-curse:no_step_sound") || type.equals("shape_shifter_curse:no_step_sound"))
                    && FormPowerRuntime.test(player, player, power.getAsJsonObject("condition"))) hasPower[0] = true;
        });
        if (hasPower[0]) ci.cancel();
    }
}
