// Stand-in for the host: a mesh with its texture size, baked into a root model part.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
    private final MeshDefinition mesh;

    private LayerDefinition(MeshDefinition mesh) { this.mesh = mesh; }

    /**
     * Texture size is dropped; the game's definition keeps it to map cube textures.
     */
    public static LayerDefinition create(MeshDefinition mesh, int textureWidth, int textureHeight) { return new LayerDefinition(mesh); }

    public ModelPart bakeRoot() {
        Map<String, ModelPart> children = new LinkedHashMap<>();
        mesh.parts.forEach((name, pivot) -> {
            ModelPart part = new ModelPart(Map.of());
            part.x = pivot[0];
            part.y = pivot[1];
            part.z = pivot[2];
            children.put(name, part);
        });
        return new ModelPart(children);
    }
}
