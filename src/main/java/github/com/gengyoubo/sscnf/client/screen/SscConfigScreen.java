/*
 * Shows a paged settings editor in which each row pairs a translation key with a getter and a
 * setter over one config value, and each row edits that value in place. populate fills the row
 * list for the current page. init rebuilds that list each time the widgets are rebuilt, then draws
 * only the slice that starts at offset. The page arrows, the scroll buttons and the mouse wheel
 * change page or offset and then call rebuildWidgets. Closing saves both config specs, calls
 * ColorAutoSync.syncNow and returns to the parent screen.
 */
package github.com.gengyoubo.sscnf.client.screen;

import github.com.gengyoubo.sscnf.client.ColorAutoSync;
import github.com.gengyoubo.sscnf.client.codex.FormColorSelectMenu;
import github.com.gengyoubo.sscnf.client.codex.FormColorSelectMenuV2;
import github.com.gengyoubo.sscnf.client.color.FormColorData;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;
import github.com.gengyoubo.sscnf.other.config.SscCommonConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.common.ModConfigSpec;

public final class SscConfigScreen extends Screen {
    /**
     * Number of pages that changePage cycles through: 0 is client, 1 is custom and 2 is common,
     * matching the branches in populate and the heading in render.
     */
    private static final int PAGES = 3;
    /**
     * Vertical pitch shared by the widgets placed in init and the labels drawn in render, so both
     * line up row by row.
     */
    private static final int ROW_HEIGHT = 24;
    private final Screen parent;
    private final List<Row> rows = new ArrayList<>();
    /**
     * Index of the current page, kept within 0..PAGES-1 by changePage.
     */
    private int page;
    /**
     * Index of the first visible row; scrollBy and init clamp it to 0..maxOffset().
     */
    private int offset;

    /**
     * A row with toggle set to true becomes an on/off button; otherwise it becomes a text box
     * whose responder passes each edit to set.
     */
    private record Row(String key, Supplier<String> value, Consumer<String> set, boolean toggle) {}

    public SscConfigScreen(Screen parent) {
        super(Component.translatable("text.shape-shifter-curse.config.title"));
        this.parent = parent;
    }

    private void bool(String key, ModConfigSpec.BooleanValue value) {
        // The value is passed as "true" or "false"; Boolean.parseBoolean reads any other text as
        // false.
        rows.add(new Row(key, () -> Boolean.toString(value.get()), text -> value.set(Boolean.parseBoolean(text)), true));
    }

    private void integer(String key, ModConfigSpec.IntValue value, int min, int max) {
        rows.add(new Row(key, () -> value.get().toString(), text -> {
            try {
                int number = Integer.parseInt(text);
                // Out-of-range or unparsable text leaves the stored value as it was, so typing a
                // partial entry such as "-" does nothing until the text becomes a valid number.
                if (number >= min && number <= max) value.set(number);
            } catch (NumberFormatException ignored) {}
        }, false));
    }

    private void decimal(String key, ModConfigSpec.DoubleValue value) {
        rows.add(new Row(key, () -> value.get().toString(), text -> {
            try {
                double number = Double.parseDouble(text);
                // Accepts only finite values in 0..1; "NaN" and "Infinity" parse without error but
                // are rejected here, and "1.5" leaves the value unchanged.
                if (Double.isFinite(number) && number >= 0.0 && number <= 1.0) value.set(number);
            } catch (NumberFormatException ignored) {}
        }, false));
    }

