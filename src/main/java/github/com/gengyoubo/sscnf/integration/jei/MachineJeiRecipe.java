package github.com.gengyoubo.sscnf.integration.jei;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * One altar recipe: the 3x3 grid by slot (an empty ingredient wants an empty slot), the catalyst,
 * which stays in its slot, the fuel it burns, the ticks it takes and what it makes.
 */
public record MachineJeiRecipe(ResourceLocation id, List<Ingredient> grid, Ingredient catalyst, int fuelCost, int recipeTime, ItemStack output) {
    public MachineJeiRecipe {
        grid = List.copyOf(grid);
    }
}
