/*
 * Beneficial effect that turns water around its holder into frosted ice. It runs through both the
 * per-tick hook and beforeMove. freeze works only on the server and scans a disc of radius 3 one
 * block below a centre point. beforeMove freezes at the current position and, when the entity
 * moves downward, also at sampled points along its collision-clipped path, so water under a fall
 * is frozen ahead of landing.
 */
package github.com.gengyoubo.sscnf.effect;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

public final class FrostClawEffect extends MobEffect {
    public FrostClawEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xB9EDFF);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        freeze(entity, entity.position());
        return true;
    }

    private static void freeze(LivingEntity entity, Vec3 center) {
        if (!(entity.level() instanceof ServerLevel level)) {
            return;
        }

        BlockState frostedIce = Blocks.FROSTED_ICE.defaultBlockState();
        BlockPos origin = BlockPos.containing(center);
        // This is a 7x7 square one block below the centre, which the distance check below trims to
        // a disc.
        for (BlockPos pos : BlockPos.betweenClosed(origin.offset(-3, -1, -3), origin.offset(3, -1, 3))) {
            // The block must lie within 3.0 of the centre and have air above it.
            if (!pos.closerToCenterThan(center, 3.0) || !level.getBlockState(pos.above()).isAir()) {
                continue;
            }

            BlockState state = level.getBlockState(pos);
            // Only blocks equal to the state ice melts into are replaced, and only where frosted
            // ice can survive, nothing blocks it, and the position is inside the world border.
            if (!state.equals(IceBlock.meltsInto())
                    || !frostedIce.canSurvive(level, pos)
                    || !level.isUnobstructed(frostedIce, pos, CollisionContext.empty())
                    || !level.getWorldBorder().isWithinBounds(pos)) {
                continue;
            }

            level.setBlockAndUpdate(pos, frostedIce);
            // A tick is scheduled between 60 and 120 ticks away so that frosted ice's own tick
            // logic can process the placed block.
            level.scheduleTick(pos, Blocks.FROSTED_ICE, Mth.nextInt(entity.getRandom(), 60, 120));
        }
    }

    public static void beforeMove(LivingEntity entity, Vec3 movement) {
        // freeze ignores non-server levels anyway, but returning here also skips the collision
        // math on the client.
        if (entity.level().isClientSide) {
            return;
        }

        freeze(entity, entity.position());
        if (movement.y >= 0.0) {
            return;
        }

        Level level = entity.level();
        // The movement is clipped against blocks and nearby entity collisions so that the sample
        // points stop where the entity would actually stop.
        Vec3 clipped = Entity.collideBoundingBox(entity, movement, entity.getBoundingBox(), level,
                level.getEntityCollisions(entity, entity.getBoundingBox().expandTowards(movement)));
        // Points are taken about every half block: a clipped length of 3.2 gives ceil(6.4) = 7
        // steps, capped at 64. A zero-length move gives 0 steps and skips the loop.
        int steps = Math.min(64, Mth.ceil(clipped.length() * 2.0));
        for (int step = 1; step <= steps; step++) {
            freeze(entity, entity.position().add(clipped.scale((double) step / steps)));
        }
    }
}
