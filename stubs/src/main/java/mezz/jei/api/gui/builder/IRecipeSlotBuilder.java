// Stand-in for the host: fills one recipe slot.
package mezz.jei.api.gui.builder;

import java.util.List;

import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;

import net.minecraft.world.item.ItemStack;

/**
 * Declares only three of JEI's slot builder methods.
 */
public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks);
    IRecipeSlotBuilder addItemStack(ItemStack stack);
    IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback);
}
