/*
 * Raises the stack limit of potions in player inventory slots based on active potion-stack powers.
 * After vanilla computes the limit, a power can lift it to the power's count. This applies to each
 * active power of the matching type whose condition passes and whose water-only flag is off or the
 * stack is a water potion.
 */
package github.com.gengyoubo.sscnf.mixin;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.power.FormPowerRuntime;
import github.com.gengyoubo.sscnf.util.PotionComponents;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.alchemy.Potions;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Slot.class)
public abstract class PotionStackMixin {
    @Shadow @Final public Container container;

    @Inject(method = "getMaxStackSize(Lnet/minecraft/world/item/ItemStack;)I", at = @At("RETURN"), cancellable = true)
    private void ssc$modifyPotionStackSize(ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        // Slots backed by other containers, and non-potion items, keep vanilla's limit.
        if (!(this.container instanceof Inventory inventory) || !(stack.getItem() instanceof PotionItem)) return;
        boolean water = PotionComponents.getPotion(stack) == Potions.WATER;
        final int[] limit = {cir.getReturnValue()};
        FormPowerRegistry.visitActive(inventory.player, (id, power) -> {
            // Math.max means a power can only raise the limit: with vanilla 1 and powers giving 16
            // and 8, the result is 16. A missing count defaults to 1.
            if ("shape-shifter-curse:modify_potion_stack".equals(FormPowerRegistry.typeOf(power)) && FormPowerRuntime.test(inventory.player, inventory.player, power.getAsJsonObject("condition")) && (!FormPowerRuntime.booleanValue(power, "only_water_potion", false) || water)) limit[0] = Math.max(limit[0], FormPowerRuntime.intValue(power, "count", 1));
        });
        cir.setReturnValue(limit[0]);
    }
}
