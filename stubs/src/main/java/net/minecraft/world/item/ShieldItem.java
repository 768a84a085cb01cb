// Stand-in for the host: a shield, held up to block while used.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) { super(properties); }

    @Override public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.BLOCK; }
    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
}
