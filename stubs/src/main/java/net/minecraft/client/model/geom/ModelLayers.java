// Stand-in for the host: the vanilla model layers the stand-in renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Only seven layers are defined here, and none are recorded in a known-locations set as Minecraft
 * does.
 */
public class ModelLayers {
    public static final ModelLayerLocation PLAYER = main("player");
    public static final ModelLayerLocation PLAYER_SLIM = main("player_slim");
    public static final ModelLayerLocation WOLF = main("wolf");
    public static final ModelLayerLocation BAT = main("bat");
    public static final ModelLayerLocation AXOLOTL = main("axolotl");
    public static final ModelLayerLocation OCELOT = main("ocelot");
    public static final ModelLayerLocation SPIDER = main("spider");

    private static ModelLayerLocation main(String name) { return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(name), "main"); }
}
