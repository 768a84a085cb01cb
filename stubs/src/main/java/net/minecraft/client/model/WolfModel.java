// Stand-in for the host: the wolf model; the parts keep their pivots, not their cubes.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.animal.Wolf;

public class WolfModel<T extends Wolf> extends EntityModel<T> {
    private final ModelPart head;

    public WolfModel(ModelPart root) { head = root.getChild("head"); }

    public static MeshDefinition createMeshDefinition(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        mesh.part("head", -1, 13.5F, -7);
        mesh.part("body", 0, 14, 2);
        mesh.part("tail", -1, 12, 8);
        return mesh;
    }
}
