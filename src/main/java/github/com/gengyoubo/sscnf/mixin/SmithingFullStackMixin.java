/*
 * Lets a full-stack morph scale upgrade consume as many base items as the number of results taken.
 * On take, the head hook records the taken count, or 1 when the recipe or config does not qualify.
 * The redirected shrink step then uses that count for slot 1, while every other case shrinks as
 * vanilla does.
 */
package github.com.gengyoubo.sscnf.mixin;

import github.com.gengyoubo.sscnf.other.config.SscCommonConfig;
import github.com.gengyoubo.sscnf.recipe.MorphScaleUpgradeRecipe;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.SmithingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmithingRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SmithingMenu.class)
public abstract class SmithingFullStackMixin {
    @Shadow private RecipeHolder<SmithingRecipe> selectedRecipe;
    /**
     * The body never runs; Mixin binds calls to the menu's own method.
     */
    @Shadow private void shrinkStackInSlot(int slot) { throw new AssertionError(); }

    @Unique private int ssc$takeCount;

    @Inject(method = "onTake", at = @At("HEAD"))
    private void ssc$rememberTakeCount(Player player, ItemStack stack, CallbackInfo ci) {
        this.ssc$takeCount = this.selectedRecipe != null && this.selectedRecipe.value() instanceof MorphScaleUpgradeRecipe && SscCommonConfig.FULL_STACK_UPGRADE.get() ? stack.getCount() : 1;
    }

    @Redirect(method = "onTake", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/SmithingMenu;shrinkStackInSlot(I)V"))
    private void ssc$consumeBase(final SmithingMenu menu, final int slot) {
        if (slot == 1 && this.ssc$takeCount > 1) {
            final ItemStack base = menu.getSlot(slot).getItem();
            // Example: taking 12 results with 16 base items leaves 4. With only 8 base items, min
            // caps the shrink so the slot empties rather than going negative. setChanged then
            // flags the slot update.
            base.shrink(Math.min(this.ssc$takeCount, base.getCount()));
            menu.getSlot(slot).setChanged();
            return;
        }
        this.shrinkStackInSlot(slot);
    }
}
