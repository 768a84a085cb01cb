/*
 * Using the block on the server passes the player and the tier of its block entity to
 * PerkService.openAttuner. The block has one fixed shape and no ticker.
 */
package github.com.gengyoubo.sscnf.block;

import github.com.gengyoubo.sscnf.other.perk.PerkService;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Using the attuner opens the perk screen of the player's form group; the server decides what
 * the screen shows, so the client does nothing on its own.
 */
public class FormAttunerBlock extends Block implements EntityBlock {
    public FormAttunerBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Every state gets the same shape, since this block defines no properties.
        return WorkstationShapes.FORM_ATTUNER;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // All three checks must pass. If the block entity is missing, nothing opens, yet the use
        // still counts as a success.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof FormAttunerBlockEntity attuner) {
            // The tier is 1 for every attuner, as FormAttunerBlockEntity sets it.
            PerkService.openAttuner(serverPlayer, attuner.getTier());
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A new block entity always starts at tier 1.
        return new FormAttunerBlockEntity(pos, state);
    }
}
