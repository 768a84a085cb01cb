// Stand-in for the host: the ocelot, which may trust players.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class Ocelot extends Mob {
    /**
     * A plain field in this stub; the game keeps trust in synced entity data.
     */
    private boolean trusting;

    public Ocelot(EntityType<? extends Ocelot> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return Mob.createMobAttributes(); }

    private boolean isTrusting() { return trusting; }
    private void setTrusting(boolean value) { trusting = value; }
}
