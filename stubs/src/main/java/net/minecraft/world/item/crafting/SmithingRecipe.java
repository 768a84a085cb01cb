// Stand-in for the host: a smithing table recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public interface SmithingRecipe extends Recipe<SmithingRecipeInput> {
    @Override default boolean canCraftInDimensions(int width, int height) { return width >= 3 && height >= 1; }
    boolean isTemplateIngredient(ItemStack stack);
    boolean isBaseIngredient(ItemStack stack);
    boolean isAdditionIngredient(ItemStack stack);
}
