// Stand-in for the host: which logical side the current thread runs; the launcher marks the server's work.
package net.neoforged.fml.util.thread;

import net.neoforged.fml.LogicalSide;

public final class EffectiveSide {
    private static final ThreadLocal<LogicalSide> SIDE = ThreadLocal.withInitial(() -> LogicalSide.SERVER);

    private EffectiveSide() {}

    public static LogicalSide get() { return SIDE.get(); }

    /** Runs work as the given side. */
    public static void runAs(LogicalSide side, Runnable work) {
        LogicalSide old = SIDE.get();
        SIDE.set(side);
        try {
            work.run();
        } finally {
            SIDE.set(old);
        }
    }
}
