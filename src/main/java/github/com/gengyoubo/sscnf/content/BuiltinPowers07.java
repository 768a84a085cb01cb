/*
 * Builds parameter trees for a set of axolotl form powers and registers each one under a
 * "shape-shifter-curse" id through FormPowerRegistry. Each definition is a nested
 * PowerParameters.object of alternating key and value arguments, and PowerParameters.array holds
 * condition or action lists. The air-keyed max-health powers split the air value into adjacent,
 * non-overlapping bands, so only one of them matches at a time. The remaining powers gate
 * movement, healing, particles and rendering on water contact, air, hunger, sneaking and
 * sprinting. register() takes no input and simply makes twenty FormPowerRegistry.register calls in
 * order.
 */
package github.com.gengyoubo.sscnf.content;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Package-private holder with no state; its only entry point is the static register method.
 */
final class BuiltinPowers07 {
    /**
     * Makes exactly twenty registrations, each id built by loc, so calling it again passes the
     * same ids to FormPowerRegistry a second time.
     */
    static void register() {
        // Air band [180, 210): "<" 210 and ">=" 180 are both required under "and", so this band
        // meets the next one at 180 without overlapping it. The modifier value is 0.0, so this
        // band changes nothing.
        FormPowerRegistry.register(loc("form_axolotl_2_new_oxygen_health_3"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("name", "Oxygen health", "attribute", "minecraft:generic.max_health", "value", 0.0D, "operation", "addition"),
                "tick_rate", 20,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:air", "comparison", "<", "compare_to", 210), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">=", "compare_to", 180)))
        ));
        // Air band [150, 180) with a 0.0 health modifier; its upper bound equals the lower bound
        // of the band above.
        FormPowerRegistry.register(loc("form_axolotl_2_new_oxygen_health_4"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("name", "Oxygen health", "attribute", "minecraft:generic.max_health", "value", 0.0D, "operation", "addition"),
                "tick_rate", 20,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:air", "comparison", "<", "compare_to", 180), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">=", "compare_to", 150)))
        ));
        // Air band [120, 150), the last band whose health modifier is still 0.0.
        FormPowerRegistry.register(loc("form_axolotl_2_new_oxygen_health_5"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("name", "Oxygen health", "attribute", "minecraft:generic.max_health", "value", 0.0D, "operation", "addition"),
                "tick_rate", 20,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:air", "comparison", "<", "compare_to", 150), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">=", "compare_to", 120)))
        ));
        // Air band [90, 120) takes 4 from max health. For example, at air 100 the check "<" 120
        // holds and ">=" 90 holds, so the -4.0 addition applies.
        FormPowerRegistry.register(loc("form_axolotl_2_new_oxygen_health_6"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("name", "Oxygen health", "attribute", "minecraft:generic.max_health", "value", -4.0D, "operation", "addition"),
                "tick_rate", 20,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:air", "comparison", "<", "compare_to", 120), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">=", "compare_to", 90)))
        ));
        // Air band [60, 90) takes 6 from max health; the penalty grows by 2 for each 30-point band
        // below 120.
        FormPowerRegistry.register(loc("form_axolotl_2_new_oxygen_health_7"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("name", "Oxygen health", "attribute", "minecraft:generic.max_health", "value", -6.0D, "operation", "addition"),
                "tick_rate", 20,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:air", "comparison", "<", "compare_to", 90), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">=", "compare_to", 60)))
        ));
        // Air band [30, 60) takes 8 from max health.
        FormPowerRegistry.register(loc("form_axolotl_2_new_oxygen_health_8"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("name", "Oxygen health", "attribute", "minecraft:generic.max_health", "value", -8.0D, "operation", "addition"),
                "tick_rate", 20,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:air", "comparison", "<", "compare_to", 60), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">=", "compare_to", 30)))
        ));
        // Lowest band, with no lower bound, so it needs only one condition and no "and". At air 0
        // or below this -10 applies, and wet_health (air > 0) no longer adds its +6.
        FormPowerRegistry.register(loc("form_axolotl_2_new_oxygen_health_9"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("name", "Oxygen health", "attribute", "minecraft:generic.max_health", "value", -10.0D, "operation", "addition"),
                "tick_rate", 20,
                "condition", PowerParameters.object("type", "shape_shifter_curse:air", "comparison", "<", "compare_to", 30)
        ));
        // Heals 1 every 200 ticks only while all three hold: food level at least 6, health below
        // 32, and air above 0. With 20 ticks per second that is one heal every ten seconds.
        FormPowerRegistry.register(loc("form_axolotl_2_new_oxygen_regeneration"), PowerParameters.object(
                "type", "shape_shifter_curse:action_over_time",
                "entity_action", PowerParameters.object("type", "shape_shifter_curse:heal", "amount", 1),
                "interval", 200,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:food_level", "comparison", ">=", "compare_to", 6), PowerParameters.object("type", "shape_shifter_curse:health", "comparison", "<", "compare_to", 32), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">", "compare_to", 0)))
        ));
        // Applies water_flex 0.93 only while the entity is inside a minecraft:water block.
        FormPowerRegistry.register(loc("form_axolotl_2_new_water_flexibility"), PowerParameters.object(
                "type", "shape-shifter-curse:water_flexibility",
                "water_flex", 0.93D,
                "condition", PowerParameters.object("type", "shape_shifter_curse:in_block", "block_condition", PowerParameters.object("type", "shape_shifter_curse:block", "block", "minecraft:water"))
        ));
        // Also heals 1, but on a slower 400-tick interval with a lower health cap of 30. It does
        // not check air, so unlike the oxygen regeneration above it still runs with no air left.
        FormPowerRegistry.register(loc("form_axolotl_2_regeneration"), PowerParameters.object(
                "type", "shape_shifter_curse:action_over_time",
                "entity_action", PowerParameters.object("type", "shape_shifter_curse:heal", "amount", 1),
                "interval", 400,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:food_level", "comparison", ">=", "compare_to", 6), PowerParameters.object("type", "shape_shifter_curse:health", "comparison", "<", "compare_to", 30)))
        ));
        // Passes land_water_breathing_level 24 through unchanged; no condition is attached.
        FormPowerRegistry.register(loc("form_axolotl_2_water_breathing"), PowerParameters.object(
                "type", "shape-shifter-curse:custom_water_breathing",
                "land_water_breathing_level", 24
        ));
        // On a single press of the sprint key (continuous false), adds 1.6 velocity along local z
        // in the horizontal plane, then waits a 100-tick cooldown with no HUD bar. The "and" wraps
        // only one condition: water fluid height must be at least 1.
        FormPowerRegistry.register(loc("form_axolotl_2_water_spurt"), PowerParameters.object(
                "type", "shape_shifter_curse:active_self",
                "entity_action", PowerParameters.object("type", "shape_shifter_curse:add_velocity", "z", 1.6D, "space", "local_horizontal"),
                "cooldown", 100,
                "hud_render", PowerParameters.object("should_render", false),
                "key", PowerParameters.object("key", "key.sprint", "continuous", false),
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", ">=", "compare_to", 1)))
        ));
        // Adds 6 max health whenever air is above 0, rechecked at tick_rate 40. At air 100 this
        // adds to the -4 from the [90, 120) band, for a net of +2.
        FormPowerRegistry.register(loc("form_axolotl_2_wet_health"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("name", "Gain health when having air(moist)", "attribute", "minecraft:generic.max_health", "value", 6.0D, "operation", "addition"),
                "tick_rate", 40,
                "condition", PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">", "compare_to", 0)
        ));
        // Only hunger_multiplier 0.1 is set; there is no condition, so the value is never gated
        // here.
        FormPowerRegistry.register(loc("form_axolotl_3_always_swimming"), PowerParameters.object(
                "type", "shape-shifter-curse:always_sprint_swimming",
                "hunger_multiplier", 0.1D
        ));
        // Active only when sneaking and not swimming ("inverted" negates the swimming check). The
        // active scales 0.6 and 0.35 replace the resting 1.0 values.
        FormPowerRegistry.register(loc("form_axolotl_3_crawling"), PowerParameters.object(
                "type", "shape-shifter-curse:crawling",
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:sneaking"), PowerParameters.object("type", "shape_shifter_curse:swimming", "inverted", true))),
                "scale", 1.0D,
                "eye_scale", 1.0D,
                "active_scale", 0.6D,
                "active_eye_scale", 0.35D
        ));
        // multiply_total with -0.3 scales movement speed by 1 + (-0.3) = 0.7. It applies only on a
        // block, outside water, and while neither sneaking nor sprinting, so sneaking or sprinting
        // on land removes the slowdown.
        FormPowerRegistry.register(loc("form_axolotl_3_ground_speed_down"), PowerParameters.object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", PowerParameters.object("attribute", "minecraft:generic.movement_speed", "operation", "multiply_total", "value", -0.3D),
                "tick_rate", 5,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:on_block"), PowerParameters.object("type", "shape_shifter_curse:in_block", "block_condition", PowerParameters.object("type", "shape_shifter_curse:block", "block", "minecraft:water"), "inverted", true), PowerParameters.object("type", "shape_shifter_curse:sneaking", "inverted", true), PowerParameters.object("type", "shape_shifter_curse:sprinting", "inverted", true)))
        ));
        // Forces sneaking once air reaches 0 or below. Through the crawling power above, this
        // shrinks the player whenever they are not swimming.
        FormPowerRegistry.register(loc("form_axolotl_3_keep_sneaking_no_air"), PowerParameters.object(
                "type", "shape-shifter-curse:keep_sneaking",
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:air", "comparison", "<=", "compare_to", 0)))
        ));
        // Uses "or", so either sneaking or swimming alone hides the arm.
        FormPowerRegistry.register(loc("form_axolotl_3_no_render_arm"), PowerParameters.object(
                "type", "shape-shifter-curse:no_render_arm",
                "condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:sneaking"), PowerParameters.object("type", "shape_shifter_curse:swimming")))
        ));
        // Every 5 ticks spawns 8 nautilus and 8 splash particles with zero speed. The splash
        // spread is flattened to 0.1 on y. This happens only while sprinting on a block with no
        // water fluid height and air above 0.
        FormPowerRegistry.register(loc("form_axolotl_3_particle"), PowerParameters.object(
                "type", "shape_shifter_curse:action_over_time",
                "entity_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:spawn_particles", "particle", "minecraft:nautilus", "count", 8, "speed", 0.0D, "force", true, "spread", PowerParameters.object("x", 0.5D, "y", 0.5D, "z", 0.5D)), PowerParameters.object("type", "shape_shifter_curse:spawn_particles", "particle", "minecraft:splash", "count", 8, "speed", 0.0D, "force", true, "spread", PowerParameters.object("x", 0.5D, "y", 0.1D, "z", 0.5D)))),
                "interval", 5,
                "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:sprinting"), PowerParameters.object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", "<=", "compare_to", 0), PowerParameters.object("type", "shape_shifter_curse:on_block"), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">", "compare_to", 0)))
        ));
        // The block condition leaves out anything in the minecraft:ice tag. The entity condition
        // matches the particle power's, minus on_block: out of water, sprinting, and air above 0.
        FormPowerRegistry.register(loc("form_axolotl_3_slipperiness"), PowerParameters.object(
                "type", "shape-shifter-curse:conditioned_modify_slipperiness",
                "modifier", 0.35D,
                "block_condition", PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "minecraft:ice", "inverted", true),
                "entity_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", "<=", "compare_to", 0), PowerParameters.object("type", "shape_shifter_curse:sprinting"), PowerParameters.object("type", "shape_shifter_curse:air", "comparison", ">", "compare_to", 0)))
        ));
    }

    // Power ids live in the "shape-shifter-curse" namespace.
    private static ResourceLocation loc(String path) {
        // Every path passed in is lowercase letters, digits and underscores, so each one forms a
        // valid resource id under this namespace.
        return ResourceLocation.parse("shape-shifter-curse:" + path);
    }
}
