// Stand-in for the host: the laid-out slots of a shown recipe.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
