/*
 * Registers the mod's two mob effects under shape_shifter_curse. Each effect object is built from
 * its no-argument constructor when the effect registry fills.
 */
package github.com.gengyoubo.sscnf.registry;

import github.com.gengyoubo.sscnf.effect.EntangledEffect;
import github.com.gengyoubo.sscnf.effect.FrostClawEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "shape_shifter_curse");

    // The holders themselves are what getEffect, hasEffect and addEffect take.
    public static final DeferredHolder<MobEffect, EntangledEffect> ENTANGLED = EFFECTS.register("entangled", EntangledEffect::new);
    /**
     * The registered ids, such as shape_shifter_curse:frost_claw, are the names that commands and
     * saved effect data use for these effects.
     */
    public static final DeferredHolder<MobEffect, FrostClawEffect> FROST_CLAW = EFFECTS.register("frost_claw", FrostClawEffect::new);

    private ModEffects() {}
}
