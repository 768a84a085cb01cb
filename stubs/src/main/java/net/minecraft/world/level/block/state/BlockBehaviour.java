// Stand-in for the host: the behaviour shared by all blocks.
package net.minecraft.world.level.block.state;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    /** The codec only names the block's factory here; block data is not read through it. */
    protected static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>() {}; }
    /**
     * When collision is on, this gives a full cube here; the game returns the state's own shape
     * from getShape instead.
     */
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return properties.noCollission ? Shapes.empty() : Shapes.block(); }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }
    protected net.minecraft.world.InteractionResult useWithoutItem(BlockState state, net.minecraft.world.level.Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hitResult) {
        return net.minecraft.world.InteractionResult.PASS;
    }
    /** The old block of a changed position; the stand-in level removes its block entity itself. */
    protected void onRemove(BlockState state, net.minecraft.world.level.Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {}
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public static class Properties {
        public boolean randomTicks;
        public boolean noCollission;
        public float destroyTime;

        public static Properties of() { return new Properties(); }
        /**
         * Copies only the three fields this stub keeps.
         */
        public static Properties ofFullCopy(BlockBehaviour block) { Properties p = new Properties(); p.randomTicks = block.properties.randomTicks; p.noCollission = block.properties.noCollission; p.destroyTime = block.properties.destroyTime; return p; }
        public Properties randomTicks() { randomTicks = true; return this; }
        public Properties noCollission() { noCollission = true; return this; }
        public Properties strength(float time) { destroyTime = time; return this; }
        /**
         * The resistance argument is ignored here; the game sets explosion resistance from it.
         */
        public Properties strength(float time, float resistance) { destroyTime = time; return this; }
        /**
         * Does nothing here; the game marks the block as not occluding.
         */
        public Properties noOcclusion() { return this; }
    }
}
