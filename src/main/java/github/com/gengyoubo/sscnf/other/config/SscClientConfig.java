/*
 * Builds the client config spec in one static block with three sections (client, hud and custom),
 * each opened with push and closed with pop, and exposes each entry as a static value handle that
 * is read at run time. SPEC is built last, once every entry has been defined under its section.
 */
package github.com.gengyoubo.sscnf.other.config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * This client's own settings: looks, HUD anchors and the colour system. Positions are cells 1..9
 * of HudPosition's 3x3 grid; ranges match what SscConfigScreen accepts.
 */
public final class SscClientConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.BooleanValue BIG_CODEX;
    public static final ModConfigSpec.BooleanValue FIRST_PERSON_FORM_ARMS;
    public static final ModConfigSpec.BooleanValue IGNORE_HIDE_ARMS;
    public static final ModConfigSpec.BooleanValue CHANGE_FPM_CONFIG;
    public static final ModConfigSpec.IntValue BLINK_MIN_INTERVAL;
    public static final ModConfigSpec.IntValue BLINK_MAX_INTERVAL;
    public static final ModConfigSpec.IntValue BLINK_DURATION;
    public static final ModConfigSpec.IntValue INSTINCT_POSITION;
    public static final ModConfigSpec.IntValue INSTINCT_OFFSET_X;
    public static final ModConfigSpec.IntValue INSTINCT_OFFSET_Y;
    public static final ModConfigSpec.IntValue MANA_POSITION;
    public static final ModConfigSpec.IntValue MANA_OFFSET_X;
    public static final ModConfigSpec.IntValue MANA_OFFSET_Y;
    public static final ModConfigSpec.IntValue MAGIC_POSITION;
    public static final ModConfigSpec.IntValue MAGIC_OFFSET_X;
    public static final ModConfigSpec.IntValue MAGIC_OFFSET_Y;
    public static final ModConfigSpec.IntValue ITEM_STORE_POSITION;
    public static final ModConfigSpec.IntValue ITEM_STORE_OFFSET_X;
    public static final ModConfigSpec.IntValue ITEM_STORE_OFFSET_Y;
    public static final ModConfigSpec.BooleanValue DISABLE_COLOR_UNLOCK_CHECK;
    public static final ModConfigSpec.BooleanValue FCS_USE_V1_MENU;
    public static final ModConfigSpec.BooleanValue CUSTOM_AUTO_SYNC_CONFIG;
    public static final ModConfigSpec.BooleanValue CUSTOM_ENABLE_SERVER_MODIFY_FCD;
    public static final ModConfigSpec.BooleanValue CUSTOM_ENABLE_FORM_DEFAULT_COLOR_SYSTEM;
    public static final ModConfigSpec.BooleanValue CUSTOM_AUTO_SYNC_COLOR_CONFIG;
    public static final ModConfigSpec.BooleanValue CUSTOM_KEEP_ORIGINAL_SKIN;
    public static final ModConfigSpec.BooleanValue CUSTOM_ENABLE_FORM_COLOR;
    public static final ModConfigSpec.BooleanValue CUSTOM_ENABLE_FORM_RANDOM_SOUND;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        // push nests the keys that follow, so big_screen is stored as client.big_screen; each push
        // must be matched by a pop before the next section opens.
        builder.push("client");
        // The key in the file is big_screen, not the field's name; changing the key string makes
        // existing files fall back to the default.
        BIG_CODEX = builder.define("big_screen", false);
        FIRST_PERSON_FORM_ARMS = builder.define("first_person_form_arms", true);
        IGNORE_HIDE_ARMS = builder.define("ignore_hide_arms", false);
        CHANGE_FPM_CONFIG = builder.comment("Let the mod adjust First-person Model's settings.").define("change_fpm_config", true);
        // Ticks.
        BLINK_MIN_INTERVAL = builder.defineInRange("blink_min_interval", 60, 1, 12000);
        // Each range bounds only its own value; the spec does not relate the minimum interval to
        // the maximum.
        BLINK_MAX_INTERVAL = builder.defineInRange("blink_max_interval", 200, 1, 12000);
        BLINK_DURATION = builder.defineInRange("blink_duration", 4, 1, 1200);
        builder.pop();
        // The instinct and mana bars sit above the hotbar's right and left halves, the skill
        // selector and item stores in the bottom corners.
        builder.push("hud");
        // Instinct and mana share cell 8 and differ only in their x offsets (10 against -90),
        // which is what places them on opposite sides of the hotbar.
        INSTINCT_POSITION = builder.defineInRange("instinct_position", 8, 1, 9);
        // Offsets run from -10000 to 10000 from the chosen cell's anchor; the spec corrects a
        // value outside its range when the file loads.
        INSTINCT_OFFSET_X = builder.defineInRange("instinct_offset_x", 10, -10000, 10000);
        INSTINCT_OFFSET_Y = builder.defineInRange("instinct_offset_y", -52, -10000, 10000);
        MANA_POSITION = builder.defineInRange("mana_position", 8, 1, 9);
        MANA_OFFSET_X = builder.defineInRange("mana_offset_x", -90, -10000, 10000);
        MANA_OFFSET_Y = builder.defineInRange("mana_offset_y", -52, -10000, 10000);
        // Magic uses cell 9 and item stores use cell 7, and both sit at y offset -30, below the
        // bars' -52.
        MAGIC_POSITION = builder.defineInRange("magic_position", 9, 1, 9);
        MAGIC_OFFSET_X = builder.defineInRange("magic_offset_x", -74, -10000, 10000);
        MAGIC_OFFSET_Y = builder.defineInRange("magic_offset_y", -30, -10000, 10000);
        ITEM_STORE_POSITION = builder.defineInRange("item_store_position", 7, 1, 9);
        ITEM_STORE_OFFSET_X = builder.defineInRange("item_store_offset_x", 6, -10000, 10000);
        ITEM_STORE_OFFSET_Y = builder.defineInRange("item_store_offset_y", -30, -10000, 10000);
        builder.pop();
        builder.push("custom");
        DISABLE_COLOR_UNLOCK_CHECK = builder.define("disable_color_unlock_check", false);
        FCS_USE_V1_MENU = builder.define("fcs_use_v1_menu", false);
        // Keys in this section drop the CUSTOM_ prefix that the fields carry, for example
        // CUSTOM_AUTO_SYNC_CONFIG is stored as custom.auto_sync_config.
        CUSTOM_AUTO_SYNC_CONFIG = builder.define("auto_sync_config", true);
        CUSTOM_ENABLE_SERVER_MODIFY_FCD = builder.define("enable_server_modify_fcd", true);
        CUSTOM_ENABLE_FORM_DEFAULT_COLOR_SYSTEM = builder.define("enable_form_default_color_system", true);
        CUSTOM_AUTO_SYNC_COLOR_CONFIG = builder.define("auto_sync_color_config", true);
        CUSTOM_KEEP_ORIGINAL_SKIN = builder.define("keep_original_skin", false);
        CUSTOM_ENABLE_FORM_COLOR = builder.define("enable_form_color", true);
        CUSTOM_ENABLE_FORM_RANDOM_SOUND = builder.define("enable_form_random_sound", true);
        builder.pop();
        // Built after the last pop, so all three sections are part of the spec.
        SPEC = builder.build();
    }

    private SscClientConfig() {}
}
