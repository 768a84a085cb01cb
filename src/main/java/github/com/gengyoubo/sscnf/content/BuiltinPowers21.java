/*
 * Registers a batch of built-in form powers, each pairing a parsed resource id with a Gson JSON
 * tree handed to FormPowerRegistry.register. register() is the entry point and builds every tree
 * from PowerParameters.object and array calls, while private helpers produce the repeated
 * fragments: modify_food bodies, modifier entries and a particle command. Conditions nest as
 * type/conditions objects, and a single test is negated by adding "inverted": true to it. The
 * helpers hold no state and build new JSON on each call.
 */
package github.com.gengyoubo.sscnf.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

final class BuiltinPowers21 {
    /**
     * Each call parses its id string first, and ResourceLocation.parse throws on a malformed id,
     * which would stop every registration after it in this method.
     */
    static void register() {
        // Food and saturation both get -0.5 through modifyFood, under an AND of four tests. The
        // item must be neither in diet_raw_meat nor rotten flesh (the inverted OR), not tagged
        // ignore_diet, not tagged ignore_vc_eat, and not a morph-scale food. For example, an item
        // in diet_raw_meat makes the OR true, the inversion false, and so the whole AND false.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_vegetarian_food_down"), modifyFood(-0.5, -0.5, "shape_shifter_curse:and", PowerParameters.array(
            PowerParameters.object("type", "shape_shifter_curse:or", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:diet_raw_meat")),
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("item", "minecraft:rotten_flesh"))), "inverted", true),
            PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true),
            PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_vc_eat"), "inverted", true),
            PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_food", "inverted", true))));

        // Unlike the decrease above, this uses the plural food_modifiers and saturation_modifiers
        // keys holding lists: three food entries (2.0 addition, 4.0 min_base, 0.2 multiply_base)
        // and one saturation entry (0.6 min_total). The item must be in diet_vegetarian and be a
        // food, and it must pass the same three inverted exclusions.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_vegetarian_food_up"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_food",
            "food_modifiers", typedList(
                food(2.0, "addition"),
                food(4.0, "min_base"),
                food(0.2, "multiply_base")),
            "saturation_modifiers", typedList(
                saturation(0.6, "min_total")),
            "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:diet_vegetarian")),
                PowerParameters.object("type", "shape_shifter_curse:food"),
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true),
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_vc_eat"), "inverted", true),
                PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_food", "inverted", true)))));

        // Adds 0.2 to jump through the addition operation and attaches the cloudParticle() command
        // as its entity_action.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:high_jump_2"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_jump",
            "modifier", PowerParameters.object("operation", "addition", "value", 0.2),
            "entity_action", cloudParticle()));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:hold_breath"), PowerParameters.object("type", "shape-shifter-curse:hold_breath"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:hostile_iron_golem"), PowerParameters.object("type", "shape_shifter_curse:simple"));
        // effect_immunity takes a list of effect ids: poison and hunger here, and only hunger in
        // the next power.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:hotblooded"), PowerParameters.object(
            "type", "shape_shifter_curse:effect_immunity",
            "effects", PowerParameters.array("minecraft:poison", "minecraft:hunger")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:hunger_immunity"), PowerParameters.object(
            "type", "shape_shifter_curse:effect_immunity",
            "effects", PowerParameters.array("minecraft:hunger")));
        // Active power on the jump key with continuous true, adding 0.8 upward velocity in world
        // space, with cooldown 10 and its HUD hidden. Both fluid_height tests sit in one AND, so
        // the water height must be above 0 and below 0.2. Because both comparisons are strict, a
        // height of exactly 0 or exactly 0.2 fails.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:jump_out_water"), PowerParameters.object(
            "type", "shape_shifter_curse:active_self",
            "entity_action", PowerParameters.object("type", "shape_shifter_curse:add_velocity", "y", 0.8, "space", "world"),
            "cooldown", 10,
            "hud_render", PowerParameters.object("should_render", false),
            "key", PowerParameters.object("key", "key.jump", "continuous", true),
            "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", ">", "compare_to", 0),
                PowerParameters.object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", "<", "compare_to", 0.2)))));
        // The three modify_exhaustion powers differ only in name and multiply_base value: -0.4
        // here, 0.6 for more_exhaustion and -0.9 for no_exhaustion.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:less_exhaustion"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_exhaustion",
            "modifier", PowerParameters.object("name", "Less exhaustion", "value", -0.4, "operation", "multiply_base")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:like_water"), PowerParameters.object("type", "shape_shifter_curse:simple"));
        // Both potion-stack powers use an always-true constant condition. The water variant adds
        // only_water_potion and raises count from 8 to 16.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:modify_potion_stack_8"), PowerParameters.object(
            "type", "shape-shifter-curse:modify_potion_stack",
            "condition", PowerParameters.object("type", "shape_shifter_curse:constant", "value", true),
            "count", 8));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:modify_water_potion_stack_16"), PowerParameters.object(
            "type", "shape-shifter-curse:modify_potion_stack",
            "condition", PowerParameters.object("type", "shape_shifter_curse:constant", "value", true),
            "only_water_potion", true,
            "count", 16));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:more_exhaustion"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_exhaustion",
            "modifier", PowerParameters.object("name", "Extra exhaustion from large appetite", "value", 0.6, "operation", "multiply_base")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:no_exhaustion"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_exhaustion",
            "modifier", PowerParameters.object("name", "No exhaustion", "value", -0.9, "operation", "multiply_base")));
        // Scales dealt damage with multiply_total -1, gated by the shape_shifter_curse:owner
        // bientity condition.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:no_hurt_pet"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_damage_dealt",
            "bientity_condition", PowerParameters.object("type", "shape_shifter_curse:owner"),
            "modifier", PowerParameters.object("operation", "multiply_total", "value", -1)));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:no_render_arm"), PowerParameters.object("type", "shape-shifter-curse:no_render_arm"));
        // Same type as no_render_arm, but with a condition: an AND holding only the sneaking test,
        // which matches sneaking alone.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:no_render_arm_when_sneaking"), PowerParameters.object(
            "type", "shape-shifter-curse:no_render_arm",
            "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:sneaking")))));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:no_render_tp_item"), PowerParameters.object("type", "shape-shifter-curse:hide_tp_held_item"));
        // Prevents use of items in the shields tag, except items that pass the inverted
        // is_morph_scale_item check.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:no_shield"), PowerParameters.object(
            "type", "shape_shifter_curse:prevent_item_use",
            "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:shields")),
                PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_item", "inverted", true)))));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:no_step_sound"), PowerParameters.object(
            "type", "shape-shifter-curse:no_step_sound",
            "condition", PowerParameters.object("type", "shape_shifter_curse:constant", "value", true)));
    }

    /**
     * Passes the JsonObject array to PowerParameters.array as its entries, so each object becomes
     * one element of the JSON array, in argument order.
     */
    private static JsonArray typedList(JsonObject... values) {
        return PowerParameters.array((Object[]) values);
    }

    /**
     * Builds a modify_food power with the singular modifier keys, both using
     * multiply_base_multiplicative. The conditionType argument names the combinator type that wraps
     * the conditions list, for example an AND.
     */
    private static JsonObject modifyFood(double hunger, double saturation, String conditionType, JsonArray conditions) {
        return PowerParameters.object(
            "type", "shape_shifter_curse:modify_food",
            "food_modifier", PowerParameters.object("name", "Decreased food points", "operation", "multiply_base_multiplicative", "value", hunger),
            "saturation_modifier", PowerParameters.object("name", "Decreased saturation points", "operation", "multiply_base_multiplicative", "value", saturation),
            "item_condition", PowerParameters.object("type", conditionType, "conditions", conditions));
    }

    /**
     * food and saturation build the same name/operation/value object. The caller decides whether
     * it goes under food_modifiers or saturation_modifiers.
     */
    private static JsonObject food(double value, String operation) {
        return PowerParameters.object("name", "increase food points", "operation", operation, "value", value);
    }

    private static JsonObject saturation(double value, String operation) {
        return PowerParameters.object("name", "increase food points", "operation", operation, "value", value);
    }

    private static JsonObject cloudParticle() {
        return PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle cloud ~ ~ ~ 0.3 0.3 0.3 0.01 16 normal @a");
    }
}