    private void populate() {
        // Clearing first lets each rebuild add the current page's rows again instead of appending
        // a second copy.
        rows.clear();
        if (page == 0) {
            bool("big_screen", SscClientConfig.BIG_CODEX);
            bool("first_person_form_arms", SscClientConfig.FIRST_PERSON_FORM_ARMS);
            bool("ignore_hide_arms", SscClientConfig.IGNORE_HIDE_ARMS);
            bool("change_fpm_config", SscClientConfig.CHANGE_FPM_CONFIG);
            integer("blink_min_interval", SscClientConfig.BLINK_MIN_INTERVAL, 1, 12000);
            integer("blink_max_interval", SscClientConfig.BLINK_MAX_INTERVAL, 1, 12000);
            integer("blink_duration", SscClientConfig.BLINK_DURATION, 1, 1200);
            integer("instinct_position", SscClientConfig.INSTINCT_POSITION, 1, 9);
            integer("instinct_offset_x", SscClientConfig.INSTINCT_OFFSET_X, -10000, 10000);
            integer("instinct_offset_y", SscClientConfig.INSTINCT_OFFSET_Y, -10000, 10000);
            integer("mana_position", SscClientConfig.MANA_POSITION, 1, 9);
            integer("mana_offset_x", SscClientConfig.MANA_OFFSET_X, -10000, 10000);
            integer("mana_offset_y", SscClientConfig.MANA_OFFSET_Y, -10000, 10000);
            integer("magic_position", SscClientConfig.MAGIC_POSITION, 1, 9);
            integer("magic_offset_x", SscClientConfig.MAGIC_OFFSET_X, -10000, 10000);
            integer("magic_offset_y", SscClientConfig.MAGIC_OFFSET_Y, -10000, 10000);
            integer("item_store_position", SscClientConfig.ITEM_STORE_POSITION, 1, 9);
            integer("item_store_offset_x", SscClientConfig.ITEM_STORE_OFFSET_X, -10000, 10000);
            integer("item_store_offset_y", SscClientConfig.ITEM_STORE_OFFSET_Y, -10000, 10000);
        } else if (page == 1) {
            bool("disable_color_unlock_check", SscClientConfig.DISABLE_COLOR_UNLOCK_CHECK);
            bool("fcs_use_v1_menu", SscClientConfig.FCS_USE_V1_MENU);
            bool("auto_sync_config", SscClientConfig.CUSTOM_AUTO_SYNC_CONFIG);
            bool("enable_server_modify_fcd", SscClientConfig.CUSTOM_ENABLE_SERVER_MODIFY_FCD);
            bool("enable_form_default_color_system", SscClientConfig.CUSTOM_ENABLE_FORM_DEFAULT_COLOR_SYSTEM);
            bool("auto_sync_color_config", SscClientConfig.CUSTOM_AUTO_SYNC_COLOR_CONFIG);
            bool("keep_original_skin", SscClientConfig.CUSTOM_KEEP_ORIGINAL_SKIN);
            bool("enable_form_color", SscClientConfig.CUSTOM_ENABLE_FORM_COLOR);
            bool("enable_form_random_sound", SscClientConfig.CUSTOM_ENABLE_FORM_RANDOM_SOUND);
        } else {
            bool("immediate_transform", SscCommonConfig.IMMEDIATE_TRANSFORM);
            bool("shift_crawl", SscCommonConfig.SHIFT_CRAWL);
            bool("food_habit", SscCommonConfig.FOOD_HABIT);
            bool("full_stack_upgrade", SscCommonConfig.FULL_STACK_UPGRADE);
            bool("initial_form_enabled", SscCommonConfig.ENABLE_INITIAL_FORM);
            // The list is shown joined with ", "; on save the text is split on commas, each part
            // is trimmed and blank parts are dropped, so "a, ,b" stores [a, b] and empty text
            // stores an empty list.
            rows.add(new Row("initial_forms", () -> String.join(", ", SscCommonConfig.INITIAL_FORMS.get()),
                    text -> SscCommonConfig.INITIAL_FORMS.set(Arrays.stream(text.split(",")).map(String::trim).filter(part -> !part.isEmpty()).toList()), false));
            bool("allow_sleep", SscCommonConfig.ALLOW_SLEEP_IN_CURSED_MOON);
            bool("enable_transform", SscCommonConfig.ENABLE_CURSED_MOON_TRANSFORM);
            bool("movement_logging", SscCommonConfig.ENABLE_MOVEMENT_DEBUG_LOGGING);
            bool("witch_potion_for_pre_book", SscCommonConfig.WITCH_POTION_FOR_PRE_BOOK);
            bool("status_potion_with_curse", SscCommonConfig.STATUS_POTION_WITH_CURSE);
            decimal("bat_chance", SscCommonConfig.TRANSFORMATIVE_BAT_SPAWN_CHANCE);
            decimal("axolotl_chance", SscCommonConfig.TRANSFORMATIVE_AXOLOTL_SPAWN_CHANCE);
            decimal("ocelot_chance", SscCommonConfig.TRANSFORMATIVE_OCELOT_SPAWN_CHANCE);
            decimal("wolf_chance", SscCommonConfig.TRANSFORMATIVE_WOLF_SPAWN_CHANCE);
            decimal("spider_chance", SscCommonConfig.TRANSFORMATIVE_SPIDER_SPAWN_CHANCE);
            // The list's toString output "[1, 3]" is shown as "1, 3" so that it uses the same
            // comma format that setMoonPhases reads back.
            rows.add(new Row("moon_phases", () -> SscCommonConfig.CURSED_MOON_PHASES.get().toString().replace("[", "").replace("]", ""),
                    SscConfigScreen::setMoonPhases, false));
        }
    }

