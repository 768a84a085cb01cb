/*
 * A smithing recipe that copies the base stack and sets the morph scale marker in its custom data.
 * matches accepts an input only when all three ingredients fit and the base is still unmarked;
 * assemble then builds the output. Serializer carries the three ingredients both ways: as JSON for
 * datapacks and as a byte stream for clients, keeping the same field order in each.
 */
package github.com.gengyoubo.sscnf.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import github.com.gengyoubo.sscnf.items.MorphScaleItems;
import github.com.gengyoubo.sscnf.other.config.GameplayConfigState;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;

/**
 * The smithing upgrade that turns the base into a morph scale item: the result is the base with
 * the morph scale marker set. With full-stack upgrades on, the whole base stack comes out at once,
 * and the smithing mixins then take that many bases instead of one.
 */
public final class MorphScaleUpgradeRecipe implements SmithingRecipe {
    /**
     * Only matches and the three isXIngredient checks test these; the serializer reads them back
     * through direct field access.
     */
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;

    public MorphScaleUpgradeRecipe(Ingredient template, Ingredient base, Ingredient addition) {
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    @Override
    public boolean matches(SmithingRecipeInput input, Level level) {
        // A base that already is a morph scale item has nothing left to upgrade.
        return template.test(input.template()) && base.test(input.base()) && addition.test(input.addition())
                && !MorphScaleItems.isMorphScaleItem(input.base());
    }

    @Override
    public ItemStack assemble(SmithingRecipeInput input, HolderLookup.Provider registries) {
        // copyWithCount keeps the base's components, so names or enchantments carry over. For a
        // base stack of 16, the result is 16 items with full-stack upgrades on, otherwise 1.
        ItemStack result = input.base().copyWithCount(GameplayConfigState.fullStackUpgrade() ? input.base().getCount() : 1);
        // CustomData.update copies the custom data tag, applies the change and writes it back, so
        // other keys already in the tag remain.
        CustomData.update(DataComponents.CUSTOM_DATA, result, tag -> tag.putBoolean(MorphScaleItems.MARKER_KEY, true));
        return result;
    }

    /** The result depends on the base, so there is no fixed one to show. */
    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // Callers that need the real output have to call assemble with an actual input.
        return ItemStack.EMPTY;
    }

    /**
     * These three tests have no marker check, so an already marked base still counts as a base
     * ingredient for slot placement, even though matches rejects it.
     */
    @Override public boolean isTemplateIngredient(ItemStack stack) { return template.test(stack); }
    @Override public boolean isBaseIngredient(ItemStack stack) { return base.test(stack); }
    @Override public boolean isAdditionIngredient(ItemStack stack) { return addition.test(stack); }
    /**
     * The holder is looked up on every call and throws if asked before the serializer registry is
     * filled.
     */
    @Override public RecipeSerializer<?> getSerializer() { return ModRecipes.MORPH_SCALE_UPGRADE.get(); }

    /**
     * Two encodings of the same three fields: CODEC reads the datapack JSON keys template, base
     * and addition, and STREAM_CODEC sends them to clients.
     */
    public static final class Serializer implements RecipeSerializer<MorphScaleUpgradeRecipe> {
        /**
         * Each field uses fieldOf and is required, so a recipe JSON that lacks any of the three
         * fails to load.
         */
        private static final MapCodec<MorphScaleUpgradeRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                Ingredient.CODEC.fieldOf("template").forGetter((MorphScaleUpgradeRecipe recipe) -> recipe.template),
                Ingredient.CODEC.fieldOf("base").forGetter((MorphScaleUpgradeRecipe recipe) -> recipe.base),
                Ingredient.CODEC.fieldOf("addition").forGetter((MorphScaleUpgradeRecipe recipe) -> recipe.addition)
        ).apply(instance, MorphScaleUpgradeRecipe::new));
        /**
         * toNetwork and fromNetwork must use the same order (template, base, addition), or a
         * client would decode the ingredients into the wrong slots.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, MorphScaleUpgradeRecipe> STREAM_CODEC = StreamCodec.of(
                Serializer::toNetwork, Serializer::fromNetwork);

        @Override public MapCodec<MorphScaleUpgradeRecipe> codec() { return CODEC; }
        @Override public StreamCodec<RegistryFriendlyByteBuf, MorphScaleUpgradeRecipe> streamCodec() { return STREAM_CODEC; }

        private static MorphScaleUpgradeRecipe fromNetwork(RegistryFriendlyByteBuf buffer) {
            Ingredient template = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            Ingredient base = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            Ingredient addition = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            return new MorphScaleUpgradeRecipe(template, base, addition);
        }

        private static void toNetwork(RegistryFriendlyByteBuf buffer, MorphScaleUpgradeRecipe recipe) {
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.template);
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.base);
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.addition);
        }
    }
}
