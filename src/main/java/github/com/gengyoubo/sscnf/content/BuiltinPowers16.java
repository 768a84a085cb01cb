/*
 * Registers a fixed set of form powers, each as a resource id paired with a nested parameter tree:
 * ids under form_ocelot, form_raw_fish, form_raw_meat and form_snow_fox_0 to form_snow_fox_3. The
 * one static method builds every tree with PowerParameters.object, which takes alternating key and
 * value arguments, and PowerParameters.array for lists. It then hands each id and tree to
 * FormPowerRegistry.register. Nothing is stored in this class, so the entries run in source order
 * and share only the literals they repeat. Conditions and actions nest freely, with "and" and "or"
 * entries holding arrays of child objects.
 */
package github.com.gengyoubo.sscnf.content;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Final, package-private holder with only a static method, so only code in this package can
 * trigger these registrations, and it needs no instance to do so.
 */
final class BuiltinPowers16 {
    /**
     * Performs one register call per power, top to bottom. ResourceLocation.parse runs before each
     * register call and throws on a malformed id, so a typo in an id string aborts the method at
     * that entry and leaves the entries after it unregistered.
     */
    static void register() {
        // Hurt sound: the self_action_when_hit wrapper pairs a play_sound action at pitch 0.5 and
        // volume 0.7 with a chance condition of 0.8. The chance type is written with the
        // hyphenated namespace while its neighbours use the underscored one; the two spellings are
        // different strings, so keep each exactly as written.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_ocelot_sound_hurt"),
            PowerParameters.object("type", "shape_shifter_curse:self_action_when_hit", "entity_action",
                PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.cat.hurt", "pitch", 0.5, "volume", 0.7), "condition",
                PowerParameters.object("type", "shape-shifter-curse:chance", "chance", 0.8)));
        // A "multiple" entry holding two active_self sub-powers that share the same key binding
        // and a cooldown of 5. The sneaking condition splits them: the first has inverted set to
        // true and plays the ambient sound, and the second plays the hiss. The key is therefore
        // bound twice, and the two conditions are exact opposites. The hiss action gives no pitch
        // or volume, unlike the first.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_ocelot_sound_key"), PowerParameters.object("type", "shape_shifter_curse:multiple",
            "form_ocelot_sound_key_normal", PowerParameters.object("type", "shape_shifter_curse:active_self", "entity_action",
                PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.cat.ambient", "pitch", 0.5, "volume", 0.7),
                "cooldown", 5, "hud_render", PowerParameters.object("should_render", false), "key", PowerParameters.object("key", "key.shape-shifter-curse.make_sound", "continuous", false), "condition",
                PowerParameters.object("type", "shape_shifter_curse:sneaking", "inverted", true)),
            "form_ocelot_sound_key_hiss", PowerParameters.object("type", "shape_shifter_curse:active_self", "entity_action",
                PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.cat.hiss"),
                "cooldown", 5, "hud_render", PowerParameters.object("should_render", false), "key", PowerParameters.object("key", "key.shape-shifter-curse.make_sound", "continuous", false), "condition",
                PowerParameters.object("type", "shape_shifter_curse:sneaking"))));
        // The raw-fish food entry lists three food modifiers: addition of 3, min_base of 3 and
        // multiply_base of a quarter. It adds one min_total saturation modifier of 0.6. The
        // item_condition limits all of them to items matching the diet_raw_fish tag. (double)1 / 4
        // casts before dividing, so it is 0.25. Written as 1 / 4 it would be integer division and
        // give 0.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_raw_fish_food_up"), PowerParameters.object("type", "shape_shifter_curse:modify_food", "food_modifiers",
            PowerParameters.array(
                PowerParameters.object("name", "increase food points", "operation", "addition", "value", (double)3),
                PowerParameters.object("name", "increase food points", "operation", "min_base", "value", (double)3),
                PowerParameters.object("name", "increase food points", "operation", "multiply_base", "value", (double)1 / 4)),
            "saturation_modifiers", PowerParameters.array(PowerParameters.object("name", "increase food points", "operation", "min_total", "value", 0.6)), "item_condition",
            PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient",
                PowerParameters.object("tag", "shape-shifter-curse:diet_raw_fish"))));
        // Same shape as the raw-fish entry with larger numbers: 4 for addition and min_base, and
        // 0.7 for saturation. Its third operation is multiply_total_additive rather than
        // multiply_base. It is gated on the diet_raw_meat tag. The value (double)1 / 4 again
        // evaluates to 0.25.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_raw_meat_food_up"), PowerParameters.object("type", "shape_shifter_curse:modify_food", "food_modifiers",
            PowerParameters.array(PowerParameters.object("name", "increase food points", "operation", "addition", "value", (double)4),
                PowerParameters.object("name", "increase food points", "operation", "min_base", "value", (double)4),
                PowerParameters.object("name", "increase food points", "operation", "multiply_total_additive", "value", (double)1 / 4)),
            "saturation_modifiers", PowerParameters.array(PowerParameters.object("name", "increase food points", "operation", "min_total", "value", 0.7)), "item_condition", PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient",
                PowerParameters.object("tag", "shape-shifter-curse:diet_raw_meat"))));
        // Stage-0 max-health modifier of -2.0 with tick_rate 20, delay 5 and updateHealth true.
        // Its condition is an "or" of two branches. The first is an "and" of biome temperature >=
        // 1 and a time_of_day window from 1000 to 12000, both ends inclusive. The second is a
        // biome tagged is_nether. Worked case: at time 13000 in a biome at temperature 1.5 the
        // first branch fails on time, so the tree is satisfied only if the biome is in the nether
        // tag.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_0_desert_health"), PowerParameters.object("type", "shape-shifter-curse:delay_attribute", "modifier",
            PowerParameters.object("attribute", "minecraft:generic.max_health", "value", -2.0, "operation", "addition"), "tick_rate", 20, "updateHealth", true, "delay", 5,
            "condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions",
                PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                        PowerParameters.array(
                            PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                                PowerParameters.object("type", "shape_shifter_curse:temperature", "comparison", ">=", "compare_to", 1)),
                            PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:time_of_day", "comparison", ">=", "compare_to", 1000),
                                    PowerParameters.object("type", "shape_shifter_curse:time_of_day", "comparison", "<=", "compare_to", 12000))))),
                PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                    PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "minecraft:is_nether"))))));
        // Stage-0 triple jump: all three multipliers are 1.25. Each jump runs an "and" action with
        // a single particle command. In vanilla syntax the command spawns 5 crit particles half a
        // block above the entity, spread 0.2 on each axis, at speed 0. reset_ticks_on_ground is 8.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_0_triple_jump"), PowerParameters.object("type", "shape-shifter-curse:triple_jump",
            "first_jump_multiplier", 1.25, "second_jump_multiplier", 1.25, "third_jump_multiplier", 1.25,
            "first_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"))),
            "second_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"))),
            "third_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"))),
            "reset_ticks_on_ground", 8));
        // Stage-1 trinket entry. It combines a -4 max-health modifier, which applies when biome
        // temperature is <= 0, with a temperature offset set where only warm and hot are shifted,
        // each by -1. The health value is the int literal -4, whereas the desert entries use
        // doubles such as -4.0.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_1_charm_of_reverse_thermometer_trinket"),
            PowerParameters.object("type", "shape_shifter_curse:multiple", "reverse_hot_cold",
                PowerParameters.object("type", "shape-shifter-curse:delay_attribute", "modifier",
                    PowerParameters.object("attribute", "minecraft:generic.max_health", "value", -4, "operation", "addition"), "tick_rate", 20, "updateHealth", true, "delay", 5, "condition",
                    PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                        PowerParameters.object("type", "shape_shifter_curse:temperature", "comparison", "<=", "compare_to", 0))), "reverse_tan_temperature",
                PowerParameters.object("type", "shape-shifter-curse:tan_form_temperature_modifier", "icy_offset", 0, "cold_offset", 0, "neutral_offset", 0, "warm_offset", -1, "hot_offset", -1)));
        // The critical-damage modifier uses a multiplier of 1.3. Its attached action adds instinct
        // through the named effect id with value 1.0 and duration 0.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_1_critical_attack_up"), PowerParameters.object("type", "shape-shifter-curse:critical_damage_modifier",
            "action", PowerParameters.object("type", "shape-shifter-curse:add_instinct", "instinct_effect_id", "shape-shifter-curse:form_snow_fox_critical_attack", "value", 1.0, "duration", 0), "multiplier", 1.3));
        // Stage-1 copy of the stage-0 desert-health tree. Only the modifier value differs: -4.0
        // instead of -2.0. Any change to the condition tree here has to be mirrored in the stage-0
        // and stage-2 entries, or the stages will stop agreeing.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_1_desert_health"), PowerParameters.object("type", "shape-shifter-curse:delay_attribute", "modifier",
            PowerParameters.object("attribute", "minecraft:generic.max_health", "value", -4.0, "operation", "addition"), "tick_rate", 20, "updateHealth", true, "delay", 5,
            "condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions",
                PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                        PowerParameters.array(
                            PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                                PowerParameters.object("type", "shape_shifter_curse:temperature", "comparison", ">=", "compare_to", 1)),
                            PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:time_of_day", "comparison", ">=", "compare_to", 1000),
                                    PowerParameters.object("type", "shape_shifter_curse:time_of_day", "comparison", "<=", "compare_to", 12000))))),
                PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                    PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "minecraft:is_nether"))))));
        // Stage-1 triple jump: every multiplier rises to 1.4, and each jump action adds a goat
        // long-jump sound after the same crit particle command used at stage 0.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_1_triple_jump"), PowerParameters.object("type", "shape-shifter-curse:triple_jump",
            "first_jump_multiplier", 1.4, "second_jump_multiplier", 1.4, "third_jump_multiplier", 1.4,
            "first_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump"))),
            "second_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump"))),
            "third_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump"))),
            "reset_ticks_on_ground", 8));
        // Stage-2 trinket. The health penalty grows to -6 under the same temperature <= 0
        // condition. The offsets become cold -1, warm -1 and hot -2, with icy and neutral left at
        // 0.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_2_charm_of_reverse_thermometer_trinket"),
            PowerParameters.object("type", "shape_shifter_curse:multiple", "reverse_hot_cold",
                PowerParameters.object("type", "shape-shifter-curse:delay_attribute", "modifier",
                    PowerParameters.object("attribute", "minecraft:generic.max_health", "value", -6, "operation", "addition"), "tick_rate", 20, "updateHealth", true, "delay", 5, "condition",
                    PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                        PowerParameters.object("type", "shape_shifter_curse:temperature", "comparison", "<=", "compare_to", 0))), "reverse_tan_temperature",
                PowerParameters.object("type", "shape-shifter-curse:tan_form_temperature_modifier", "icy_offset", 0, "cold_offset", -1, "neutral_offset", 0, "warm_offset", -1, "hot_offset", -2)));
        // Stage-2 desert health: the same or-of-and condition tree as stages 0 and 1, with a
        // max-health change of -6.0. Across the three stages the penalty steps by -2: -2.0, -4.0,
        // -6.0.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_2_desert_health"), PowerParameters.object("type", "shape-shifter-curse:delay_attribute", "modifier",
            PowerParameters.object("attribute", "minecraft:generic.max_health", "value", -6.0, "operation", "addition"), "tick_rate", 20, "updateHealth", true, "delay", 5,
            "condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions",
                PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                        PowerParameters.array(
                            PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                                PowerParameters.object("type", "shape_shifter_curse:temperature", "comparison", ">=", "compare_to", 1)),
                            PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:time_of_day", "comparison", ">=", "compare_to", 1000),
                                    PowerParameters.object("type", "shape_shifter_curse:time_of_day", "comparison", "<=", "compare_to", 12000))))),
                PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                    PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "minecraft:is_nether"))))));
        // Falling protection with a fall_distance of 1.5. There are no other keys and no
        // condition.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_2_falling_protection"), PowerParameters.object("type", "shape-shifter-curse:falling_protection", "fall_distance", 1.5));
        // Stage-2 plain health: -2.0 max health. Unlike the desert tree, everything here is an
        // "and": biome temperature strictly below 1 and strictly above 0.7, within the same
        // inclusive 1000 to 12000 time window. Worked case: 0.8 qualifies, while 1.0 fails the "<"
        // test and is covered by the desert entry's ">= 1" instead, so the two ranges do not
        // overlap at 1.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_2_plain_health"), PowerParameters.object("type", "shape-shifter-curse:delay_attribute", "modifier",
            PowerParameters.object("attribute", "minecraft:generic.max_health", "value", -2.0, "operation", "addition"), "tick_rate", 20, "updateHealth", true, "delay", 5, "condition",
            PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                        PowerParameters.array(
                            PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                                PowerParameters.object("type", "shape_shifter_curse:temperature", "comparison", "<", "compare_to", 1)),
                            PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                                PowerParameters.object("type", "shape_shifter_curse:temperature", "comparison", ">", "compare_to", 0.7)))),
                    PowerParameters.object("type", "shape_shifter_curse:and", "conditions",
                        PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:time_of_day", "comparison", ">=", "compare_to", 1000),
                            PowerParameters.object("type", "shape_shifter_curse:time_of_day", "comparison", "<=", "compare_to", 12000)))))));
        // Snowball damage entry. The damage_condition matches minecraft:snowball projectiles, and
        // the modifier adds 5. The target_action spawns 10 crit particles, double the count used
        // in the jump actions, and the self_action plays a firework blast sound.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_2_snowball_up"), PowerParameters.object("type", "shape_shifter_curse:modify_projectile_damage",
            "damage_condition", PowerParameters.object("type", "shape_shifter_curse:projectile", "projectile", "minecraft:snowball"),
            "modifier", PowerParameters.object("operation", "addition", "value", 5),
            "target_action", PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 10"),
            "self_action", PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.firework_rocket.blast_far")));
        // Stage-2 temperature remap: icy 2, cold 1, neutral 0, warm 1, hot 0. Every offset here is
        // zero or positive, unlike the trinket sets, whose offsets are zero or negative.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_2_tan_temperature_remap"), PowerParameters.object("type", "shape-shifter-curse:tan_form_temperature_modifier", "icy_offset", 2, "cold_offset", 1, "neutral_offset", 0, "warm_offset", 1, "hot_offset", 0));
        // Stage-2 triple jump with rising multipliers of 1.4, 1.5 and 1.65. The second and third
        // actions add a world-space upward velocity of 1.3 before their particles and sounds. The
        // note-block bass pitch climbs 1, 1.19, 1.414 across the three jumps, so each jump sounds
        // higher than the last. Each action also keeps the goat long-jump sound from stage 1.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_2_triple_jump"), PowerParameters.object("type", "shape-shifter-curse:triple_jump",
            "first_jump_multiplier", 1.4, "second_jump_multiplier", 1.5, "third_jump_multiplier", 1.65,
            "first_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:block.note_block.bass", "pitch", 1),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump"))),
            "second_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:add_velocity", "y", 1.3, "space", "world"),
                    PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:block.note_block.bass", "pitch", 1.19),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump"))),
            "third_jump_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions",
                PowerParameters.array(PowerParameters.object("type", "shape_shifter_curse:add_velocity", "y", 1.3, "space", "world"),
                    PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle minecraft:crit ~ ~0.5 ~ 0.2 0.2 0.2 0 5"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:block.note_block.bass", "pitch", 1.414),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump"))),
            "reset_ticks_on_ground", 8));
        // Air-speed modifier using multiply_total with a value of 1.25.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_3_air_speed"), PowerParameters.object("type", "shape_shifter_curse:modify_air_speed",
            "modifier", PowerParameters.object("operation", "multiply_total", "value", 1.25)));
        // Burn-damage modifier with the single parameter modifier set to 1.0. No condition is
        // attached.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_3_burn_damage_up"), PowerParameters.object("type", "shape-shifter-curse:burn_damage_modifier", "modifier", 1.0));
        // Stage-3 trinket, the last step of the series. The health penalty is -8 under the same
        // temperature <= 0 biome condition. The offsets shift neutral as well: cold, neutral and
        // warm by -1 and hot by -2, with icy at 0. The penalties across stages 1 to 3 step by -2:
        // -4, -6, -8.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_snow_fox_3_charm_of_reverse_thermometer_trinket"),
            PowerParameters.object("type", "shape_shifter_curse:multiple", "reverse_hot_cold",
                PowerParameters.object("type", "shape-shifter-curse:delay_attribute", "modifier",
                    PowerParameters.object("attribute", "minecraft:generic.max_health", "value", -8, "operation", "addition"), "tick_rate", 20, "updateHealth", true, "delay", 5, "condition",
                    PowerParameters.object("type", "shape_shifter_curse:biome", "condition",
                        PowerParameters.object("type", "shape_shifter_curse:temperature", "comparison", "<=", "compare_to", 0))), "reverse_tan_temperature",
                PowerParameters.object("type", "shape-shifter-curse:tan_form_temperature_modifier", "icy_offset", 0, "cold_offset", -1, "neutral_offset", -1, "warm_offset", -1, "hot_offset", -2)));
    }
}
