// Stand-in for the host: the beacon's beam; nothing is drawn, each beam is recorded.
package net.minecraft.client.renderer.blockentity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public class BeaconRenderer {
    /** Each beam renderBeaconBeam was asked to draw, in order. */
    public static final List<Beam> BEAMS = new ArrayList<>();

    public static void renderBeaconBeam(PoseStack poseStack, MultiBufferSource bufferSource, ResourceLocation beamLocation, float partialTick,
            float textureScale, long gameTime, int yOffset, int height, int color, float beamRadius, float glowRadius) {
        BEAMS.add(new Beam(beamLocation, yOffset, height, color));
    }

    public record Beam(ResourceLocation texture, int yOffset, int height, int color) {}
}
