// Stand-in for the host: the player model; the parts keep their pivots, not their cubes.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(ModelPart root, boolean slim) { super(root); }

    public static MeshDefinition createMesh(CubeDeformation deformation, boolean slim) {
        // Seven pivots, no cubes; the game's mesh adds sleeves, pants, jacket, ears and cloak.
        MeshDefinition mesh = new MeshDefinition();
        mesh.part("head", 0, 0, 0);
        mesh.part("hat", 0, 0, 0);
        mesh.part("body", 0, 0, 0);
        mesh.part("right_arm", -5, slim ? 2.5F : 2, 0);
        mesh.part("left_arm", 5, slim ? 2.5F : 2, 0);
        mesh.part("right_leg", -1.9F, 12, 0);
        mesh.part("left_leg", 1.9F, 12, 0);
        return mesh;
    }
}
