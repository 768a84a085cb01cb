// Stand-in for the host: the server's brewing rules; here only the recipes added through
// RegisterBrewingRecipesEvent, as a brewing stand consults them.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

public class PotionBrewing {
    private final List<IBrewingRecipe> recipes;

    PotionBrewing(List<IBrewingRecipe> recipes) { this.recipes = List.copyOf(recipes); }

    /** Builds the rules; NeoForge fires RegisterBrewingRecipesEvent here. */
    public static PotionBrewing bootstrap() {
        Builder builder = new Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
        return builder.build();
    }

    public boolean isIngredient(ItemStack ingredient) { return recipes.stream().anyMatch(r -> r.isIngredient(ingredient)); }
    public boolean hasMix(ItemStack input, ItemStack ingredient) { return !mix(ingredient, input).isEmpty(); }

    /** The first recipe that gives an output wins; no recipe gives an empty stack. */
    public ItemStack mix(ItemStack ingredient, ItemStack input) {
        for (IBrewingRecipe recipe : recipes) {
            if (!recipe.isInput(input) || !recipe.isIngredient(ingredient)) continue;
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.isEmpty()) return output;
        }
        return ItemStack.EMPTY;
    }

    public static class Builder {
        private final List<IBrewingRecipe> recipes = new ArrayList<>();

        public void addRecipe(IBrewingRecipe recipe) { recipes.add(recipe); }
        public PotionBrewing build() { return new PotionBrewing(recipes); }
    }
}
