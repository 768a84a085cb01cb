/*
 * Builds one NeoForge config spec in five sections: gameplay, initial_form, cursed_moon, misc and
 * spawn_chance. The static block defines each value inside its section and builds SPEC last, so
 * every public field holds its handle as soon as the class loads. Callers read the current setting
 * through these handles, and SPEC is what gets registered.
 */
package github.com.gengyoubo.sscnf.other.config;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Gameplay settings shared by server and client; the server's values are what count, and
 * GameplayConfigSync pushes the ones clients need. Ranges match what SscConfigScreen accepts.
 */
public final class SscCommonConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.BooleanValue IMMEDIATE_TRANSFORM;
    public static final ModConfigSpec.BooleanValue SHIFT_CRAWL;
    public static final ModConfigSpec.BooleanValue FOOD_HABIT;
    public static final ModConfigSpec.BooleanValue FULL_STACK_UPGRADE;
    public static final ModConfigSpec.BooleanValue ENABLE_INITIAL_FORM;
    /** "namespace:path" or "namespace:path:weight"; an empty list keeps the player's form. */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> INITIAL_FORMS;
    public static final ModConfigSpec.BooleanValue ALLOW_SLEEP_IN_CURSED_MOON;
    public static final ModConfigSpec.BooleanValue ENABLE_CURSED_MOON_TRANSFORM;
    public static final ModConfigSpec.BooleanValue ENABLE_MOVEMENT_DEBUG_LOGGING;
    public static final ModConfigSpec.BooleanValue WITCH_POTION_FOR_PRE_BOOK;
    public static final ModConfigSpec.BooleanValue STATUS_POTION_WITH_CURSE;
    public static final ModConfigSpec.DoubleValue TRANSFORMATIVE_BAT_SPAWN_CHANCE;
    public static final ModConfigSpec.DoubleValue TRANSFORMATIVE_AXOLOTL_SPAWN_CHANCE;
    public static final ModConfigSpec.DoubleValue TRANSFORMATIVE_OCELOT_SPAWN_CHANCE;
    public static final ModConfigSpec.DoubleValue TRANSFORMATIVE_WOLF_SPAWN_CHANCE;
    public static final ModConfigSpec.DoubleValue TRANSFORMATIVE_SPIDER_SPAWN_CHANCE;
    /** Moon phases 0..7 (0 is the full moon) on which the cursed moon rises. */
    public static final ModConfigSpec.ConfigValue<List<? extends Integer>> CURSED_MOON_PHASES;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        // push opens a section, so the keys below become gameplay.immediate_transform and so on
        // until the matching pop. Each push is closed before the next section opens; otherwise
        // later keys would nest inside the earlier section.
        builder.push("gameplay");
        IMMEDIATE_TRANSFORM = builder.define("immediate_transform", false);
        SHIFT_CRAWL = builder.define("shift_crawl", true);
        FOOD_HABIT = builder.define("food_habit", true);
        FULL_STACK_UPGRADE = builder.comment("The morph scale upgrade at the smithing table takes the whole stack.").define("full_stack_upgrade", true);
        builder.pop();
        builder.push("initial_form");
        ENABLE_INITIAL_FORM = builder.comment("Give a player an initial form at first login.").define("enabled", true);
        // The list may be empty, and "" is the default for an added entry. The validator only
        // checks that each entry is a String, so the namespace:path[:weight] format is not checked
        // here.
        INITIAL_FORMS = builder.comment("\"namespace:path\" or \"namespace:path:weight\"; empty keeps the player's form.").defineListAllowEmpty("forms", List.of(), () -> "", entry -> entry instanceof String);
        builder.pop();
        builder.push("cursed_moon");
        ALLOW_SLEEP_IN_CURSED_MOON = builder.define("allow_sleep", false);
        ENABLE_CURSED_MOON_TRANSFORM = builder.define("enable_transform", true);
        // The default [0] means the full moon only. An entry that is not an Integer, or lies
        // outside 0..7 (for example 8 or -1), fails the validator.
        CURSED_MOON_PHASES = builder.comment("Moon phases 0..7, 0 being the full moon.").defineListAllowEmpty("phases", List.of(0), () -> 0,
                entry -> entry instanceof Integer phase && phase >= 0 && phase <= 7);
        builder.pop();
        builder.push("misc");
        ENABLE_MOVEMENT_DEBUG_LOGGING = builder.define("movement_logging", false);
        WITCH_POTION_FOR_PRE_BOOK = builder.define("witch_potion_for_pre_book", true);
        STATUS_POTION_WITH_CURSE = builder.define("status_potion_with_curse", true);
        builder.pop();
        builder.push("spawn_chance");
        // Each chance has a default of 0.1 and must lie in 0.0..1.0; a value such as 1.5 fails the
        // spec's range check.
        TRANSFORMATIVE_BAT_SPAWN_CHANCE = builder.defineInRange("bat", 0.1, 0.0, 1.0);
        TRANSFORMATIVE_AXOLOTL_SPAWN_CHANCE = builder.defineInRange("axolotl", 0.1, 0.0, 1.0);
        TRANSFORMATIVE_OCELOT_SPAWN_CHANCE = builder.defineInRange("ocelot", 0.1, 0.0, 1.0);
        TRANSFORMATIVE_WOLF_SPAWN_CHANCE = builder.defineInRange("wolf", 0.1, 0.0, 1.0);
        TRANSFORMATIVE_SPIDER_SPAWN_CHANCE = builder.defineInRange("spider", 0.1, 0.0, 1.0);
        builder.pop();
        // build() comes after every define, because a value defined after it would not be part of
        // SPEC.
        SPEC = builder.build();
    }

    /**
     * No instances; the class only holds static handles.
     */
    private SscCommonConfig() {}
}
