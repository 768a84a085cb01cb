/*
 * Registers the mod's blocks in the shape_shifter_curse namespace. ModBlockEntities and ModItems
 * call get() on these holders, so both depend on this register being filled first.
 */
package github.com.gengyoubo.sscnf.registry;

import github.com.gengyoubo.sscnf.block.AltarBlock;
import github.com.gengyoubo.sscnf.block.FormAttunerBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "shape_shifter_curse");
    // Random ticks age the web bridge until it removes itself.
    public static final DeferredHolder<Block, TemporaryWebBlock> TEMP_WEB_BRIDGE = BLOCKS.register("temp_web_bridge",
            () -> new TemporaryWebBlock(BlockBehaviour.Properties.of().randomTicks().noOcclusion().strength(0.5F)));

    /**
     * strength(3.0F) sets both destroy time and blast resistance to 3.0. noOcclusion keeps
     * neighbouring faces drawn, for models that don't fill the whole cube.
     */
    public static final DeferredHolder<Block, FormAttunerBlock> FORM_ATTUNER = BLOCKS.register("form_attuner", () -> new FormAttunerBlock(BlockBehaviour.Properties.of().strength(3.0F).noOcclusion()));
    public static final DeferredHolder<Block, AltarBlock> ALTAR = BLOCKS.register("altar", () -> new AltarBlock(BlockBehaviour.Properties.of().strength(3.0F).noOcclusion()));

    private ModBlocks() {}
}
