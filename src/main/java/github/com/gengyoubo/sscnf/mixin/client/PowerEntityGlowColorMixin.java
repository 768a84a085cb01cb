/*
 * Replaces an entity's outline glow color with an RGB color read from a matching power's JSON, but
 * only when that power sets use_teams to false. Otherwise the game's own team color is kept.
 */
package github.com.gengyoubo.sscnf.mixin.client;

import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.client.PowerEntityGlow;
import github.com.gengyoubo.sscnf.power.FormPowerRuntime;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 实现 <code>power_entity_glow</code>：使用 Power 中指定的 RGB 颜色轮廓。
 * <p>
 * 配置字段 <code>red</code>/<code>green</code>/<code>blue</code> 为 0~1 浮点，
 * 会被转换为 0~255 整数后编码成 RGB。若 <code>use_teams</code> 未设为 false（默认 true），
 * 则交由原有 team 颜色逻辑处理。
 */
@Mixin(Entity.class)
public abstract class PowerEntityGlowColorMixin {

    /**
     * Runs after getTeamColor has computed its value, and cancellable lets the returned color be
     * replaced.
     */
    @Inject(method = "getTeamColor", at = @At("RETURN"), cancellable = true)
    private void ssc$outlineColor(CallbackInfoReturnable<Integer> cir) {
        JsonObject power = PowerEntityGlow.matchingPower((Entity) (Object) this);
        if (power == null) {
            return;
        }
        // A missing use_teams counts as true, so only an explicit false overrides the color.
        if (FormPowerRuntime.booleanValue(power, "use_teams", true)) {
            return;
        }
        // Missing channels default to 1, which is full intensity, and the cast truncates, so 0.5
        // gives 127.
        int r = (int) (255 * FormPowerRuntime.floatValue(power, "red", 1f));
        int g = (int) (255 * FormPowerRuntime.floatValue(power, "green", 1f));
        int b = (int) (255 * FormPowerRuntime.floatValue(power, "blue", 1f));
        // Packs the channels as 0xRRGGBB, so red 1, green 0.5 and blue 0 give 0xFF7F00.
        cir.setReturnValue((r << 16) | (g << 8) | b);
    }
}
