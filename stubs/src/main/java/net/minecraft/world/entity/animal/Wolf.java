// Stand-in for the host: the wolf.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Wolf extends Mob {
    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    /**
     * This stub adds none of the wolf's attribute values.
     */
    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes(); }
}
