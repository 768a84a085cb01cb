/*
 * JEI category that shows altar recipes over the altar GUI texture. setRecipe places up to nine
 * grid inputs, an optional catalyst, a moondust fuel slot and the output. draw paints the
 * background and an arrow. getTooltip hit-tests the arrow's rectangle to show the recipe id, the
 * time and the moondust cost.
 */
package github.com.gengyoubo.sscnf.integration.jei;

import github.com.gengyoubo.sscnf.registry.ModBlocks;
import github.com.gengyoubo.sscnf.registry.ModItems;

import java.util.Arrays;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class MachineJeiCategory extends AbstractRecipeCategory<MachineJeiRecipe> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("shape-shifter-curse", "textures/gui/altar_craft_ui.png");
    /**
     * Fuel units per moondust item, used both for the rounded slot count and for the fractional
     * tooltip value.
     */
    private static final int FUEL_PER_MOONDUST = 800;

    private final IDrawable background;
    private final IDrawable arrow;

    public MachineJeiCategory(IGuiHelper guiHelper) {
        super(
                SscJeiPlugin.ALTAR_RECIPES,
                Component.translatable("gui.shape_shifter_curse.category.altar"),
                guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.ALTAR.get())),
                174,
                79
        );
        // The background region matches the 174x79 size passed to the super constructor.
        this.background = guiHelper.createDrawable(TEXTURE, 0, 0, 174, 79);
        // The 43x9 arrow sits just right of the background in the texture, and draw and getTooltip
        // both place it at 84,39.
        this.arrow = guiHelper.createDrawable(TEXTURE, 174, 0, 43, 9);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MachineJeiRecipe recipe, IFocusGroup focuses) {
        for (int index = 0; index < recipe.grid().size(); index++) {
            Ingredient ingredient = recipe.grid().get(index);
            // Empty grid cells get no slot at all instead of a blank one.
            if (!ingredient.isEmpty()) {
                // Cells map row-major onto a 3x3 grid with 18 px pitch: column index % 3, row
                // index / 3, so index 4 lands at (44, 35).
                builder.addInputSlot(26 + (index % 3) * 18, 17 + (index / 3) * 18)
                        .addItemStacks(Arrays.asList(ingredient.getItems()));
            }
        }

        // A null or empty catalyst means the recipe has no catalyst slot.
        if (recipe.catalyst() != null && !recipe.catalyst().isEmpty()) {
            builder.addInputSlot(97, 22)
                    .addRichTooltipCallback((slot, tooltip) ->
                            tooltip.add(Component.translatable("gui.shape_shifter_curse.altar.catalyst")))
                    .addItemStacks(Arrays.asList(recipe.catalyst().getItems()));
        }

        if (recipe.fuelCost() > 0) {
            // Round up to whole moondust items.
            int moondust = (int) ((recipe.fuelCost() + FUEL_PER_MOONDUST - 1L) / FUEL_PER_MOONDUST);
            builder.addInputSlot(84, 53)
                    .addItemStack(new ItemStack(ModItems.UNTREATED_MOONDUST.get(), moondust));
        }

        builder.addOutputSlot(134, 35)
                .addItemStack(recipe.output());
    }

    @Override
    public void getTooltip(ITooltipBuilder tooltip, MachineJeiRecipe recipe,
                           IRecipeSlotsView recipeSlotsView, double mouseX, double mouseY) {
        // The bounds cover exactly the 43x9 arrow drawn at 84,39.
        if (mouseX >= 84 && mouseX < 127 && mouseY >= 39 && mouseY < 48) {
            tooltip.add(Component.translatable(
                    "gui.shape_shifter_curse.jei.altar.recipe_id", recipe.id().toString()));
            tooltip.add(Component.translatable(
                    "gui.shape_shifter_curse.jei.altar.time", recipe.recipeTime() / 20.0D));
            tooltip.add(Component.translatable(
                    "gui.shape_shifter_curse.jei.altar.moondust", recipe.fuelCost() / (double) FUEL_PER_MOONDUST));
        }
    }

    @Override
    public ResourceLocation getRegistryName(MachineJeiRecipe recipe) {
        return recipe.id();
    }

    @Override
    public void draw(MachineJeiRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics,
                     double mouseX, double mouseY) {
        background.draw(guiGraphics, 0, 0);
        arrow.draw(guiGraphics, 84, 39);
    }
}
