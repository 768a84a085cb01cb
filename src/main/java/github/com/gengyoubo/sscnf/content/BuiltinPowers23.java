/*
 * Registers a final batch of built-in form powers, each a parsed id and a PowerParameters JSON
 * tree passed to FormPowerRegistry.register.
 */
package github.com.gengyoubo.sscnf.content;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Built-in form power registrations.
 */
final class BuiltinPowers23 {
    static void register() {
        // eat_entity with a one-entry food_map for cod: hunger 8, saturation 0.8, meat, always
        // edible, and regeneration for duration 80 at amplifier 0 with chance 1.0. It requires an
        // empty hand, and its condition requires the entity not to be sneaking.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:test_power"), PowerParameters.object("type", "shape-shifter-curse:eat_entity", "food_map", PowerParameters.array(PowerParameters.object("entity", "minecraft:cod", "food", PowerParameters.object(
            "hunger", 8,
            "saturation", 0.8,
            "meat", true,
            "always_edible", true,
            "effects", PowerParameters.array(PowerParameters.object("effect", PowerParameters.object("effect", "minecraft:regeneration", "duration", 80, "amplifier", 0, "show_particles", false, "show_icon", true), "chance", 1.0))))), "must_empty_hand", true, "condition", PowerParameters.object("type", "shape_shifter_curse:sneaking", "inverted", true)));
        // A toggle that is off by default, bound to key.shape-shifter-curse.active_skill_6.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:toggle_clip_at_ledge"), PowerParameters.object("type", "shape_shifter_curse:toggle", "active_by_default", false, "key", PowerParameters.object("key", "key.shape-shifter-curse.active_skill_6")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:undead_group"), PowerParameters.object("type", "shape_shifter_curse:entity_group", "group", "undead"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:velvet_paws"), PowerParameters.object("type", "shape_shifter_curse:prevent_game_event", "event", "minecraft:step"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:water_vision"), PowerParameters.object("type", "shape_shifter_curse:night_vision", "strength", 1.0, "condition", PowerParameters.object("type", "shape_shifter_curse:submerged_in", "fluid", "minecraft:water")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:witch_friendly"), PowerParameters.object("type", "shape-shifter-curse:witch_friendly", "condition", PowerParameters.object("type", "shape_shifter_curse:constant", "value", true)));
        // As with pillager_friendly_neutral, compare_to is the String "1200" and is stored as a
        // JSON string.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:witch_friendly_neutral"), PowerParameters.object("type", "shape-shifter-curse:witch_friendly", "condition", PowerParameters.object("type", "shape-shifter-curse:last_attack_witch_time", "comparison", ">=", "compare_to", "1200")));
    }
}
