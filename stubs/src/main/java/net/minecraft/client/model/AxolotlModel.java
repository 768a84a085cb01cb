// Stand-in for the host: a vanilla mob model; nothing is drawn here.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.axolotl.Axolotl;

public class AxolotlModel<T extends Axolotl> extends EntityModel<T> {
    public AxolotlModel(ModelPart root) {}
}
