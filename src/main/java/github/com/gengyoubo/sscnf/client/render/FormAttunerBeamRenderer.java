package github.com.gengyoubo.sscnf.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import github.com.gengyoubo.sscnf.block.FormAttunerBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/** A beacon-style beam rising from the form attuner, one block tall per attuner tier. */
public final class FormAttunerBeamRenderer implements BlockEntityRenderer<FormAttunerBlockEntity> {
    private static final ResourceLocation BEAM = ResourceLocation.withDefaultNamespace("textures/entity/beacon_beam.png");
    /** Opaque white: the beam keeps the texture's own colours. */
    private static final int COLOR = 0xFFFFFFFF;

    public FormAttunerBeamRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void render(FormAttunerBlockEntity attuner, float partialTick, PoseStack stack, MultiBufferSource buffer, int light, int overlay) {
        // Game time scrolls the beam's texture; the beam starts on top of the attuner (y offset 1).
        long gameTime = attuner.getLevel() == null ? 0L : attuner.getLevel().getGameTime();
        BeaconRenderer.renderBeaconBeam(stack, buffer, BEAM, partialTick, 1.0F, gameTime, 1, attuner.getTier(), COLOR, 0.2F, 0.25F);
    }

    /** The beam reaches above the block, so it stays drawn while the block itself is off screen. */
    @Override
    public boolean shouldRenderOffScreen(FormAttunerBlockEntity attuner) {
        return true;
    }
}
