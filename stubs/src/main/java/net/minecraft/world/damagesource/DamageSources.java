// Stand-in for the host: the damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final Holder<DamageType> PLAYER_ATTACK = Holder.direct(new DamageType("player", 0.1F));

    public DamageSource playerAttack(Player player) { return new DamageSource(PLAYER_ATTACK, player); }
}
