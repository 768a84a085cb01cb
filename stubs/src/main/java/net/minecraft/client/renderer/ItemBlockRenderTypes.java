// Stand-in for the host: the render pass each block is drawn in.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> TYPES = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) { TYPES.put(block, type); }

    public static RenderType getChunkRenderType(BlockState state) { return TYPES.getOrDefault(state.getBlock(), RenderType.solid()); }
}
