// Stand-in for the host: the render state; nothing is drawn here, so the switches do nothing.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    private RenderSystem() {}

    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
}
