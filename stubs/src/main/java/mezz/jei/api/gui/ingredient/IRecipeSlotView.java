// Stand-in for the host: one laid-out slot of a shown recipe.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotView {
}
