// Stand-in for the host: the vanilla layer definitions the stand-in renderers bake.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        // Only seven layers, four of them with no parts; the game's map holds every vanilla layer
        // with full meshes.
        return Map.of(
                ModelLayers.PLAYER, LayerDefinition.create(PlayerModel.createMesh(CubeDeformation.NONE, false), 64, 64),
                ModelLayers.PLAYER_SLIM, LayerDefinition.create(PlayerModel.createMesh(CubeDeformation.NONE, true), 64, 64),
                ModelLayers.WOLF, LayerDefinition.create(WolfModel.createMeshDefinition(CubeDeformation.NONE), 64, 32),
                ModelLayers.BAT, LayerDefinition.create(new MeshDefinition(), 32, 32),
                ModelLayers.AXOLOTL, LayerDefinition.create(new MeshDefinition(), 64, 64),
                ModelLayers.OCELOT, LayerDefinition.create(new MeshDefinition(), 64, 32),
                ModelLayers.SPIDER, LayerDefinition.create(new MeshDefinition(), 64, 32));
    }
}
