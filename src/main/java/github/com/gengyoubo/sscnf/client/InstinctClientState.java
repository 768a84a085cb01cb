package github.com.gengyoubo.sscnf.client;

/**
 * Client-side copy of the player's instinct bar: whether it shows, its value (0-100), the rate it
 * changes at per tick, and whether it is locked. Hidden until the server sends a state.
 */
public final class InstinctClientState {
    private static boolean visible;
    private static float value;
    private static float rate;
    private static boolean locked;

    private InstinctClientState() {}

    public static void set(boolean isVisible, float newValue, float newRate, boolean isLocked) {
        visible = isVisible;
        value = newValue;
        rate = newRate;
        locked = isLocked;
    }

    public static boolean visible() {
        return visible;
    }

    public static float value() {
        return value;
    }

    public static float rate() {
        return rate;
    }

    public static boolean locked() {
        return locked;
    }
}
