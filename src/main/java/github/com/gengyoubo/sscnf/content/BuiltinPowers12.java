/*
 * Registers a fixed set of form powers by making one FormPowerRegistry.register call per power,
 * each keyed by an id parsed with ResourceLocation.parse. Each power's settings are a nested tree
 * built from PowerParameters.object, which takes alternating key and value arguments, and
 * PowerParameters.array. Every tree names its behaviour in a "type" string and nests conditions
 * and actions under "and" or "or" nodes. The powers are linked only through the ids they share:
 * mana is checked, spent and gained across several powers, and two cooldown resource ids are both
 * read and triggered. None of the entries exist until register() has run.
 */
package github.com.gengyoubo.sscnf.content;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Package-private with only a static method, so it is used as a holder for one registration step
 * that code in the same package calls.
 */
final class BuiltinPowers12 {
    /**
     * Runs the registrations in source order. ResourceLocation.parse throws on a malformed id, so
     * a bad key would abort register() at that call and skip every entry after it.
     */
    static void register() {
        // Combines one potion with one spider eye: both stacks lose one item, and the player gets
        // three strong-poison splash potions through a give command. The outer condition requires
        // 5 mana, the same amount the action then spends, so crafting is refused rather than
        // leaving the mana balance short.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_craft_poison_potion"), PowerParameters.object(
            "type", "shape_shifter_curse:item_on_item",
            "using_item_condition", PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("item", "minecraft:potion")),
            "on_item_condition", PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("item", "minecraft:spider_eye")),
            "using_item_action", PowerParameters.object("type", "shape_shifter_curse:consume", "amount", 1),
            "on_item_action", PowerParameters.object("type", "shape_shifter_curse:consume", "amount", 1),
            "entity_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "/give @p minecraft:splash_potion[potion_contents={potion:\"minecraft:strong_poison\"}] 3"),
                PowerParameters.object("type", "shape-shifter-curse:consume_mana", "mana", 5)
            )),
            "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape-shifter-curse:has_mana", "mana", 5)
            ))
        ));
        // Slows mining only on blocks whose hardness is at least 1, so blocks softer than that
        // keep their normal break speed. If multiply_base adds base times value, a base speed of
        // 1.0 becomes 1.0 + 1.0 × -0.45 = 0.55.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_digging_speed_down"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_break_speed",
            "block_condition", PowerParameters.object("type", "shape_shifter_curse:hardness", "comparison", ">=", "compare_to", 1),
            "modifier", PowerParameters.object("operation", "multiply_base", "value", -0.45d)
        ));
        // Active skill bound to key.shape-shifter-curse.active_skill_1. The entity_condition needs
        // 11 mana and the fire_explode_cooldown resource below 1, and the first action then spends
        // exactly those 11 mana. The sounds, explosion, particle rings and cooldown trigger follow
        // as siblings in the same "and" list. The final trigger_cooldown sets the resource that
        // the same condition reads, so a maintainer renaming that id must change both places. The
        // skill also carries its own cooldown of 40, which is 2 seconds if it counts game ticks at
        // 20 per second.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_fire_ring"), PowerParameters.object(
            "type", "shape_shifter_curse:active_self",
            "entity_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                PowerParameters.object("type", "shape-shifter-curse:consume_mana", "mana", 11),
                PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:item.firecharge.use", "volume", 0.5d),
                PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:block.fire.ambient", "volume", 0.5d),
                PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "entity.evoker.prepare_summon", "volume", 0.5d),
                PowerParameters.object(
                    "type", "shape-shifter-curse:explosion_damage_entity",
                    "power", 3,
                    "entity_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                        PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                            PowerParameters.object("type", "shape_shifter_curse:actor_condition", "condition", PowerParameters.object(
                                "type", "shape_shifter_curse:power_active",
                                "power", "shape-shifter-curse:pillager_friendly"
                            )),
                            PowerParameters.object("type", "shape_shifter_curse:target_condition", "condition", PowerParameters.object(
                                "type", "shape_shifter_curse:in_tag",
                                "tag", "shape-shifter-curse:illager"
                            ))
                        ), "inverted", true),
                        PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                            PowerParameters.object("type", "shape_shifter_curse:target_condition", "condition", PowerParameters.object(
                                "type", "shape_shifter_curse:in_tag",
                                "tag", "shape-shifter-curse:water_explode_immune"
                            ), "inverted", true),
                            PowerParameters.object("type", "shape_shifter_curse:owner", "inverted", true)
                        ))
                    )),
                    "entity_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                        PowerParameters.object("type", "shape_shifter_curse:set_on_fire", "duration", 10),
                        PowerParameters.object("type", "shape_shifter_curse:damage", "amount", 8, "damage_type", "minecraft:on_fire")
                    )),
                    "explosion_damage_entity", false
                ),
                PowerParameters.object(
                    "type", "shape-shifter-curse:spawn_particles_in_circle",
                    "particle", "minecraft:flame",
                    "count", 1,
                    "speed", 0.01d,
                    "force", true,
                    "spread", PowerParameters.object("x", 0.4d, "y", 0.6d, "z", 0.4d),
                    "radius", 4.0d,
                    "sample_count", 64
                ),
                PowerParameters.object(
                    "type", "shape-shifter-curse:spawn_particles_in_circle",
                    "particle", "minecraft:flame",
                    "count", 1,
                    "speed", 0.04d,
                    "force", true,
                    "spread", PowerParameters.object("x", 0.2d, "y", 0.3d, "z", 0.2d),
                    "radius", 1.5d,
                    "sample_count", 8
                ),
                PowerParameters.object(
                    "type", "shape_shifter_curse:spawn_particles",
                    "particle", "minecraft:soul_fire_flame",
                    "count", 8,
                    "speed", 0.0d,
                    "force", true,
                    "spread", PowerParameters.object("x", 2.0d, "y", 1.0d, "z", 2.0d)
                ),
                PowerParameters.object("type", "shape_shifter_curse:trigger_cooldown", "power", "shape-shifter-curse:form_familiar_fox_fire_explode_cooldown")
            )),
            "entity_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape-shifter-curse:has_mana", "mana", 11),
                PowerParameters.object("type", "shape_shifter_curse:resource", "resource", "shape-shifter-curse:form_familiar_fox_fire_explode_cooldown", "comparison", "<", "compare_to", 1)
            )),
            "cooldown", 40,
            "hud_render", PowerParameters.object("should_render", false),
            "key", PowerParameters.object("key", "key.shape-shifter-curse.active_skill_1")
        ));
        // Adds -6 to generic.max_health. Against the vanilla player base of 20, maximum health
        // drops to 14, which is three hearts fewer.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_health"), PowerParameters.object(
            "type", "shape_shifter_curse:attribute",
            "modifier", PowerParameters.object(
                "name", "Form ocelot0 health reduction",
                "attribute", "minecraft:generic.max_health",
                "value", -6d,
                "operation", "addition"
            )
        ));
        // When the holder hits any of the seven listed entity types, it heals itself by -1, which
        // takes 1 health, and receives a velocity of z -0.5 and y 0.5 in local horizontal space.
        // The type list is a plain "or" of entity_type checks rather than the illager tag used
        // elsewhere, so adding a new hostile type means editing this list. The cooldown of 10
        // keeps rapid hits from repeating the effect every tick.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_hurt_when_attack_witch"), PowerParameters.object(
            "type", "shape_shifter_curse:self_action_on_hit",
            "entity_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:heal", "amount", -1),
                PowerParameters.object("type", "shape_shifter_curse:add_velocity", "z", -0.5d, "y", 0.5d, "space", "local_horizontal_normalized")
            )),
            "target_condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:entity_type", "entity_type", "minecraft:witch"),
                PowerParameters.object("type", "shape_shifter_curse:entity_type", "entity_type", "minecraft:vex"),
                PowerParameters.object("type", "shape_shifter_curse:entity_type", "entity_type", "minecraft:evoker"),
                PowerParameters.object("type", "shape_shifter_curse:entity_type", "entity_type", "minecraft:illusioner"),
                PowerParameters.object("type", "shape_shifter_curse:entity_type", "entity_type", "minecraft:pillager"),
                PowerParameters.object("type", "shape_shifter_curse:entity_type", "entity_type", "minecraft:vindicator"),
                PowerParameters.object("type", "shape_shifter_curse:entity_type", "entity_type", "minecraft:ravager")
            )),
            "cooldown", 10
        ));
        // Spends 0.1 mana every 5 ticks while the holder stands in fire, lava or soul fire. At 20
        // ticks per second that is 4 runs and 0.4 mana each second. The three block checks are
        // joined by "or", so any one of them is enough.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_in_fire_cost_mana"), PowerParameters.object(
            "type", "shape_shifter_curse:action_over_time",
            "entity_action", PowerParameters.object("type", "shape-shifter-curse:consume_mana", "mana", 0.1d),
            "interval", 5,
            "condition", PowerParameters.object("type", "shape_shifter_curse:in_block", "block_condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:block", "block", "minecraft:fire"),
                PowerParameters.object("type", "shape_shifter_curse:block", "block", "minecraft:lava"),
                PowerParameters.object("type", "shape_shifter_curse:block", "block", "minecraft:soul_fire")
            )))
        ));
        // Raises jump force through a multiply_base modifier of 0.2, the same operation name that
        // the digging power uses with a negative value.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_jump_high"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_jump",
            "modifier", PowerParameters.object("name", "Bonus jump force", "operation", "multiply_base", "value", 0.2d)
        ));
        // Single-field power: a looting level of 3 given directly by the "level" parameter.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_looting"), PowerParameters.object("type", "shape-shifter-curse:simple_looting", "level", 3));
        // Deals 1 point of starve damage every 60 ticks, which is every 3 seconds at 20 ticks per
        // second, whenever the inverted has_mana 6 check passes. In other words, the damage runs
        // only while the holder does not have 6 mana. This threshold is separate from the 5 and 11
        // mana costs above, so spending mana on a skill can drop the holder into this drain.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_low_mana_damage"), PowerParameters.object(
            "type", "shape_shifter_curse:action_over_time",
            "entity_action", PowerParameters.object("type", "shape_shifter_curse:damage", "amount", 1, "damage_type", "minecraft:starve"),
            "interval", 60,
            "condition", PowerParameters.object("type", "shape-shifter-curse:has_mana", "mana", 6, "inverted", true)
        ));
        // Binds the familiar_fox_mana mana type to this form as its source. The consume_mana,
        // gain_mana and has_mana entries in this register() method act on the mana this power
        // establishes.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_mana"), PowerParameters.object(
            "type", "shape-shifter-curse:mana_type_power",
            "mana_type", "shape-shifter-curse:familiar_fox_mana",
            "mana_source", "shape-shifter-curse:form_familiar_fox_3"
        ));
        // Makes entities within 15 blocks glow, but only when the actor also passes
        // can_render_gui; both checks sit under one "and". With use_teams false, the fixed red,
        // green and blue fractions set the glow colour instead of team colours.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_mob_glow_in_range"), PowerParameters.object(
            "type", "shape_shifter_curse:entity_glow",
            "bientity_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:distance", "comparison", "<=", "compare_to", 15),
                PowerParameters.object("type", "shape_shifter_curse:actor_condition", "condition", PowerParameters.object("type", "shape-shifter-curse:can_render_gui"))
            )),
            "use_teams", false,
            "red", 0.192d,
            "green", 0.784d,
            "blue", 0.8d
        ));
        // When the hit target is in the illager tag, the target is healed by 20 and the ender-eye
        // death sound plays. The heal is applied on the target side through target_action, not on
        // the attacker. The cooldown of 10 limits how often it can fire.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_no_attack_witch"), PowerParameters.object(
            "type", "shape_shifter_curse:action_on_hit",
            "bientity_action", PowerParameters.object("type", "shape_shifter_curse:target_action", "action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:heal", "amount", 20d),
                PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.ender_eye.death")
            ))),
            "bientity_condition", PowerParameters.object("type", "shape_shifter_curse:target_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "shape-shifter-curse:illager")),
            "cooldown", 10
        ));
        // Grants immunity to each listed vanilla effect id, harmful ones such as poison and wither
        // as well as beneficial ones such as speed and regeneration. The effect_immunity type
        // takes the ids as a flat string array.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_no_buff_effect"), PowerParameters.object("type", "shape_shifter_curse:effect_immunity", "effects", PowerParameters.array(
            "minecraft:poison", "minecraft:hunger", "minecraft:speed", "minecraft:haste", "minecraft:strength", "minecraft:regeneration",
            "minecraft:fire_resistance", "minecraft:water_breathing", "minecraft:night_vision", "minecraft:resistance", "minecraft:invisibility",
            "minecraft:health_boost", "minecraft:wither", "minecraft:absorption"
        )));
        // Lists effect ids from non-vanilla namespaces under the separate optional_effect_immunity
        // type, kept apart from the vanilla list above. To extend either list, add the id to the
        // array that matches its namespace.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_no_buff_effect_other"), PowerParameters.object("type", "shape-shifter-curse:optional_effect_immunity", "effects", PowerParameters.array(
            "aquamirae:strong_armor", "aquamirae:crystallization", "aquamirae:health_decrease", "aquamirae:armor_decrease", "aquamirae:abyss_blindness",
            "extraalchemy:piper", "extraalchemy:combustion", "extraalchemy:concentration", "extraalchemy:crumbling", "extraalchemy:detection",
            "extraalchemy:fuse", "extraalchemy:gravity", "extraalchemy:growing", "extraalchemy:learning", "extraalchemy:magnetism",
            "extraalchemy:magnetism_disabled", "extraalchemy:pacifism", "extraalchemy:photosynthesis", "extraalchemy:recall", "extraalchemy:sails",
            "betterend:end_veil", "frostiful:frost_bite", "dehydration:thirst_effect", "obscure_api:rush", "obscure_api:fury"
        )));
        // Sets both the food and saturation values of edible items to a total of 0, so ordinary
        // eating restores nothing. The inverted ingredient check exempts items in the ignore_diet
        // tag. The feed actions in the use powers below remain the way this form regains hunger.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_no_food"), PowerParameters.object(
            "type", "shape_shifter_curse:modify_food",
            "food_modifiers", PowerParameters.array(PowerParameters.object("operation", "set_total", "value", 0d)),
            "saturation_modifiers", PowerParameters.array(PowerParameters.object("operation", "set_total", "value", 0d)),
            "item_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:food"),
                PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true)
            ))
        ));
        // Emits soul_fire_flame particles around the holder at a frequency of 10, raised by 0.15
        // on the y axis. The particles stay visible while the holder is invisible.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_particle"), PowerParameters.object(
            "type", "shape_shifter_curse:particle",
            "particle", "minecraft:soul_fire_flame",
            "frequency", 10,
            "visible_while_invisible", true,
            "offset_y", 0.15d
        ));
        // Temperature offsets by climate band: no change in icy, cold and neutral, -1 when warm
        // and -2 when hot. Only the warmer bands are shifted.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_tan_temperature_modify"), PowerParameters.object(
            "type", "shape-shifter-curse:tan_form_temperature_modifier",
            "icy_offset", 0,
            "cold_offset", 0,
            "neutral_offset", 0,
            "warm_offset", -1,
            "hot_offset", -2
        ));
        // Right-clicking an entity in the familiar_enemy_target tag with an empty main hand shows
        // flame particles and plays a sound on the target. The actor is then fed 4 food with 0.3
        // saturation, receives blindness and slowness for 80 ticks (4 seconds) and weakness for
        // 200 ticks (10 seconds), triggers the shared use_entity_cooldown and gains 4 mana. The
        // actor condition requires that cooldown resource to be below 1. The same resource id is
        // read and triggered by both use_human powers below, so using any of the three blocks all
        // three.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_use_enemy_creature"), PowerParameters.object(
            "type", "shape_shifter_curse:action_on_entity_use",
            "bientity_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:target_action", "action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle soul_fire_flame ~ ~0.5 ~ 0.3 0.3 0.3 0.009 10 normal @a"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.evoker.cast_spell")
                ))),
                PowerParameters.object("type", "shape_shifter_curse:actor_action", "action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:feed", "food", 4, "saturation", 0.3d),
                    PowerParameters.object("type", "shape_shifter_curse:apply_effect", "effect", PowerParameters.object("effect", "minecraft:blindness", "amplifier", 1, "duration", 80)),
                    PowerParameters.object("type", "shape_shifter_curse:apply_effect", "effect", PowerParameters.object("effect", "minecraft:slowness", "amplifier", 3, "duration", 80)),
                    PowerParameters.object("type", "shape_shifter_curse:apply_effect", "effect", PowerParameters.object("effect", "minecraft:weakness", "amplifier", 1, "duration", 200)),
                    PowerParameters.object("type", "shape_shifter_curse:trigger_cooldown", "power", "shape-shifter-curse:form_familiar_fox_use_entity_cooldown"),
                    PowerParameters.object("type", "shape-shifter-curse:gain_mana", "mana", 4)
                )))
            )),
            "bientity_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:target_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "shape-shifter-curse:familiar_enemy_target")),
                PowerParameters.object("type", "shape_shifter_curse:actor_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:resource", "resource", "shape-shifter-curse:form_familiar_fox_use_entity_cooldown", "comparison", "<", "compare_to", 1))
            )),
            "item_condition", PowerParameters.object("type", "shape_shifter_curse:empty"),
            "hands", PowerParameters.array("main_hand")
        ));
        // Empty main hand on a familiar_human_target entity that is not in the onlyhand blacklist,
        // while the actor is not sneaking. The target loses 6 health through a -6 heal and the
        // actor gains 9 food, 0.4 saturation and 38 mana. That gain is far above the 5 and 11
        // costs in this register() method, and this power shares the use_entity_cooldown gate and
        // trigger with the enemy variant. All four conditions sit under "and", so each one must
        // hold.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_use_human_creature"), PowerParameters.object(
            "type", "shape_shifter_curse:action_on_entity_use",
            "bientity_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:target_action", "action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:heal", "amount", -6),
                    PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle soul_fire_flame ~ ~0.5 ~ 0.3 0.3 0.3 0.009 10 normal @a"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.evoker.cast_spell")
                ))),
                PowerParameters.object("type", "shape_shifter_curse:actor_action", "action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:feed", "food", 9, "saturation", 0.4d),
                    PowerParameters.object("type", "shape_shifter_curse:trigger_cooldown", "power", "shape-shifter-curse:form_familiar_fox_use_entity_cooldown"),
                    PowerParameters.object("type", "shape-shifter-curse:gain_mana", "mana", 38)
                )))
            )),
            "bientity_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:target_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "shape-shifter-curse:familiar_human_target")),
                PowerParameters.object("type", "shape_shifter_curse:target_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "shape-shifter-curse:familiar_human_onlyhand_blacklist"), "inverted", true),
                PowerParameters.object("type", "shape_shifter_curse:actor_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:resource", "resource", "shape-shifter-curse:form_familiar_fox_use_entity_cooldown", "comparison", "<", "compare_to", 1)),
                PowerParameters.object("type", "shape_shifter_curse:actor_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:sneaking", "inverted", true))
            )),
            "item_condition", PowerParameters.object("type", "shape_shifter_curse:empty"),
            "hands", PowerParameters.array("main_hand")
        ));
        // Bottle variant of the human-use power. It has the same target damage, particles, sound
        // and shared cooldown, but instead of food and mana it gives the actor a feed_potion
        // splash potion and consumes one held glass bottle. It needs a glass bottle in the main
        // hand while the previous power needs an empty one, so the held item decides which of the
        // two applies. Unlike that power, it checks neither the blacklist tag nor sneaking.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_familiar_fox_3_use_human_creature_bottle"), PowerParameters.object(
            "type", "shape_shifter_curse:action_on_entity_use",
            "bientity_action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:target_action", "action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:heal", "amount", -6),
                    PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "particle soul_fire_flame ~ ~0.5 ~ 0.3 0.3 0.3 0.009 10 normal @a"),
                    PowerParameters.object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.evoker.cast_spell")
                ))),
                PowerParameters.object("type", "shape_shifter_curse:actor_action", "action", PowerParameters.object("type", "shape_shifter_curse:and", "actions", PowerParameters.array(
                    PowerParameters.object("type", "shape_shifter_curse:execute_command", "command", "/give @p minecraft:splash_potion[potion_contents={potion:\"shape-shifter-curse:feed_potion\"}]"),
                    PowerParameters.object("type", "shape_shifter_curse:trigger_cooldown", "power", "shape-shifter-curse:form_familiar_fox_use_entity_cooldown")
                )))
            )),
            "bientity_condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:target_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:in_tag", "tag", "shape-shifter-curse:familiar_human_target")),
                PowerParameters.object("type", "shape_shifter_curse:actor_condition", "condition", PowerParameters.object("type", "shape_shifter_curse:resource", "resource", "shape-shifter-curse:form_familiar_fox_use_entity_cooldown", "comparison", "<", "compare_to", 1))
            )),
            "item_condition", PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("item", "minecraft:glass_bottle")),
            "held_item_action", PowerParameters.object("type", "shape_shifter_curse:consume", "amount", 1),
            "hands", PowerParameters.array("main_hand")
        ));
    }
}
