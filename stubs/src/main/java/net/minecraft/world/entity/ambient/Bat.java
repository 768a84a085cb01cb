// Stand-in for the host: the bat.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Bat extends Mob {
    public Bat(EntityType<? extends Bat> type, Level level) { super(type, level); }

    /**
     * This stub adds none of the game's bat attribute values.
     */
    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes(); }
}
