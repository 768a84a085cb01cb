// Stand-in for the host: what the JEI user is looking up; no focus is modelled.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    IFocusGroup EMPTY = new IFocusGroup() {};
}
