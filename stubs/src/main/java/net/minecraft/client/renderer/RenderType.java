// Stand-in for the host: a named render pass; nothing is drawn here.
package net.minecraft.client.renderer;

/**
 * Only a name here; the game's render types also hold draw state.
 */
public class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType CUTOUT = new RenderType("cutout");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private final String name;

    private RenderType(String name) { this.name = name; }

    public static RenderType solid() { return SOLID; }
    public static RenderType cutout() { return CUTOUT; }
    public static RenderType translucent() { return TRANSLUCENT; }

    @Override public String toString() { return name; }
}
