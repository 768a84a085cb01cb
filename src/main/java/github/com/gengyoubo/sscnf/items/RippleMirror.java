/*
 * Single-stack item that lets a player switch between forms of the same family. use refuses when
 * no variant exists and otherwise starts a 36-tick use. When the use finishes on the server, it
 * records the source form and mirror stack per player and sends the variant list to that player.
 * selectForm later takes that record out and revalidates everything before starting the
 * transformation.
 */
package github.com.gengyoubo.sscnf.items;

import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.form.FormRegistry;
import github.com.gengyoubo.sscnf.form.TransformManager;
import github.com.gengyoubo.sscnf.network.ModNetwork;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class RippleMirror extends Item {
    /**
     * Weak keys mean a pending entry does not hold on to its player object. Each player has at
     * most one pending entry.
     */
    private static final Map<ServerPlayer, PendingSelection> SELECTIONS = new WeakHashMap<>();

    public RippleMirror(Item.Properties properties) {
        super(properties.stacksTo(1));
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return 36;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Both sides reject the use when there is no variant, but only the server sends the
        // action-bar message.
        if (availableForms(FormManager.current(player).id()).isEmpty()) {
            if (!level.isClientSide) {
                player.displayClientMessage(Component.translatable("message.shape-shifter-curse.ripple_mirror.no_variants"), true);
            }
            return InteractionResultHolder.fail(player.getItemInHand(hand));
        }

        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
        if (user instanceof ServerPlayer player) {
            // Any earlier selection is cleared first, so a stale one cannot survive a use that
            // offers nothing new.
            SELECTIONS.remove(player);

            ResourceLocation source = FormManager.current(player).id();
            List<ResourceLocation> forms = availableForms(source);
            // No menu opens while the player is already transforming.
            if (!forms.isEmpty() && !TransformManager.isTransforming(player)) {
                SELECTIONS.put(player, new PendingSelection(source, stack));
                ModNetwork.sendOpenRippleMirror(player, forms);
            }
        }
        return stack;
    }

    /**
     * The family is the master form of current, or current itself if it has no master. Variants
     * are registered forms that are the family or whose master is the family. Example: master A
     * with B and C and current B gives [A, B, C], so [A, C] is returned, in registry key order.
     * With fewer than two forms in the family, the result is empty.
     */
    public static List<ResourceLocation> availableForms(ResourceLocation current) {
        ResourceLocation master = FormRegistry.masterFormOf(current);
        ResourceLocation family = master == null ? current : master;
        List<ResourceLocation> variants = FormRegistry.forms().keySet().stream()
                .filter(id -> id.equals(family) || family.equals(FormRegistry.masterFormOf(id)))
                .toList();
        if (variants.size() < 2) {
            return List.of();
        }
        return variants.stream().filter(id -> !id.equals(current)).toList();
    }

    public static boolean selectForm(ServerPlayer player, ResourceLocation formId) {
        // The entry is removed before the checks, so each pending selection is used at most once
        // even when validation fails.
        PendingSelection pending = SELECTIONS.remove(player);
        if (pending == null
                || pending.mirror().isEmpty()
                || (player.getMainHandItem() != pending.mirror() && player.getOffhandItem() != pending.mirror())
                || !FormManager.current(player).id().equals(pending.sourceForm())
                || TransformManager.isTransforming(player)
                || !availableForms(pending.sourceForm()).contains(formId)) {
            return false;
        }
        return TransformManager.startTransform(player, formId);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("item.shape-shifter-curse.ripple_mirror.tooltip").withStyle(ChatFormatting.GRAY));
    }

    /**
     * The form the player had and the exact mirror stack they used when the selection menu was
     * opened.
     */
    private record PendingSelection(ResourceLocation sourceForm, ItemStack mirror) {
    }
}
