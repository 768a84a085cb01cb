// Stand-in for the host: the client's loaded language; no language files are loaded here.
package net.minecraft.client.resources.language;

public final class I18n {
    private I18n() {}

    public static boolean exists(String key) { return false; }
}
