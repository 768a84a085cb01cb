// Stand-in for the host: the smithing table: template, base and addition slots, and the result.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;

public class SmithingMenu extends ItemCombinerMenu {
    private final Level level;
    /** The recipes the level knows; the first that matches the inputs is selected. */
    private final List<RecipeHolder<SmithingRecipe>> recipes;
    private RecipeHolder<SmithingRecipe> selectedRecipe;

    public SmithingMenu(int containerId, Inventory playerInventory, List<RecipeHolder<SmithingRecipe>> recipes) {
        super(containerId, playerInventory, 3);
        this.level = playerInventory.player.level();
        this.recipes = recipes;
    }

    private SmithingRecipeInput createRecipeInput() {
        return new SmithingRecipeInput(inputSlots.getItem(0), inputSlots.getItem(1), inputSlots.getItem(2));
    }

    @Override
    public void createResult() {
        SmithingRecipeInput input = createRecipeInput();
        selectedRecipe = recipes.stream().filter(recipe -> recipe.value().matches(input, level)).findFirst().orElse(null);
        // Unlike the game, assembles with an empty registry lookup instead of the level's.
        resultSlots.setItem(0, selectedRecipe == null ? ItemStack.EMPTY : selectedRecipe.value().assemble(input, HolderLookup.Provider.EMPTY));
    }

    /**
     * The game also calls onCraftedBy on the result and plays the smithing sound; here only the
     * inputs shrink.
     */
    @Override
    protected void onTake(Player player, ItemStack stack) {
        shrinkStackInSlot(0);
        shrinkStackInSlot(1);
        shrinkStackInSlot(2);
    }

    private void shrinkStackInSlot(int slot) {
        ItemStack stack = inputSlots.getItem(slot);
        if (!stack.isEmpty()) {
            stack.shrink(1);
            inputSlots.setItem(slot, stack);
        }
    }
}
