/*
 * Registers a fixed set of form powers, mostly for the bat form's stages 0 to 3 and its trinkets,
 * claw tool and instincts, plus one axolotl sound key. Each power is a nested parameter tree built
 * with the object and array helpers, written as alternating keys and values. Each tree is handed
 * to FormPowerRegistry.register under its id. Nothing is stored or returned here, so the registry
 * owns everything once register runs.
 */
package github.com.gengyoubo.sscnf.content;

import static github.com.gengyoubo.sscnf.content.PowerParameters.array;
import static github.com.gengyoubo.sscnf.content.PowerParameters.object;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the static register method and no fields.
 */
final class BuiltinPowers09 {
    /**
     * Each entry parses its id with ResourceLocation.parse, which throws on text that is not a
     * valid namespace:path, so a malformed id aborts the rest of this batch.
     */
    static void register() {
        // Fires the axolotl idle sound on a key press; with continuous false the key triggers per
        // press rather than while held, the cooldown spaces uses by 5, and the HUD entry is
        // hidden.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_axolotl_sound_key"), object("type", "shape_shifter_curse:active_self",
            "entity_action", object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.axolotl.idle_air"),
            "cooldown", 5, "hud_render", object("should_render", false),
            "key", object("key", "key.shape-shifter-curse.make_sound", "continuous", false)));
        // Stage 0 of the bat's sun penalty subtracts 4 from max health while exposed to sun.
        // Stages 1 and 2 below use the same shape with -6 and -10, so the penalty grows with the
        // stage. updateHealth and delay 100 are passed through unchanged to the delay_attribute
        // type.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_0_sun_health"), object("type", "shape-shifter-curse:delay_attribute",
            "modifier", object("name", "Reduced health in the sun", "attribute", "minecraft:generic.max_health", "value", -4.0, "operation", "addition"),
            "tick_rate", 1, "updateHealth", true, "delay", 100, "condition", object("type", "shape_shifter_curse:exposed_to_sun")));
        // Only fall_distance 2.5 is set, so how protection is derived from it rests with the
        // falling_protection type.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_1_falling_protection"), object("type", "shape-shifter-curse:falling_protection",
            "fall_distance", 2.5));
        // Same sun health rule as stage 0, with a larger cut of 6 max health.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_1_sun_health"), object("type", "shape-shifter-curse:delay_attribute",
            "modifier", object("name", "Reduced health in the sun", "attribute", "minecraft:generic.max_health", "value", -6.0, "operation", "addition"),
            "tick_rate", 1, "updateHealth", true, "delay", 100, "condition", object("type", "shape_shifter_curse:exposed_to_sun")));
        // Uses a multiply_total speed modifier under sun. Under Minecraft's multiply-total rule,
        // -0.02 scales speed by 0.98, so a base of 0.1 becomes 0.098. It is rechecked with
        // tick_rate 20.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_1_sun_speed_down"), object("type", "shape_shifter_curse:conditioned_attribute",
            "modifier", object("attribute", "minecraft:generic.movement_speed", "operation", "multiply_total", "value", -0.02, "name", "Decrease speed when under the sun"),
            "tick_rate", 20, "condition", object("type", "shape_shifter_curse:exposed_to_sun")));
        // Stage 2 sun health cut of 10, the largest of the three stages.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_2_sun_health"), object("type", "shape-shifter-curse:delay_attribute",
            "modifier", object("name", "Reduced health in the sun", "attribute", "minecraft:generic.max_health", "value", -10.0, "operation", "addition"),
            "tick_rate", 1, "updateHealth", true, "delay", 100, "condition", object("type", "shape_shifter_curse:exposed_to_sun")));
        // Stage 2 raises the sun slowdown to -0.05, which scales speed by 0.95 under the
        // multiply-total rule.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_2_sun_speed_down"), object("type", "shape_shifter_curse:conditioned_attribute",
            "modifier", object("attribute", "minecraft:generic.movement_speed", "operation", "multiply_total", "value", -0.05, "name", "Decrease speed when under the sun"),
            "tick_rate", 20, "condition", object("type", "shape_shifter_curse:exposed_to_sun")));
        // Attaching needs the main hand to hold the diamond mining claw, or to be empty, since the
        // second inventory check compares the item count to 0. The target block must not be
        // replaceable. A side attach plays crit particles and the goat long-jump sound, and a
        // bottom attach heals 1 on a 40 interval.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_3_block_attach"), object("type", "shape-shifter-curse:bat_block_attach",
            "attach_condition", object("type", "shape_shifter_curse:or", "conditions", array(
                object("type", "shape_shifter_curse:inventory", "process_mode", "items", "item_condition", object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "shape-shifter-curse:diamond_mining_claw")), "slots", array("weapon.mainhand")),
                object("type", "shape_shifter_curse:inventory", "process_mode", "items", "comparison", "==", "compare_to", 0, "slots", array("weapon.mainhand")))),
            "block_condition", object("type", "shape_shifter_curse:and", "conditions", array(
                object("type", "shape_shifter_curse:replacable", "inverted", true))),
            "side_attach_action", object("type", "shape_shifter_curse:and", "actions", array(
                object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"),
                object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump"))),
            "bottom_attach_action", object("type", "shape_shifter_curse:heal", "amount", 1),
            "bottom_attach_interval", 40));
        // Two sub-powers stack. The normal one adds 1 attack damage out of the sun. The barehand
        // one adds 5 more out of the sun when the main hand holds no weapon or is empty. Because
        // barehand's conditions include normal's, a bare-handed bat out of the sun gets both, for
        // 1 + 5 = 6 extra damage if both apply.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_3_damage_up_when_no_sun"), object("type", "shape_shifter_curse:multiple",
            "normal", object("type", "shape_shifter_curse:conditioned_attribute", "condition", object("type", "shape_shifter_curse:exposed_to_sun", "inverted", true),
                "modifier", object("attribute", "minecraft:generic.attack_damage", "name", "Extra Attack Damage Normal", "operation", "addition", "value", 1.0), "tick_rate", 1),
            "barehand", object("type", "shape_shifter_curse:conditioned_attribute", "condition", object("type", "shape_shifter_curse:and", "conditions", array(
                object("type", "shape_shifter_curse:exposed_to_sun", "inverted", true),
                object("type", "shape_shifter_curse:or", "conditions", array(
                    object("type", "shape_shifter_curse:inventory", "process_mode", "items", "item_condition", object("type", "shape-shifter-curse:is_weapon"), "slots", array("weapon.mainhand"), "inverted", true),
                    object("type", "shape_shifter_curse:inventory", "process_mode", "items", "comparison", "==", "compare_to", 0, "slots", array("weapon.mainhand")))))),
                "modifier", object("attribute", "minecraft:generic.attack_damage", "name", "Extra Attack Damage Normal", "operation", "addition", "value", 5.0), "tick_rate", 1)));
        // Speed drops while standing on a block. Under the multiply-total rule, -0.2 scales speed
        // by 0.8, so 0.1 becomes 0.08. It is checked every 5 ticks of tick_rate, and this modifier
        // carries no name.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_3_ground_speed_down"), object("type", "shape_shifter_curse:conditioned_attribute",
            "modifier", object("attribute", "minecraft:generic.movement_speed", "operation", "multiply_total", "value", -0.2),
            "tick_rate", 5, "condition", object("type", "shape_shifter_curse:on_block")));
        // A jump only adds 0.35 forward along the facing direction, in local horizontal normalized
        // space, when the bat is sprinting, so standing jumps are unchanged.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_3_jump_boost"), object("type", "shape-shifter-curse:action_on_jump",
            "entity_action", object("type", "shape_shifter_curse:add_velocity", "space", "local_horizontal_normalized", "z", 0.35),
            "entity_condition", object("type", "shape_shifter_curse:sprinting")));
        // Adds 0.2 to jump strength and runs a cloud particle command on each modified jump, shown
        // to all players through the @a target.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_3_jump_high"), object("type", "shape_shifter_curse:modify_jump",
            "modifier", object("operation", "addition", "value", 0.2),
            "entity_action", object("type", "shape_shifter_curse:and", "actions", array(
                object("type", "shape_shifter_curse:execute_command", "command", "particle cloud ~ ~ ~ 0.3 0.3 0.3 0.01 16 normal @a")))));
        // Pushes 0.05 forward each interval of 1 while airborne and sprinting. It requires no
        // water at the feet (fluid height at most 0) and not gliding, so it only boosts free
        // flight. For example, 20 intervals add 1.0 in total before drag.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_3_sky_speed"), object("type", "shape_shifter_curse:action_over_time",
            "entity_action", object("type", "shape_shifter_curse:add_velocity", "space", "local_horizontal_normalized", "z", 0.05),
            "interval", 1, "condition", object("type", "shape_shifter_curse:and", "conditions", array(
                object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", "<=", "compare_to", 0),
                object("type", "shape_shifter_curse:on_block", "inverted", true),
                object("type", "shape_shifter_curse:sprinting"),
                object("type", "shape_shifter_curse:fall_flying", "inverted", true)))));
        // Both parts only act when the main hand does not hold the diamond mining claw, because
        // the ingredient check is inverted. Breaking a block damages the held item by 1 and
        // hitting an entity damages it by 2, and Unbreaking still applies since ignore_unbreaking
        // is false.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_attach_hook_trinket"), object("type", "shape_shifter_curse:multiple",
            "damage_on_block_break", object("type", "shape_shifter_curse:action_on_block_break",
                "entity_action", object("type", "shape_shifter_curse:equipped_item_action", "equipment_slot", "mainhand", "action", object("type", "shape_shifter_curse:damage", "amount", 1, "ignore_unbreaking", false)),
                "condition", object("type", "shape_shifter_curse:inventory", "process_mode", "items", "item_condition", object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "shape-shifter-curse:diamond_mining_claw")), "slots", array("weapon.mainhand"), "inverted", true)),
            "damage_on_attack_entity", object("type", "shape_shifter_curse:self_action_on_hit",
                "entity_action", object("type", "shape_shifter_curse:equipped_item_action", "equipment_slot", "mainhand", "action", object("type", "shape_shifter_curse:damage", "amount", 2, "ignore_unbreaking", false)),
                "condition", object("type", "shape_shifter_curse:inventory", "process_mode", "items", "item_condition", object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "shape-shifter-curse:diamond_mining_claw")), "slots", array("weapon.mainhand"), "inverted", true))));
        // The vampire part heals 3 and feeds 4 food with 0.4 saturation when a non-projectile hit
        // deals at least 4 damage, with cooldown 10. For example, a melee hit of 3.5 gives
        // nothing.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_charm_of_hollow_fang_trinket"), object("type", "shape_shifter_curse:multiple",
            "vampire", object("type", "shape_shifter_curse:self_action_on_hit",
                "entity_action", object("type", "shape_shifter_curse:and", "actions", array(
                    object("type", "shape_shifter_curse:heal", "amount", 3.0),
                    object("type", "shape_shifter_curse:feed", "food", 4, "saturation", 0.4))),
                "damage_condition", object("type", "shape_shifter_curse:and", "conditions", array(
                    object("type", "shape_shifter_curse:amount", "comparison", ">=", "compare_to", 4.0),
                    object("type", "shape_shifter_curse:projectile", "inverted", true))),
                "cooldown", 10),
            "no_food", object("type", "shape_shifter_curse:modify_food", "food_modifiers", array(
                object("operation", "set_total", "value", 0.0)), "saturation_modifiers", array(
                object("operation", "set_total", "value", 0.0)), "item_condition", object("type", "shape_shifter_curse:or", "conditions", array(
                object("type", "shape_shifter_curse:and", "conditions", array(
                    object("type", "shape_shifter_curse:food"),
                    object("type", "shape_shifter_curse:ingredient", "ingredient", object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true))),
                object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "minecraft:golden_carrot")))))));
        // Both bonuses require the diamond mining claw in the main hand. Break speed gets a
        // multiply_base_additive of 2.0, and dealt damage gets a flat +4, so an 8-damage hit
        // becomes 12.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_diamond_mining_claw_tool"), object("type", "shape_shifter_curse:multiple",
            "mining_claw_digging_up", object("type", "shape_shifter_curse:modify_break_speed", "condition", object("type", "shape_shifter_curse:inventory", "process_mode", "items", "item_condition", object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "shape-shifter-curse:diamond_mining_claw")), "slots", array("weapon.mainhand")), "modifier", object("operation", "multiply_base_additive", "value", 2.0)),
            "mining_claw_attack_up", object("type", "shape_shifter_curse:modify_damage_dealt", "condition", object("type", "shape_shifter_curse:inventory", "process_mode", "items", "item_condition", object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "shape-shifter-curse:diamond_mining_claw")), "slots", array("weapon.mainhand")), "modifier", object("operation", "addition", "value", 4.0))));
        // Any damage whose type is in the bat_immune_damage_tag is set to 0 through set_total,
        // whatever its amount.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_hit_wall_damage_reduce"), object("type", "shape_shifter_curse:modify_damage_taken",
            "damage_condition", object("type", "shape_shifter_curse:in_tag", "tag", "shape-shifter-curse:bat_immune_damage_tag"),
            "modifier", object("name", "no_hit_wall_damage", "operation", "set_total", "value", 0.0)));
        // Adds 0.002 of the form_bat_biome instinct with duration 1 while the bat is in dripstone
        // caves.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_instinct_biome"), object("type", "shape-shifter-curse:add_sustained_instinct",
            "instinct_effect_id", "shape-shifter-curse:form_bat_biome", "value", 0.002, "duration", 1,
            "condition", object("type", "shape_shifter_curse:biome", "biome", "minecraft:dripstone_caves")));
        // Using an item in the fruit tag adds 0.1 of the eat_fruit instinct for duration 20. It
        // acts per use, unlike the sustained entries around it.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_instinct_eat_fruit"), object("type", "shape_shifter_curse:action_on_item_use",
            "entity_action", object("type", "shape-shifter-curse:add_instinct", "instinct_effect_id", "shape-shifter-curse:form_bat_eat_fruit", "value", 0.1, "duration", 20),
            "item_condition", object("type", "shape_shifter_curse:ingredient", "ingredient", object("tag", "shape-shifter-curse:fruit"))));
        // Airborne is defined as not in water and not on a block, the same pair of checks as
        // sky_speed but without sprinting or gliding. It adds 0.008 per duration 1, four times the
        // dripstone rate.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_bat_instinct_in_air"), object("type", "shape-shifter-curse:add_sustained_instinct",
            "instinct_effect_id", "shape-shifter-curse:form_bat_in_air", "value", 0.008, "duration", 1,
            "condition", object("type", "shape_shifter_curse:and", "conditions", array(
                object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", "<=", "compare_to", 0),
                object("type", "shape_shifter_curse:on_block", "inverted", true)))));
    }
}
