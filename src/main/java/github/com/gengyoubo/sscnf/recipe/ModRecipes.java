/*
 * Registers the mod's recipe serializers under the shape_shifter_curse namespace.
 * MORPH_SCALE_UPGRADE.get() resolves only after this register has been filled, and
 * MorphScaleUpgradeRecipe.getSerializer depends on it.
 */
package github.com.gengyoubo.sscnf.recipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "shape_shifter_curse");

    /**
     * The id becomes the recipe JSON type shape_shifter_curse:morph_scale_upgrade, and the
     * serializer is built once, when the registry fills.
     */
    public static final DeferredHolder<RecipeSerializer<?>, MorphScaleUpgradeRecipe.Serializer> MORPH_SCALE_UPGRADE =
            RECIPE_SERIALIZERS.register("morph_scale_upgrade", MorphScaleUpgradeRecipe.Serializer::new);

    private ModRecipes() {}
}
