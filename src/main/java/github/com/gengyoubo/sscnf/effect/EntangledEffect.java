/*
 * Harmful effect whose level follows its remaining time. Each tick, it recomputes the amplifier
 * from the duration that is left and swaps in a fresh instance when the two differ, so the level
 * steps down as the timer runs out.
 */
package github.com.gengyoubo.sscnf.effect;

import github.com.gengyoubo.sscnf.registry.ModEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public final class EntangledEffect extends MobEffect {
    public static final int TICKS_PER_LEVEL = 100;

    public EntangledEffect() {
        super(MobEffectCategory.HARMFUL, 0x9F9F9F);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // The effect ticks on every tick while at least one tick of duration remains.
        return duration >= 1;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        MobEffectInstance current = entity.getEffect(ModEffects.ENTANGLED);
        // If the entity no longer carries this registered effect, there is nothing to resync.
        if (current == null) {
            return true;
        }

        // The amplifier follows the remaining duration, one level per TICKS_PER_LEVEL ticks.
        int expectedAmplifier = current.getDuration() / TICKS_PER_LEVEL;
        if (current.getAmplifier() != expectedAmplifier) {
            entity.removeEffect(ModEffects.ENTANGLED);
            // The new instance keeps the current remaining duration and changes only the
            // amplifier.
            entity.addEffect(new MobEffectInstance(ModEffects.ENTANGLED, current.getDuration(), expectedAmplifier));
        }
        return true;
    }
}
