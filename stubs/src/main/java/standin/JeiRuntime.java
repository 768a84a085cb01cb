// Stand-in for the host: does JEI's part on the client: loads each @JeiPlugin class of the mod,
// runs its category and recipe registrations, and lays out a recipe the way JEI asks a category,
// recording each slot so a run can read where it went and what it holds.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class JeiRuntime {
    /** One laid-out slot; tooltip holds the lines its rich tooltip callbacks add. */
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks, List<Component> tooltip) {}

    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();

    /** Loads the mod's plugins as JEI does once the client has joined a world. */
    public static JeiRuntime load() throws ReflectiveOperationException, java.io.IOException {
        JeiRuntime runtime = new JeiRuntime();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> type : Launcher.modClasses()) if (type.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) type.getConstructor().newInstance());
        IGuiHelper guiHelper = new IGuiHelper() {
            public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
                return drawable(width, height, (g, x, y) -> g.blit(texture, x, y, u, v, width, height));
            }
            public IDrawable createDrawableItemStack(ItemStack stack) { return drawable(16, 16, (g, x, y) -> g.renderItem(stack, x, y)); }
        };
        IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
            public void addRecipeCategories(IRecipeCategory<?>... added) { runtime.categories.addAll(List.of(added)); }
            public mezz.jei.api.helpers.IJeiHelpers getJeiHelpers() { return () -> guiHelper; }
        };
        IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
            public <T> void addRecipes(RecipeType<T> type, List<T> added) { runtime.recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added); }
        };
        plugins.forEach(plugin -> plugin.registerCategories(categoryRegistration));
        // Only category and recipe registration run in this stub; JEI also calls a plugin's other
        // hooks, such as those for catalysts, GUI handlers and onRuntimeAvailable.
        plugins.forEach(plugin -> plugin.registerRecipes(recipeRegistration));
        return runtime;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) { return (List<T>) recipes.getOrDefault(type, List.of()); }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> category(RecipeType<T> type) {
        return (IRecipeCategory<T>) categories.stream().filter(c -> c.getRecipeType().equals(type)).findFirst().orElseThrow();
    }

    /** Asks the category to lay out the recipe, as JEI does before showing it. */
    public static <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        IRecipeLayoutBuilder builder = new IRecipeLayoutBuilder() {
            public IRecipeSlotBuilder addInputSlot(int x, int y) { return slot(RecipeIngredientRole.INPUT, x, y); }
            public IRecipeSlotBuilder addOutputSlot(int x, int y) { return slot(RecipeIngredientRole.OUTPUT, x, y); }
            private IRecipeSlotBuilder slot(RecipeIngredientRole role, int x, int y) {
                Slot slot = new Slot(role, x, y, new ArrayList<>(), new ArrayList<>());
                slots.add(slot);
                return new IRecipeSlotBuilder() {
                    public IRecipeSlotBuilder addItemStacks(List<ItemStack> stacks) { slot.stacks.addAll(stacks); return this; }
                    public IRecipeSlotBuilder addItemStack(ItemStack stack) { slot.stacks.add(stack); return this; }
                    public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
                        // The callback runs once, as the slot is built, with an empty slot view;
                        // JEI runs it each time the slot's tooltip is shown, with the real slot
                        // view.
                        callback.onRichTooltip(new mezz.jei.api.gui.ingredient.IRecipeSlotView() {}, slot.tooltip::add);
                        return this;
                    }
                };
            }
        };
        // The focus is always empty in this stub; JEI passes the focus the player looked up.
        category.setRecipe(builder, recipe, IFocusGroup.EMPTY);
        return slots;
    }

    /** The category's own tooltip lines at a point of the recipe. */
    public static <T> List<Component> tooltip(IRecipeCategory<T> category, T recipe, double mouseX, double mouseY) {
        List<Component> lines = new ArrayList<>();
        category.getTooltip(lines::add, recipe, new mezz.jei.api.gui.ingredient.IRecipeSlotsView() {}, mouseX, mouseY);
        return lines;
    }

    private interface Drawer { void draw(GuiGraphics graphics, int x, int y); }

    private static IDrawable drawable(int width, int height, Drawer drawer) {
        return new IDrawable() {
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public void draw(GuiGraphics graphics, int x, int y) { drawer.draw(graphics, x, y); }
        };
    }
}
