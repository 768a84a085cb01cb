// Stand-in for the host: the axolotl.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Axolotl extends Mob {
    public Axolotl(EntityType<? extends Axolotl> type, Level level) { super(type, level); }

    /**
     * This stub adds none of the axolotl's attribute values.
     */
    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes(); }
}
