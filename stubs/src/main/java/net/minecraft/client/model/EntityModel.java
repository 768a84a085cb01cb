// Stand-in for the host: the model of an entity; nothing is drawn here.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
}
