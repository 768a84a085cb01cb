/*
 * The block's state holds only a horizontal facing, chosen when the block is placed. That facing
 * selects one of the altar's rotated shapes. Menus and recipe ticking go through AltarBlockEntity,
 * which is the menu provider, and a ticker is supplied only on the server.
 */
package github.com.gengyoubo.sscnf.block;

import github.com.gengyoubo.sscnf.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The altar faces the player who placed it, and its shape turns with it. Using it opens its menu;
 * only the server's altar works recipes. Breaking it drops what it holds.
 */
public class AltarBlock extends Block implements EntityBlock {
    /**
     * Limited to north, east, south and west, the four keys getShape looks up in
     * WorkstationShapes.ALTAR.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public AltarBlock(Properties properties) {
        super(properties);
        // North is used for any state not made through getStateForPlacement.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this, the setValue call in the constructor would fail because the property would
        // be unknown to the state.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking north places an altar facing south, so its front is toward them.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return WorkstationShapes.ALTAR.get(state.getValue(FACING));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client opens nothing itself; opening the menu on the server sends it to the client.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof AltarBlockEntity altar) player.openMenu(altar);
        // Gives SUCCESS on the client, so the hand swings, and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // The contents drop only when the block itself changes, not on a state change such as a
        // new facing. They drop before super.onRemove, which takes the block entity away.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof AltarBlockEntity altar) Containers.dropContents(level, pos, altar.items);
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AltarBlockEntity(pos, state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker. The type check makes the unchecked cast to the caller's T
        // sound.
        return level.isClientSide || type != ModBlockEntities.ALTAR.get() ? null : (BlockEntityTicker<T>) (BlockEntityTicker<AltarBlockEntity>) AltarBlockEntity::serverTick;
    }
}
