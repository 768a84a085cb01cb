/*
 * Answers the three gameplay toggles: on the logical server it reads the common config directly,
 * while on the client it returns the values last given to setClient. Client values start as true,
 * so every toggle reads as enabled until values are set.
 */
package github.com.gengyoubo.sscnf.other.config;

import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.util.thread.EffectiveSide;

public final class GameplayConfigState {
    private static volatile boolean clientFoodHabit = true;
    private static volatile boolean clientFullStack = true;
    private static volatile boolean clientShiftCrawl = true;

    private GameplayConfigState() {}

    public static boolean foodHabitEnabled() {
        return EffectiveSide.get() == LogicalSide.SERVER ? SscCommonConfig.FOOD_HABIT.get() : clientFoodHabit;
    }

    public static boolean fullStackUpgrade() {
        return EffectiveSide.get() == LogicalSide.SERVER ? SscCommonConfig.FULL_STACK_UPGRADE.get() : clientFullStack;
    }

    public static boolean shiftCrawl() {
        return EffectiveSide.get() == LogicalSide.SERVER ? SscCommonConfig.SHIFT_CRAWL.get() : clientShiftCrawl;
    }

    /**
     * Overwrites all three client values together; the server side never reads them.
     */
    public static void setClient(boolean foodHabit, boolean fullStack, boolean shiftCrawl) {
        clientFoodHabit = foodHabit;
        clientFullStack = fullStack;
        clientShiftCrawl = shiftCrawl;
    }
}
