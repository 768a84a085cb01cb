/*
 * Registers built-in form powers, mostly the allay_sp set plus item-drop, immunity and food
 * modifiers, in the id-plus-PowerParameters form of the other BuiltinPowers classes. Some entries
 * refer to another power by id inside their conditions. The flight hunger and levitate speed
 * entries both test whether form_allay_sp_levitate is active, so that string must stay in step
 * with the levitate registration at the end. Three food entries and the amethyst-only entry repeat
 * one three-part item filter, so a change to the diet rules means editing every copy.
 */
package github.com.gengyoubo.sscnf.content;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Final and package-private, holding only the static register entry point.
 */
final class BuiltinPowers02 {
    /**
     * Registers in order with no branching. A parse failure throws and leaves every later entry
     * unregistered.
     */
    static void register() {
        // Fires on block break only when the broken block's blast resistance is above 0.2; the
        // comparison is strict, so exactly 0.2 does not trigger. It then drops main-hand items
        // that have a harvest level of at least 1 and are not morph scale items, so items below
        // level 1 stay in hand.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:drop_tool_after_digging"), PowerParameters.object("type", "shape_shifter_curse:action_on_block_break", "entity_action", PowerParameters.object("type", "shape_shifter_curse:drop_inventory", "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:harvest_level", "comparison", ">=", "compare_to", 1),
                PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_item", "inverted", true)
        )), "slots", PowerParameters.array("weapon.mainhand")), "block_condition", PowerParameters.object("type", "shape_shifter_curse:blast_resistance", "comparison", ">", "compare_to", 0.2d)));
        // After a hit, drops the main-hand item when it is in the melee_weapons or tools tag. The
        // or is nested inside the and, so the morph scale exclusion applies to both tags.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:drop_weapon_after_hit"), PowerParameters.object("type", "shape_shifter_curse:self_action_on_hit", "entity_action", PowerParameters.object("type", "shape_shifter_curse:drop_inventory", "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:or", "conditions", PowerParameters.array(
                        PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:melee_weapons")),
                        PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:tools"))
                )),
                PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_item", "inverted", true)
        )), "slots", PowerParameters.array("weapon.mainhand"))));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:elytra_no_render"), PowerParameters.object("type", "shape_shifter_curse:elytra_flight", "render_elytra", false));
        // Invulnerability covers only damage whose name is fall; every other damage source is
        // unaffected.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:fall_immunity"), PowerParameters.object("type", "shape_shifter_curse:invulnerability", "damage_condition", PowerParameters.object("type", "shape_shifter_curse:name", "name", "fall")));
        // Walking step sounds use a 2.4 multiplier and a 0.35 offset. With adjust_run_individually
        // true, running gets its own 1.6 multiplier.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:feral_form_step_sound_speed_up"), PowerParameters.object("type", "shape-shifter-curse:modify_footstep_sound_speed", "speed_multiplier", 2.4, "step_sound_offset", 0.35, "adjust_run_individually", true, "run_speed_multiplier", 1.6));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:fire_and_lava_immunity"), PowerParameters.object("type", "shape_shifter_curse:fire_immunity"));
        // Subtracts 10.0 from max health, so the default 20.0 drops to 10.0, which is five hearts
        // at two points each. form_allay_sp_health below uses the same -10.0.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:five_hearts"), PowerParameters.object("type", "shape_shifter_curse:attribute", "modifier", PowerParameters.object("name", "Nine lives health reduction", "attribute", "minecraft:generic.max_health", "value", -10.0, "operation", "addition")));
        // First of three food-reduction tiers: food -0.2 and saturation -0.15 here, then -0.35 and
        // -0.3, then -0.5 and -0.5. The filter requires a food item and excludes anything tagged
        // ignore_diet or counted as a morph scale food.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_all_food_down"), PowerParameters.object("type", "shape_shifter_curse:modify_food", "food_modifier", PowerParameters.object("name", "Decreased food points", "operation", "multiply_base_multiplicative", "value", -0.2), "saturation_modifier", PowerParameters.object("name", "Decreased saturation points", "operation", "multiply_base_multiplicative", "value", -0.15), "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:food"),
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true),
                PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_food", "inverted", true)
        ))));
        // Middle tier; its item filter repeats the one above exactly.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_all_food_down2"), PowerParameters.object("type", "shape_shifter_curse:modify_food", "food_modifier", PowerParameters.object("name", "Decreased food points", "operation", "multiply_base_multiplicative", "value", -0.35), "saturation_modifier", PowerParameters.object("name", "Decreased saturation points", "operation", "multiply_base_multiplicative", "value", -0.3), "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:food"),
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true),
                PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_food", "inverted", true)
        ))));
        // Highest tier, using -0.5 for both food and saturation, with the same filter.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_all_food_down3"), PowerParameters.object("type", "shape_shifter_curse:modify_food", "food_modifier", PowerParameters.object("name", "Decreased food points", "operation", "multiply_base_multiplicative", "value", -0.5), "saturation_modifier", PowerParameters.object("name", "Decreased saturation points", "operation", "multiply_base_multiplicative", "value", -0.5), "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:food"),
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true),
                PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_food", "inverted", true)
        ))));
        // Using one amethyst block on another consumes one from each stack and yields 3 shards, so
        // two blocks become three shards. The break sound plays at volume 0.45.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_amethyst_shard_from_block"), PowerParameters.object("type", "shape_shifter_curse:item_on_item", "using_item_condition", PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("item", "minecraft:amethyst_block")), "on_item_condition", PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("item", "minecraft:amethyst_block")), "result", PowerParameters.object("item", "minecraft:amethyst_shard", "amount", 3), "using_item_action", PowerParameters.object("type", "shape_shifter_curse:consume", "amount", 1), "on_item_action", PowerParameters.object("type", "shape_shifter_curse:consume", "amount", 1), "entity_action", PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:block.amethyst_block.break", "volume", 0.45)));
        // Prevents using any item that passes the same food filter as the food-reduction tiers: a
        // food item that is neither tagged ignore_diet nor a morph scale food.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_amethyst_shard_only"), PowerParameters.object("type", "shape_shifter_curse:prevent_item_use", "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:food"),
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true),
                PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_food", "inverted", true)
        ))));
        // Heals 2.0 after a hit only when the damage amount is at least 4; the 4d literal keeps
        // the comparison value a double. A cooldown of 10 follows each firing.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_attack_heal"), PowerParameters.object("type", "shape_shifter_curse:self_action_on_hit", "entity_action", PowerParameters.object("type", "shape_shifter_curse:heal", "amount", 2.0), "damage_condition", PowerParameters.object("type", "shape_shifter_curse:amount", "comparison", ">=", "compare_to", 4d), "cooldown", 10));
        // Applies only to blocks with hardness 1 or more. For those blocks, multiply_base with
        // -0.45 lowers the base break speed; blocks below hardness 1 are left unchanged.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_digging_speed_down"), PowerParameters.object("type", "shape_shifter_curse:modify_break_speed", "block_condition", PowerParameters.object("type", "shape_shifter_curse:hardness", "comparison", ">=", "compare_to", 1), "modifier", PowerParameters.object("operation", "multiply_base", "value", -0.45)));
        // Adds 1.333 exhaustion every 5, so four firings add 5.332, but only while
        // form_allay_sp_levitate is active. The power id in the condition must match the
        // registration near the end of this method.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_fly_hunger"), PowerParameters.object("type", "shape_shifter_curse:exhaust", "interval", 5, "exhaustion", 1.333, "condition", PowerParameters.object("type", "shape_shifter_curse:power_active", "power", "shape-shifter-curse:form_allay_sp_levitate")));
        // Cuts movement speed by 0.25 under multiply_total while the entity is creative flying and
        // its food level is below 6. The comparison is strict, so a food level of exactly 6 keeps
        // full speed.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_fly_speed_low_food"), PowerParameters.object("type", "shape_shifter_curse:conditioned_attribute", "modifier", PowerParameters.object("attribute", "minecraft:generic.movement_speed", "operation", "multiply_total", "value", -0.25, "name", "Decrease speed when flying"), "tick_rate", 1, "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:creative_flying"),
                PowerParameters.object("type", "shape_shifter_curse:food_level", "comparison", "<", "compare_to", 6)
        ))));
        // The same -10.0 max health addition as five_hearts.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_health"), PowerParameters.object("type", "shape_shifter_curse:attribute", "modifier", PowerParameters.object("name", "Form ocelot0 health reduction", "attribute", "minecraft:generic.max_health", "value", -10.0, "operation", "addition")));
        // Every 40, heals 2 when at least one jukebox with has_record true lies within a cube of
        // radius 3. A jukebox with has_record false does not count toward the 1 needed.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_jukebox_heal"), PowerParameters.object("type", "shape_shifter_curse:action_over_time", "entity_action", PowerParameters.object("type", "shape_shifter_curse:heal", "amount", 2), "interval", 40, "condition", PowerParameters.object("type", "shape_shifter_curse:block_in_radius", "block_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:block", "block", "minecraft:jukebox"),
                PowerParameters.object("type", "shape_shifter_curse:block_state", "property", "has_record", "value", true)
        )), "radius", 3, "shape", "cube", "comparison", ">=", "compare_to", 1)));
        // Holding jump continuously drives an ascent at 0.3, capped at a duration of 80. This is
        // the id that the hunger and speed entries check.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_levitate"), PowerParameters.object("type", "shape-shifter-curse:levitate", "ascent_speed", 0.3, "max_ascend_duration", 80, "key", PowerParameters.object("key", "key.jump", "continuous", true)));
        // Adds 0.16 to movement speed under multiply_total while the levitate power above is
        // active. It is the counterpart to the -0.25 penalty, which applies on creative flying
        // with low food.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_allay_sp_levitate_speed_up"), PowerParameters.object("type", "shape_shifter_curse:conditioned_attribute", "modifier", PowerParameters.object("attribute", "minecraft:generic.movement_speed", "operation", "multiply_total", "value", 0.16, "name", "Inc speed when flying"), "tick_rate", 1, "condition", PowerParameters.object("type", "shape_shifter_curse:power_active", "power", "shape-shifter-curse:form_allay_sp_levitate")));
    }
}
