// Stand-in for the host: a vanilla mob model; nothing is drawn here.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.ambient.Bat;

public class BatModel extends EntityModel<Bat> {
    public BatModel(ModelPart root) {}
}
