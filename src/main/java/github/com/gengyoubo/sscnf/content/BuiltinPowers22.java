/*
 * Registers another batch of built-in form powers the same way: each call pairs a parsed id with a
 * PowerParameters JSON tree and passes both to FormPowerRegistry.register. Most trees are written
 * inline. The two sneaking speed powers go through speedBoost, which fixes everything except the
 * amount, the name and the water comparison. Conditions compose through and/or objects whose
 * children may carry "inverted": true. Type ids appear in both the shape_shifter_curse and
 * shape-shifter-curse spellings, and each is passed exactly as written.
 */
package github.com.gengyoubo.sscnf.content;

import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Built-in form power registrations. speedBoost builds the shared shape of the sneaking speed
 * powers.
 */
final class BuiltinPowers22 {
    static void register() {
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:pillager_friendly"), PowerParameters.object("type", "shape-shifter-curse:pillager_friendly", "condition", PowerParameters.object("type", "shape_shifter_curse:constant", "value", true)));
        // compare_to is passed as the String "1200", so value() stores it as a JSON string, not a
        // number.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:pillager_friendly_neutral"), PowerParameters.object("type", "shape-shifter-curse:pillager_friendly", "condition", PowerParameters.object("type", "shape-shifter-curse:last_attack_pillager_time", "comparison", ">=", "compare_to", "1200")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:poison_immunity"), PowerParameters.object("type", "shape_shifter_curse:effect_immunity", "effects", PowerParameters.array("minecraft:poison")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:prevent_berry_effect"), PowerParameters.object("type", "shape-shifter-curse:prevent_berry_effect", "condition", PowerParameters.object("type", "shape_shifter_curse:constant", "value", true)));
        // Same pattern as no_shield, but for the ranged_weapons tag, with morph-scale items
        // excluded by an inverted check.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:prevent_ranged_weapon_use"), PowerParameters.object("type", "shape_shifter_curse:prevent_item_use", "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ranged_weapons")), PowerParameters.object("type", "shape-shifter-curse:is_morph_scale_item", "inverted", true)))));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:prevent_sprinting"), PowerParameters.object("type", "shape_shifter_curse:prevent_sprinting", "condition", PowerParameters.object("type", "shape_shifter_curse:constant", "value", true)));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:scare_creepers"), PowerParameters.object("type", "shape_shifter_curse:simple"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:scare_skeleton"), PowerParameters.object("type", "shape_shifter_curse:simple"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:scare_villager"), PowerParameters.object("type", "shape-shifter-curse:scare_villager", "condition", PowerParameters.object("type", "shape_shifter_curse:constant", "value", true)));
        // Falling velocity 0.01 with fall damage off, under an OR of two cases. The first is
        // sneaking while fall-flying. The second is none of sneaking, fall-flying, being on a
        // block, or sleeping. For example, an entity sneaking on the ground fails the first branch
        // (not fall-flying) and the second (it is sneaking), so the condition is false.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:slow_falling"), PowerParameters.object("type", "shape_shifter_curse:modify_falling", "velocity", 0.01, "take_fall_damage", false, "condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions", PowerParameters.array(
            PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:sneaking"), PowerParameters.object("type", "shape_shifter_curse:fall_flying"))),
            PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:sneaking", "inverted", true),
                PowerParameters.object("type", "shape_shifter_curse:fall_flying", "inverted", true),
                PowerParameters.object("type", "shape_shifter_curse:on_block", "inverted", true),
                PowerParameters.object("type", "shape-shifter-curse:is_sleep", "inverted", true)))))));
        // speedBoost(0.35, ..., "<=", 0) adds 0.35 movement speed when the water height is at most
        // 0 and the entity is sneaking. The _low variant adds 0.2 under the same test.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:sneaking_speed_up"), speedBoost(0.35, "Increased sprinting speed", "<=", 0));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:sneaking_speed_up_low"), speedBoost(0.2, "Increased sprinting speed", "<=", 0));
        // Two movement_speed cuts with multiply_total: -0.15 with no condition, and, in
        // sprint_speed_down, -0.07 under the sprinting condition with tick_rate 1.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:speed_down"), PowerParameters.object("type", "shape_shifter_curse:attribute", "modifier", PowerParameters.object("attribute", "minecraft:generic.movement_speed", "operation", "multiply_total", "value", -0.15, "name", "Movement speed down")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:spider_friendly"), PowerParameters.object("type", "shape_shifter_curse:simple"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:sprint_speed_down"), PowerParameters.object("type", "shape_shifter_curse:conditioned_attribute", "modifier", PowerParameters.object("attribute", "minecraft:generic.movement_speed", "operation", "multiply_total", "value", -0.07, "name", "Decrease sprinting speed"), "tick_rate", 1, "condition", PowerParameters.object("type", "shape_shifter_curse:sprinting")));
        // Side attach with bottom attach disabled. attach_condition ORs two mainhand checks:
        // holding the diamond_mining_claw, or an item count equal to 0 in that slot. The block
        // must fail the replacable test, which is inverted and spelled as in the code. Each side
        // attach runs a crit particle command and then the goat long-jump sound inside an and
        // action.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:sub_form_avali_side_block_attach"), PowerParameters.object("type", "shape-shifter-curse:bat_block_attach", "enable_bottom_attach", false, "attach_condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions", PowerParameters.array(
            PowerParameters.object("type", "shape_shifter_curse:inventory", "process_mode", "items", "item_condition", PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("item", "shape-shifter-curse:diamond_mining_claw")), "slots", PowerParameters.array("weapon.mainhand")),
            PowerParameters.object("type", "shape_shifter_curse:inventory", "process_mode", "items", "comparison", "==", "compare_to", 0, "slots", PowerParameters.array("weapon.mainhand")))), "block_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:replacable", "inverted", true))), "side_attach_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
            PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"),
            PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump")))));
        // The avali step sound keeps speed_multiplier at 1.0 and sets run_speed_multiplier to
        // 0.85. The polecat variant below uses 1.2 and 0.45, with adjust_run_individually true in
        // both.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:sub_form_avali_step_sound"), PowerParameters.object("type", "shape-shifter-curse:modify_footstep_sound_speed", "speed_multiplier", 1.0, "adjust_run_individually", true, "run_speed_multiplier", 0.85));
        // Under idle_stay the scale is 0.55 with eye_scale 0.9. The original_ values are 0.55 and
        // 0.6, so only the eye scale differs between the two.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:sub_form_marbled_polecat_idle_stay_eye_height"), PowerParameters.object("type", "shape-shifter-curse:condition_scale", "scale", 0.55, "eye_scale", 0.9, "original_scale", 0.55, "original_eye_scale", 0.6, "condition", PowerParameters.object("type", "shape-shifter-curse:idle_stay")));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:sub_form_marbled_polecat_step_sound_speed_down"), PowerParameters.object("type", "shape-shifter-curse:modify_footstep_sound_speed", "speed_multiplier", 1.2, "adjust_run_individually", true, "run_speed_multiplier", 0.45));
        // Makes gunpowder edible with hunger 10 and saturation_modifier 0.3, with always_edible
        // set.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:test_can_eat_gunpowder"), PowerParameters.object("type", "shape-shifter-curse:custom_edible", "item_id_list", PowerParameters.array("minecraft:gunpowder"), "hunger", 10, "saturation_modifier", 0.3, "always_edible", true));
    }

    /**
     * Both callers pass "<=" and 0, so the fluid_height test requires a water height of at most 0.
     * It sits in one AND with sneaking, and the modifier always uses addition on movement_speed
     * with tick_rate 1.
     */
    private static JsonObject speedBoost(double value, String name, String comparison, int compareTo) {
        return PowerParameters.object("type", "shape_shifter_curse:conditioned_attribute", "modifier", PowerParameters.object("attribute", "minecraft:generic.movement_speed", "operation", "addition", "value", value, "name", name), "tick_rate", 1, "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
            PowerParameters.object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", comparison, "compare_to", compareTo),
            PowerParameters.object("type", "shape_shifter_curse:sneaking"))));
    }
}
