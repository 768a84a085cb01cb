/*
 * Corrects the stack reported to a smithing result slot's take handler when a full-stack morph
 * scale upgrade result is shift-clicked. The head hook snapshots the result before it moves. The
 * redirect then passes the snapshot resized to the number actually transferred and clears it, so a
 * later call reports normally.
 */
package github.com.gengyoubo.sscnf.mixin;

import github.com.gengyoubo.sscnf.mixin.accessor.SmithingRecipeAccessor;
import github.com.gengyoubo.sscnf.other.config.GameplayConfigState;
import github.com.gengyoubo.sscnf.recipe.MorphScaleUpgradeRecipe;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmithingRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemCombinerMenu.class)
public abstract class ItemCombinerQuickMoveMixin {
    /**
     * Empty except between the head hook and the onTake call of a single quick move on a
     * qualifying result.
     */
    @Unique
    private ItemStack ssc$quickMoveOutput = ItemStack.EMPTY;

    @Inject(method = "quickMoveStack", at = @At("HEAD"))
    private void ssc$rememberOutput(Player player, int slotIndex, CallbackInfoReturnable<ItemStack> cir) {
        // Cleared first so that a snapshot left by an earlier call that never reached onTake
        // cannot leak into this one.
        ssc$quickMoveOutput = ItemStack.EMPTY;
        if ((Object) this instanceof SmithingMenu menu && slotIndex == menu.getResultSlot() && GameplayConfigState.fullStackUpgrade()) {
            ItemStack output = menu.getSlot(slotIndex).getItem();
            RecipeHolder<SmithingRecipe> selected = ((SmithingRecipeAccessor) menu).ssc$getSelectedRecipe();
            if (output.getCount() > 1 && selected != null && selected.value() instanceof MorphScaleUpgradeRecipe) ssc$quickMoveOutput = output.copy();
        }
    }

    @Redirect(method = "quickMoveStack", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/Slot;onTake(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/ItemStack;)V"))
    private void ssc$reportTransferredCount(Slot slot, Player player, ItemStack remaining) {
        if (!ssc$quickMoveOutput.isEmpty()) {
            // Example: a 16-item result with 4 left in the slot reports 12; Math.max keeps the
            // count from going below zero.
            int transferred = ssc$quickMoveOutput.getCount() - remaining.getCount();
            slot.onTake(player, ssc$quickMoveOutput.copyWithCount(Math.max(0, transferred)));
            ssc$quickMoveOutput = ItemStack.EMPTY;
        } else {
            slot.onTake(player, remaining);
        }
    }
}
