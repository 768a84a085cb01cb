/*
 * Mixin accessor that lets ordinary code call the ocelot's isTrusting check directly.
 */
package github.com.gengyoubo.sscnf.mixin.accessor;

import net.minecraft.world.entity.animal.Ocelot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * 暴露 {@link Ocelot#isTrusting()} 供非 mixin 代码调用。
 */
@Mixin(Ocelot.class)
public interface OcelotTrustingAccessor {

    /**
     * The Invoker binds this method to the target isTrusting when the mixin is applied.
     */
    @Invoker("isTrusting")
    boolean ssc$isTrusting();
}