    // Keeps the stored phases unless every entry parses and lies within 0..7.
    private static void setMoonPhases(String text) {
        try {
            List<Integer> phases = new ArrayList<>();
            // Blank text stores an empty list; non-blank text such as "1,,2" makes parseInt fail
            // on the empty part, and the catch keeps the old phases.
            if (!text.isBlank()) {
                for (String part : text.split(",")) {
                    int phase = Integer.parseInt(part.trim());
                    // Returns before set, so "1, 9" discards the valid 1 as well and changes
                    // nothing.
                    if (phase < 0 || phase > 7) return;
                    phases.add(phase);
                }
            }
            SscCommonConfig.CURSED_MOON_PHASES.set(phases);
        } catch (NumberFormatException ignored) {}
    }

    private static Component label(String key) { return Component.translatable("screen.shape-shifter-curse.config." + key); }
    private static Component toggleLabel(Row row) { return Component.translatable(Boolean.parseBoolean(row.value.get()) ? "options.on" : "options.off"); }
    /**
     * Centres a 340-pixel-wide layout but never starts closer than 8 pixels to the edge; for
     * example, width 400 gives 200 - 170 = 30.
     */
    private int left() { return Math.max(8, width / 2 - 170); }
    /**
     * Reserves 125 pixels for the header and footer; for example, height 245 gives (245 - 125) /
     * 24 = 5 rows, and very small heights still show one row.
     */
    private int visibleRows() { return Math.max(1, (height - 125) / ROW_HEIGHT); }
    /**
     * Largest offset that still fills the view; for example, 19 rows with 5 visible allow offsets
     * up to 14.
     */
    private int maxOffset() { return Math.max(0, rows.size() - visibleRows()); }

    private void changePage(int delta) {
        // floorMod wraps in both directions, so going back from page 0 gives page 2. The offset is
        // reset because the new page has a different number of rows.
        page = Math.floorMod(page + delta, PAGES);
        offset = 0;
        rebuildWidgets();
    }

    private void scrollBy(int delta) {
        // Clamps before the rebuild, so scrolling past either end has no effect.
        offset = Math.max(0, Math.min(maxOffset(), offset + delta));
        rebuildWidgets();
    }

