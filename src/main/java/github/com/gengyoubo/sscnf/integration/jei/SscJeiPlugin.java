package github.com.gengyoubo.sscnf.integration.jei;

import github.com.gengyoubo.sscnf.block.AltarRecipes;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

/**
 * JEI finds this plugin by its annotation and only when JEI is installed, so nothing else refers
 * to it.
 */
@JeiPlugin
public final class SscJeiPlugin implements IModPlugin {
    public static final RecipeType<MachineJeiRecipe> ALTAR_RECIPES = RecipeType.create("shape_shifter_curse", "altar", MachineJeiRecipe.class);

    @Override
    public ResourceLocation getPluginUid() { return ResourceLocation.fromNamespaceAndPath("shape_shifter_curse", "jei_plugin"); }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new MachineJeiCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    /** The altar recipes as loaded from the data packs; JEI registers recipes after they load. */
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        registration.addRecipes(ALTAR_RECIPES, AltarRecipes.all());
    }
}
