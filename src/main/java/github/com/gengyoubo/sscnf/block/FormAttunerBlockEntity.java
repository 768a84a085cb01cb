package github.com.gengyoubo.sscnf.block;

import github.com.gengyoubo.sscnf.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The form attuner's block entity: it holds the attuner's tier, the highest perk level that can
 * be bought at it, and gives the beam renderer something to draw.
 */
public class FormAttunerBlockEntity extends BlockEntity {
    /** Every attuner is of the first tier; nothing raises it, so perks above it cannot be bought. */
    private final int tier = 1;

    public FormAttunerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FORM_ATTUNER.get(), pos, state);
    }

    public int getTier() { return tier; }
}
