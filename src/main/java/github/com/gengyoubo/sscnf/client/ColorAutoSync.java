package github.com.gengyoubo.sscnf.client;

import github.com.gengyoubo.sscnf.client.color.FormColorData;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;

/**
 * Writes the form colour data back to its file when the auto_sync_color_config option is on.
 */
public final class ColorAutoSync {
    private ColorAutoSync() {}

    public static void syncNow() {
        if (SscClientConfig.CUSTOM_AUTO_SYNC_COLOR_CONFIG.get()) {
            FormColorData.client().writeToConfig();
        }
    }
}
