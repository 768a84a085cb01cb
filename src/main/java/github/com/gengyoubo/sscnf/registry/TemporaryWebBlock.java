/*
 * A block that decays over time: on each random tick an aged-out block is removed, otherwise its
 * age may step up, and it keeps a horizontal facing while colliding as a full cube.
 */
package github.com.gengyoubo.sscnf.registry;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class TemporaryWebBlock extends HorizontalDirectionalBlock
{
    @Override
    protected MapCodec<TemporaryWebBlock> codec()
    {
        // Rebuilds the block from its properties through the constructor, which serialization of
        // this block type needs.
        return simpleCodec(TemporaryWebBlock::new);
    }

    public static final IntegerProperty AGE = BlockStateProperties.AGE_3;

    public TemporaryWebBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
        // New placements start at age 0 facing north, and both properties can only be set here
        // because createBlockStateDefinition declares them.
        this.registerDefaultState(this.defaultBlockState().setValue(AGE, 0).setValue(FACING, Direction.NORTH));
    }

    public void randomTick(BlockState blockState, ServerLevel level, BlockPos pos, RandomSource random)
    {
        int age = blockState.getValue(AGE);
        // AGE_3 ranges from 0 to 3, so age 3 is the final stage and the next random tick removes
        // the block. At a 1 in 3 chance per tick, each step takes three ticks on average, so about
        // nine ticks to reach age 3, then one more to disappear.
        if (age >= 3)
            level.removeBlock(pos, false);
        else if (random.nextInt(3) == 0)
            level.setBlock(pos, blockState.setValue(AGE, age + 1), 3);
    }

    @Override
    public VoxelShape getCollisionShape(BlockState blockState, BlockGetter level, BlockPos pos, CollisionContext ctx)
    {
        // A full cube is returned for every state and facing, so entities are blocked as if by a
        // solid block.
        return Shapes.block();
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
    {
        // Any property missing here would make the setValue calls in the constructor fail.
        builder.add(FACING, AGE);
    }
}
