// Stand-in for the host: lays out a recipe's slots.
package mezz.jei.api.gui.builder;

public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addInputSlot(int x, int y);
    IRecipeSlotBuilder addOutputSlot(int x, int y);
}
