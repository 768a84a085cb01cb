package github.com.gengyoubo.sscnf.client.codex;

import net.minecraft.client.multiplayer.ClientLevel;

/**
 * What the client knows of the cursed moon: the server says whether today is a cursed moon day,
 * and each client tick works out whether that moon is up now.
 */
public final class CursedMoonData {
    /** Null until the server has said, so a client that joined is not guessing. */
    private static Boolean serverCursedMoonDay;
    private static boolean cursedMoonNight;

    private CursedMoonData() {}

    public static void setServerCursedMoonDay(boolean cursedMoonDay) {
        serverCursedMoonDay = cursedMoonDay;
    }

    public static void clearServerState() {
        serverCursedMoonDay = null;
        cursedMoonNight = false;
    }

    public static void clientTick(ClientLevel level) {
        // Without a level there is no sky, so no moon is up.
        cursedMoonNight = level != null && Boolean.TRUE.equals(serverCursedMoonDay) && isNight(level.getDayTime());
    }

    /** The moon is up from tick 13000 to 23000 of each 24000-tick day. */
    private static boolean isNight(long dayTime) {
        long time = Math.floorMod(dayTime, 24000L);
        return time >= 13000L && time < 23000L;
    }

    public static boolean isCursedMoonDay() {
        return Boolean.TRUE.equals(serverCursedMoonDay);
    }

    public static boolean isCursedMoonNight() {
        return cursedMoonNight;
    }
}
