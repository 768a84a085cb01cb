package github.com.gengyoubo.sscnf.util;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;

/** Reads and writes the potion a stack holds (its potion contents component). */
public final class PotionComponents {
    private PotionComponents() {}

    /** A stack that holds no potion reads as water, the plain bottle. */
    public static Holder<Potion> getPotion(ItemStack stack) {
        return stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion().orElse(Potions.WATER);
    }

    /** Sets the potion on the stack and returns the same stack. */
    public static ItemStack setPotion(ItemStack stack, Holder<Potion> potion) {
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }
}
