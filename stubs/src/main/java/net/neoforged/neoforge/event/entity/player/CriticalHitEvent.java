// Stand-in for the host: fired when a player's melee hit is checked for a critical hit.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
    private final Entity target;
    private float damageMultiplier;
    private boolean criticalHit;

    public CriticalHitEvent(Player player, Entity target, float damageMultiplier, boolean criticalHit) {
        super(player);
        this.target = target;
        this.damageMultiplier = damageMultiplier;
        this.criticalHit = criticalHit;
    }

    public Entity getTarget() { return target; }
    public float getDamageMultiplier() { return damageMultiplier; }
    public void setDamageMultiplier(float value) { damageMultiplier = value; }
    public boolean isCriticalHit() { return criticalHit; }
    public void setCriticalHit(boolean value) { criticalHit = value; }
}