    @Override
    protected void init() {
        populate();
        int left = left();
        int top = 52;
        // Clamps again here because a resize can change visibleRows, and therefore maxOffset,
        // without any scroll.
        offset = Math.max(0, Math.min(offset, maxOffset()));
        for (int i = offset; i < Math.min(rows.size(), offset + visibleRows()); i++) {
            Row row = rows.get(i);
            int y = top + (i - offset) * ROW_HEIGHT;
            if (row.toggle) {
                addRenderableWidget(Button.builder(toggleLabel(row), button -> {
                    // Flips whatever the config holds right now rather than a cached state, then
                    // relabels the button so it shows the new value.
                    row.set.accept(Boolean.toString(!Boolean.parseBoolean(row.value.get())));
                    button.setMessage(toggleLabel(row));
                }).pos(left + 235, y).size(100, 20).build());
            } else {
                EditBox edit = new EditBox(font, left + 235, y, 100, 20, label(row.key));
                edit.setMaxLength(2048);
                edit.setValue(row.value.get());
                // Every keystroke is passed to the row's setter, which in turn validates the text.
                edit.setResponder(row.set);
                addRenderableWidget(edit);
            }
        }
        addRenderableWidget(Button.builder(Component.literal("<"), button -> changePage(-1)).bounds(left, 25, 30, 20).build());
        addRenderableWidget(Button.builder(Component.literal(">"), button -> changePage(1)).bounds(left + 305, 25, 30, 20).build());
        // The arrow buttons move the view one row at a time through scrollBy.
        addRenderableWidget(Button.builder(Component.literal("\u25B2"), button -> scrollBy(-1)).bounds(left + 180, height - 67, 35, 20).build());
        addRenderableWidget(Button.builder(Component.literal("\u25BC"), button -> scrollBy(1)).bounds(left + 220, height - 67, 35, 20).build());
        // The colour menus and the unlock controls appear only on the custom page; each menu gets
        // this screen as its parent.
        if (page == 1) {
            addRenderableWidget(Button.builder(label("colors"), button -> minecraft.setScreen(new FormColorSelectMenuV2(label("colors"), this)))
                    .bounds(left, height - 67, 85, 20).build());
            addRenderableWidget(Button.builder(label("colors_v1"), button -> minecraft.setScreen(new FormColorSelectMenu(label("colors_v1"), this)))
                    .bounds(left + 88, height - 67, 85, 20).build());
            addRenderableWidget(Button.builder(label("unlock_all"), button -> FormColorData.client().unlockAll())
                    .bounds(left, height - 44, 165, 20).build());
            addRenderableWidget(Button.builder(label("clear_unlocks"), button -> {
                // Empties the unlocked forms and then writes that state back through
                // writeToConfig.
                FormColorData.client().unlockedForms.clear();
                FormColorData.client().writeToConfig();
            }).bounds(left + 170, height - 44, 165, 20).build());
        }
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> onClose())
                .bounds(width / 2 - 50, height - 21, 100, 20).build());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        graphics.drawCenteredString(font, title, width / 2, 8, 0xFFFFFF);
        // Heading for the current page, using the same page-to-name mapping as populate.
        graphics.drawCenteredString(font, label(page == 0 ? "client" : page == 1 ? "custom" : "common"), width / 2, 31, 0xFFFFFF);
        int left = left();
        for (int i = offset; i < Math.min(rows.size(), offset + visibleRows()); i++) {
            // The labels start 6 pixels below the widget y (52 + 6) so that the text sits roughly
            // centred beside each 20-pixel widget.
            graphics.drawString(font, label(rows.get(i).key), left, 58 + (i - offset) * ROW_HEIGHT, 0xFFFFFF);
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Wheel down (negative scrollY) moves one row down; zero and positive values move one row
        // up. Returning true marks the event as handled.
        scrollBy(scrollY < 0 ? 1 : -1);
        return true;
    }

    @Override
    public void onClose() {
        // Both specs are saved before ColorAutoSync.syncNow is called and before control returns
        // to the parent screen, so edits made through the rows are stored on close.
        SscClientConfig.SPEC.save();
        SscCommonConfig.SPEC.save();
        ColorAutoSync.syncNow();
        minecraft.setScreen(parent);
    }
}
