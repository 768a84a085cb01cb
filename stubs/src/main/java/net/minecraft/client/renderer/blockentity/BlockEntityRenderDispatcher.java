// Stand-in for the host: the client's block entity renderers.
package net.minecraft.client.renderer.blockentity;

import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
    private Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = Map.of();

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) { return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType()); }

    /** What the resource reload builds: one renderer per registered type. */
    public void setRenderers(Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers) { this.renderers = renderers; }
}
