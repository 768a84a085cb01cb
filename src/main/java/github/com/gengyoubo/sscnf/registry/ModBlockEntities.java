/*
 * Registers block entity types for the form attuner and the altar, each tied to its one block. The
 * builders call get() on ModBlocks holders, which works because the block registry fills before
 * the block-entity-type registry runs these suppliers.
 */
package github.com.gengyoubo.sscnf.registry;

import github.com.gengyoubo.sscnf.block.AltarBlockEntity;
import github.com.gengyoubo.sscnf.block.FormAttunerBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "shape_shifter_curse");
    // The data-fixer type is null, as for every mod block entity.
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FormAttunerBlockEntity>> FORM_ATTUNER = BLOCK_ENTITY_TYPES.register("form_attuner",
            () -> BlockEntityType.Builder.of(FormAttunerBlockEntity::new, ModBlocks.FORM_ATTUNER.get()).build(null));
    /**
     * Only an ALTAR block gets an AltarBlockEntity, so this type is valid for that block alone.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AltarBlockEntity>> ALTAR = BLOCK_ENTITY_TYPES.register("altar",
            () -> BlockEntityType.Builder.of(AltarBlockEntity::new, ModBlocks.ALTAR.get()).build(null));

    private ModBlockEntities() {}
}
