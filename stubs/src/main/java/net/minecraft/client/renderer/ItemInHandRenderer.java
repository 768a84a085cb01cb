// Stand-in for the host: draws held items; nothing is drawn, renderItem records what would be.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    /** Each item renderItem was asked to draw, in order. */
    public final List<Drawn> drawn = new ArrayList<>();

    public void renderItem(LivingEntity entity, ItemStack itemStack, ItemDisplayContext displayContext, boolean leftHand, PoseStack poseStack,
            MultiBufferSource buffer, int seed) {
        drawn.add(new Drawn(entity, itemStack, displayContext, leftHand));
    }

    public record Drawn(LivingEntity entity, ItemStack stack, ItemDisplayContext displayContext, boolean leftHand) {}

    private void renderArmWithItem(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress,
            ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int combinedLight) {
    }
}
