package github.com.gengyoubo.sscnf.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.util.accessory.AccessoryUtils;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Tuple;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the tool a spider form holds in its extra hand: the first stack of the hand/extra_hand
 * accessory slot, the same slot the extra hand power's tool effects check.
 */
public final class SpiderExtraHandItemLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /** The spider forms that grow the extra hand carry this power. */
    private static final ResourceLocation EXTRA_HAND_POWER = ResourceLocation.parse("shape-shifter-curse:form_spider_3_extra_hand_auxiliary_tools");

    public SpiderExtraHandItemLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void render(PoseStack stack, MultiBufferSource buffer, int light, AbstractClientPlayer player, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!FormPowerRegistry.has(player, EXTRA_HAND_POWER)) {
            return;
        }
        ItemStack item = extraHandItem(player);
        if (item.isEmpty()) {
            return;
        }
        stack.pushPose();
        // From the body, so the tool follows its lean: the extra hand sits low on the right side,
        // pointing forward.
        this.getParentModel().body.translateAndRotate(stack);
        stack.translate(-0.3F, 0.6F, -0.1F);
        stack.mulPose(Axis.XP.rotationDegrees(-90.0F));
        Minecraft.getInstance().getEntityRenderDispatcher().getItemInHandRenderer()
                .renderItem(player, item, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, false, stack, buffer, light);
        stack.popPose();
    }

    /** Tuple has no equals, so the slot is matched by its two names. */
    private static ItemStack extraHandItem(AbstractClientPlayer player) {
        for (AccessoryUtils.AccessoryIO io : AccessoryUtils.activeAccessoryModInterfaces.values()) {
            Map<Tuple<String, String>, List<ItemStack>> slots = io.getEntitySlots(player);
            if (slots == null) {
                continue;
            }
            for (Map.Entry<Tuple<String, String>, List<ItemStack>> slot : slots.entrySet()) {
                if ("hand".equals(slot.getKey().getA()) && "extra_hand".equals(slot.getKey().getB()) && !slot.getValue().isEmpty()) {
                    return slot.getValue().get(0);
                }
            }
        }
        return ItemStack.EMPTY;
    }
}
