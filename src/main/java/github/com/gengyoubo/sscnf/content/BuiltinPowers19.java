/*
 * Builds every spider-form power as a literal tree of maps and lists, and passes each tree with a
 * fixed resource id to FormPowerRegistry.register. The class keeps no fields, so none of these
 * powers exist in the registry until register() has run. The two form 2 ids get only a slowdown
 * and the charged web shot; the form 3 ids cover climbing, feeding, falling, jumping, crafting,
 * mana and the extra hand. Mana flows between separate entries: passive recovery, eating string
 * and hitting entangled targets add mana, while the web shot and both crafting recipes spend it
 * behind has_mana checks. Slot 0 of the hand group's extra_hand accessory slot is read or changed
 * by the auto-feed, auxiliary tool, shield and slot-render entries.
 */
package github.com.gengyoubo.sscnf.content;

import static github.com.gengyoubo.sscnf.content.PowerParameters.array;
import static github.com.gengyoubo.sscnf.content.PowerParameters.object;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Built-in power definitions for the spider forms.
 */
final class BuiltinPowers19 {
    /**
     * Registers spider-form powers under their fixed ids, in source order. Each definition is a
     * nested map built from object and array, with keys and values alternating. Several powers
     * below depend on each other only through shared item ids, the extra_hand accessory slot and
     * the web_resource mana. Keep those strings in step when editing one side.
     */
    static void register() {
        // Slows form 2 while it stands on a block and is not inside a water block. The inverted
        // flag sits on the in_block object, not on the inner block condition, so it negates
        // "inside water" as a whole. If multiply_base scales the base value, the vanilla player
        // base speed of 0.1 drops by 0.01 to 0.09 here. The form 3 entry further down uses the
        // same condition with -0.2 and takes 0.02 off the same base.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_2_speed_down"), object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", object(
                        "attribute", "minecraft:generic.movement_speed",
                        "operation", "multiply_base",
                        "value", -0.1
                ),
                "tick_rate", 2,
                "condition", object(
                        "type", "shape_shifter_curse:and",
                        "conditions", array(
                                object("type", "shape_shifter_curse:on_block"),
                                object("type", "shape_shifter_curse:in_block", "block_condition", object("type", "shape_shifter_curse:block", "block", "minecraft:water"), "inverted", true)
                        )
                )
        ));
        // Charged web shot on active_skill_1, with continuous key handling. Tier 0 has zero charge
        // time and only applies Slowness (amplifier 1, 10 ticks, no particles or icon), so the
        // form is slowed as soon as it starts charging. Tiers 1 to 3 need 20, 40 and 60 ticks,
        // which is one, two and three seconds at 20 ticks per second. Each fires a bullet with its
        // own tier number and a cooldown equal to its charge time, and tier4_enable false caps the
        // ladder at three. Each tier starts charging only with 6 mana and drains 0.25 per charge
        // tick, so 20 ticks cost 5. The completion sounds rise in pitch from 1.0 to 1.19 to 1.414.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_2_web_projectile"), object(
                "type", "shape-shifter-curse:charge_action",
                "charge_power_id", "shape-shifter-curse:web_charge_1",
                "key", object("key","key.shape-shifter-curse.active_skill_1","continuous",true),

                "tier0_enable", true,
                "tier0_charge_time", 0,
                "tier0_tick_action", object("type","shape_shifter_curse:and", "actions",array(
                        object("type","shape_shifter_curse:apply_effect","effect",object("effect","minecraft:slowness","duration",10,"amplifier",1,"show_particles",false,"show_icon",false))
                )),

                "tier1_enable", true,
                "tier1_charge_time", 20,
                "tier1_can_charge_condition", object("type","shape-shifter-curse:has_mana","mana",6),
                "tier1_use_action", object("type","shape_shifter_curse:and", "actions",array(
                        object("type","shape-shifter-curse:fire_web_bullet","tier", 1,"divergence",1,"speed",2,"enable_entangled_effect",false)
                )),
                "tier1_tick_action", object("type","shape_shifter_curse:and", "actions",array(
                        object("type","shape_shifter_curse:apply_effect","effect",object("effect","minecraft:slowness","duration",10,"amplifier",1,"show_particles",false,"show_icon",false))
                )),
                "tier1_charge_tick_action", object("type","shape-shifter-curse:consume_mana","mana",0.25),
                "tier1_charge_complete_action", object("type","shape_shifter_curse:and","actions",array(
                        object("type","shape_shifter_curse:play_sound","sound","minecraft:block.note_block.hat","pitch",1.0),
                        object("type","shape_shifter_curse:play_sound","sound","minecraft:block.note_block.snare","pitch",1.0),
                        object("type","shape_shifter_curse:execute_command","command","particle minecraft:cloud ~ ~1.0 ~ 0.8 0.8 0.8 0 10")
                )),
                "tier1_cooldown", 20,

                "tier2_enable", true,
                "tier2_charge_time", 40,
                "tier2_can_charge_condition", object("type","shape-shifter-curse:has_mana","mana",6),
                "tier2_use_action", object("type","shape_shifter_curse:and", "actions",array(
                        object("type","shape-shifter-curse:fire_web_bullet","tier", 2,"divergence",1,"speed",2,"enable_entangled_effect",false)
                )),
                "tier2_tick_action", object("type","shape_shifter_curse:and", "actions",array(
                        object("type", "shape_shifter_curse:apply_effect", "effect", object("effect","minecraft:slowness","duration",10, "amplifier", 1, "show_particles", false, "show_icon", false))
                )),
                "tier2_charge_tick_action", object("type","shape-shifter-curse:consume_mana","mana",0.25),
                "tier2_charge_complete_action", object("type","shape_shifter_curse:and","actions",array(
                        object("type","shape_shifter_curse:play_sound","sound","minecraft:block.note_block.hat","pitch",1.19),
                        object("type","shape_shifter_curse:play_sound","sound","minecraft:block.note_block.snare","pitch",1.19),
                        object("type","shape_shifter_curse:execute_command","command","particle minecraft:cloud ~ ~1.0 ~ 0.8 0.8 0.8 0 10")
                )),
                "tier2_cooldown", 40,

                "tier3_enable", true,
                "tier3_charge_time", 60,
                "tier3_can_charge_condition", object("type","shape-shifter-curse:has_mana","mana",6),
                "tier3_use_action", object("type","shape_shifter_curse:and", "actions",array(
                        object("type","shape-shifter-curse:fire_web_bullet","tier", 3,"divergence",1,"speed",2,"enable_entangled_effect",false)
                )),
                "tier3_tick_action", object("type","shape_shifter_curse:and", "actions",array(
                        object("type","shape_shifter_curse:apply_effect","effect",object("effect","minecraft:slowness","duration",10,"amplifier",1,"show_particles",false,"show_icon",false))
                )),
                "tier3_charge_tick_action", object("type","shape-shifter-curse:consume_mana","mana",0.25),
                "tier3_charge_complete_action", object("type","shape_shifter_curse:and","actions",array(
                        object("type","shape_shifter_curse:play_sound","sound","minecraft:block.note_block.hat","pitch",1.414),
                        object("type","shape_shifter_curse:play_sound","sound","minecraft:block.note_block.snare","pitch",1.414),
                        object("type","shape_shifter_curse:execute_command","command","particle minecraft:cloud ~ ~1.0 ~ 0.8 0.8 0.8 0 10")
                )),
                "tier3_cooldown", 60,

                "tier4_enable", false
        ));
        // Every 20 ticks, if food is 13 or lower and extra_hand slot 0 holds a
        // spider_fluid_cocoon, this adds 7 food and 0.8 saturation, plays an eating sound and
        // consumes one item from that slot. The condition and the consume action name the same
        // group, slot and index; if one of them changed, the check would test a different stack
        // from the one taken. Example: at food 13, one cocoon brings it to 20, the vanilla
        // maximum, and later checks fail until hunger drops back to 13. Type ids mix
        // shape_shifter_curse and shape-shifter-curse, which ResourceLocation treats as different
        // namespaces, so copy each one exactly.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_auto_feed"), object(
                "type", "shape_shifter_curse:action_over_time",
                "entity_action", object("type", "shape_shifter_curse:and",
                        "actions", array(
                        object("type", "shape_shifter_curse:feed", "food", 7, "saturation", 0.8),
                        object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.generic.eat"),
                        object("type", "shape-shifter-curse:invoke_accessory", "group", "hand", "slot", "extra_hand", "slot_index", 0,
                                "action", object("type", "shape_shifter_curse:consume", "amount", 1)
                        )
                )
                ),
                "interval", 20,
                "condition", object("type", "shape_shifter_curse:and",
                        "conditions", array(
                        object("type", "shape_shifter_curse:food_level", "comparison", "<=", "compare_to", 13),
                        object("type", "shape-shifter-curse:check_accessory", "group", "hand", "slot", "extra_hand", "slot_index", 0,
                                "condition", object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "shape-shifter-curse:spider_fluid_cocoon"))
                        )
                )
                )
        ));
        // Holds a single value, modifier 1.0, for the burn_damage_modifier type. No condition is
        // given, so nothing in this entry limits when it applies.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_burn_damage_up"), object(
                "type","shape-shifter-curse:burn_damage_modifier","modifier",1.0
        ));
        // Climbing has separate start and continue gates. To start, the entity needs a horizontal
        // collision plus a block collision probe shifted 0.05 on both x and z, in either the
        // positive or the negative diagonal. To continue, it must not be standing on a block, and
        // the probes shrink to 0.01, with no horizontal-collision requirement. Under these
        // conditions the continue check fails as soon as the entity lands on a block, and it also
        // fails once no block lies within 0.01 along either diagonal.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_climb"), object(
                "type","shape-shifter-curse:climbing_ex",
                "start_climb_condition",object(
                        "type","shape_shifter_curse:and",
                        "conditions",array(
                                object("type","shape_shifter_curse:collided_horizontally"),
                                object("type","shape_shifter_curse:or","conditions",array(
                                        object("type","shape_shifter_curse:block_collision","offset_x",0.05,"offset_z",0.05),
                                        object("type","shape_shifter_curse:block_collision","offset_x",-0.05,"offset_z",-0.05))))),
                "continue_climb_condition",object(
                        "type","shape_shifter_curse:and",
                        "conditions",array(
                                object("type","shape_shifter_curse:on_block","inverted",true),
                                object("type","shape_shifter_curse:or","conditions",array(
                                        object("type","shape_shifter_curse:block_collision","offset_x",0.01,"offset_z",0.01),
                                        object("type","shape_shifter_curse:block_collision","offset_x",-0.01,"offset_z",-0.01)))))
        ));
        // Every sub-power here checks extra_hand slot 0 for one item id, so only the group
        // matching the stack in that slot applies. Sword: attack speed +1.2, and each hit wears
        // the main-hand item by 2 and the sword by 1, ignoring Unbreaking. Axe: +5 damage only on
        // hits of at least 4, so a 4-damage hit becomes 9 and a 3-damage hit stays 3; attack speed
        // drops by 0.4 of base, and each hit wears it by 1. Pickaxe: -4 on every hit, break speed
        // up by 0.8 of base, wear 1. Shield: it works only while minecraft:shield is off cooldown,
        // and a block sets that same cooldown.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_extra_hand_auxiliary_tools"), object(
                        "type", "shape_shifter_curse:multiple",
                        //  攻速
                        "auxiliary_sword_attack_speed", object(
                                "type", "shape_shifter_curse:conditioned_attribute",
                                "modifier", object(
                                        "attribute", "minecraft:generic.attack_speed",
                                        "operation", "addition",
                                        "value", 1.2,
                                        "name", "Increased attack speed"
                                ),
                                "tick_rate", 20,
                                "condition", object(
                                        "type", "shape-shifter-curse:check_accessory",
                                        "group", "hand",
                                        "slot", "extra_hand",
                                        "slot_index", 0,
                                        "condition", object(
                                                "type", "shape_shifter_curse:ingredient",
                                                "ingredient", object(
                                                        "item", "shape-shifter-curse:auxiliary_sword"
                                                )
                                        )
                                )
                        ),

                        // 工具损耗
                        "auxiliary_sword_tool_damage", object(
                                "type", "shape_shifter_curse:self_action_on_hit",
                                "entity_action", object(
                                        "type", "shape_shifter_curse:and",
                                        "actions", array(
                                                // 对主手对应工具造成损伤
                                                object(
                                                        "type", "shape_shifter_curse:equipped_item_action",
                                                        "equipment_slot", "mainhand",
                                                        "action", object(
                                                                "type", "shape_shifter_curse:damage",
                                                                "amount", 2,
                                                                "ignore_unbreaking", true
                                                        )
                                                ),
                                                // 对对应副工具造成损伤
                                                object(
                                                        "type", "shape-shifter-curse:invoke_accessory",
                                                        "group", "hand",
                                                        "slot", "extra_hand",
                                                        "slot_index", 0,
                                                        "action", object(
                                                                "type", "shape_shifter_curse:damage",
                                                                "amount", 1,
                                                                "ignore_unbreaking", true
                                                        )
                                                )
                                        )
                                ),
                                "condition", object(
                                        "type", "shape-shifter-curse:check_accessory",
                                        "group", "hand",
                                        "slot", "extra_hand",
                                        "slot_index", 0,
                                        "condition", object(
                                                "type", "shape_shifter_curse:ingredient",
                                                "ingredient", object(
                                                        "item", "shape-shifter-curse:auxiliary_sword"
                                                )
                                        )
                                )
                        ),

                        // 攻击伤害
                        "auxiliary_axe_attack_damage", object(
                                "type", "shape_shifter_curse:modify_damage_dealt",
                                "modifier", object(
                                        "name", "Increased attack damage",
                                        "operation", "addition",
                                        "value", 5.0
                                ),
                                "damage_condition", object(
                                        "type", "shape_shifter_curse:amount",
                                        "comparison", ">=",
                                        "compare_to", 4
                                ),
                                "condition", object(
                                        "type", "shape-shifter-curse:check_accessory",
                                        "group", "hand",
                                        "slot", "extra_hand",
                                        "slot_index", 0,
                                        "condition", object(
                                                "type", "shape_shifter_curse:ingredient",
                                                "ingredient", object(
                                                        "item", "shape-shifter-curse:auxiliary_axe"
                                                )
                                        )
                                )
                        ),

                        // 攻速
                        "auxiliary_axe_attack_speed", object(
                                "type", "shape_shifter_curse:conditioned_attribute",
                                "modifier", object(
                                        "attribute", "minecraft:generic.attack_speed",
                                        "operation", "multiply_base",
                                        "value", -0.4,
                                        "name", "Decreased attack speed"
                                ),
                                "tick_rate", 20,
                                "condition", object(
                                        "type", "shape-shifter-curse:check_accessory",
                                        "group", "hand",
                                        "slot", "extra_hand",
                                        "slot_index", 0,
                                        "condition", object(
                                                "type", "shape_shifter_curse:ingredient",
                                                "ingredient", object(
                                                        "item", "shape-shifter-curse:auxiliary_axe"
                                                )
                                        )
                                )
                        ),

                        // 工具损耗
                        "auxiliary_axe_tool_damage", object(
                                "type", "shape_shifter_curse:self_action_on_hit",
                                "entity_action", object(
                                        "type", "shape_shifter_curse:and",
                                        "actions", array(
                                                // 对对应副工具造成损伤
                                                object(
                                                        "type", "shape-shifter-curse:invoke_accessory",
                                                        "group", "hand",
                                                        "slot", "extra_hand",
                                                        "slot_index", 0,
                                                        "action", object(
                                                                "type", "shape_shifter_curse:damage",
                                                                "amount", 1,
                                                                "ignore_unbreaking", true
                                                        )
                                                )
                                        )
                                ),
                                "condition", object(
                                        "type", "shape-shifter-curse:check_accessory",
                                        "group", "hand",
                                        "slot", "extra_hand",
                                        "slot_index", 0,
                                        "condition", object(
                                                "type", "shape_shifter_curse:ingredient",
                                                "ingredient", object(
                                                        "item", "shape-shifter-curse:auxiliary_axe"
                                                )
                                        )
                                )
                        ),

                        // 攻击伤害
                        "auxiliary_pickaxe_attack_damage", object(
                                "type", "shape_shifter_curse:modify_damage_dealt",
                                "modifier", object(
                                        "name", "Decreased attack damage",
                                        "operation", "addition",
                                        "value", -4.0
                                ),
                                "condition", object(
                                        "type", "shape-shifter-curse:check_accessory",
                                        "group", "hand",
                                        "slot", "extra_hand",
                                        "slot_index", 0,
                                        "condition", object(
                                                "type", "shape_shifter_curse:ingredient",
                                                "ingredient", object(
                                                        "item", "shape-shifter-curse:auxiliary_pickaxe"
                                                )
                                        )
                                )
                        ),

                        // 挖掘速度
                        "auxiliary_pickaxe_mining_speed", object(
                                "type", "shape_shifter_curse:modify_break_speed",
                                "modifier", object(
                                        "operation", "multiply_base",
                                        "value", 0.8
                                ),
                                "condition", object(
                                        "type", "shape-shifter-curse:check_accessory",
                                        "group", "hand",
                                        "slot", "extra_hand",
                                        "slot_index", 0,
                                        "condition", object(
                                                "type", "shape_shifter_curse:ingredient",
                                                "ingredient", object(
                                                        "item", "shape-shifter-curse:auxiliary_pickaxe"
                                                )
                                        )
                                )
                        ),

                        // 工具损耗
                        "auxiliary_pickaxe_tool_damage", object(
                                "type", "shape_shifter_curse:self_action_on_hit",
                                "entity_action", object(
                                        "type", "shape_shifter_curse:and",
                                        "actions", array(
                                                // 对对应副工具造成损伤
                                                object(
                                                        "type", "shape-shifter-curse:invoke_accessory",
                                                        "group", "hand",
                                                        "slot", "extra_hand",
                                                        "slot_index", 0,
                                                        "action", object(
                                                                "type", "shape_shifter_curse:damage",
                                                                "amount", 1,
                                                                "ignore_unbreaking", true
                                                        )
                                                )
                                        )
                                ),
                                "condition", object(
                                        "type", "shape-shifter-curse:check_accessory",
                                        "group", "hand",
                                        "slot", "extra_hand",
                                        "slot_index", 0,
                                        "condition", object(
                                                "type", "shape_shifter_curse:ingredient",
                                                "ingredient", object(
                                                        "item", "shape-shifter-curse:auxiliary_pickaxe"
                                                )
                                        )
                                )
                        ),

                        // 盾牌
                        "extra_shield_blocking", object(
                                "type", "shape-shifter-curse:virtual_shield",
                                "active_shield_condition", object(
                                        "type", "shape_shifter_curse:and",
                                        "conditions", array(
                                                object(
                                                        "type", "shape-shifter-curse:is_item_in_cooldown",
                                                        "item", "minecraft:shield",
                                                        "inverted", true
                                                ),
                                                object(
                                                        "type", "shape-shifter-curse:check_accessory",
                                                        "group", "hand",
                                                        "slot", "extra_hand",
                                                        "slot_index", 0,
                                                        "condition", object(
                                                                "type", "shape_shifter_curse:ingredient",
                                                                "ingredient", object(
                                                                        "item", "minecraft:shield"
                                                                )
                                                        )
                                                )
                                        )
                                ),
                                "normal_damage_action", object(
                                        "type", "shape_shifter_curse:and",
                                        "actions", array(
                                                object(
                                                        "type", "shape-shifter-curse:set_item_cooldown",
                                                        "item", "minecraft:shield",
                                                        "cooldown", 100
                                                ),
                                                object(
                                                        "type", "shape-shifter-curse:invoke_accessory",
                                                        "group", "hand",
                                                        "slot", "extra_hand",
                                                        "slot_index", 0,
                                                        "action",object(
                                                                "type", "shape_shifter_curse:damage",
                                                                "amount", 1,
                                                                "ignore_unbreaking", true
                                                        )
                                                )
                                        )
                                ),
                                "shield_break_action", object(
                                        "type", "shape_shifter_curse:and",
                                        "actions", array(
                                                object(
                                                        "type", "shape-shifter-curse:set_item_cooldown",
                                                        "item", "minecraft:shield",
                                                        "cooldown", 200
                                                ),
                                                object(
                                                        "type", "shape-shifter-curse:invoke_accessory",
                                                        "group", "hand",
                                                        "slot", "extra_hand",
                                                        "slot_index", 0,
                                                        "action",object(
                                                                "type", "shape_shifter_curse:damage",
                                                                "amount", 2,
                                                                "ignore_unbreaking", true
                                                        )
                                                )
                                        )
                                )
                        )
                )
        );
        // Renders the stack in extra_hand slot 0 of the hand group. This is the slot that the
        // feeding, tool and shield entries read, so if those entries move to another group, slot
        // or index, this entry must move with them to keep showing the same item.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_extra_slot_render"), object(
                "type", "shape-shifter-curse:render_accessory_slot",
                "accessory_mod", "auto",
                "accessory_group", "hand",
                "accessory_slot", "extra_hand",
                "accessory_slot_index", 0,
                "slot", 0));
        // Falling protection with fall_distance 4 and no condition, so it always applies while the
        // power is held. The low_fall entry below subtracts 4 from fall distance on its own. The
        // two share the number but nothing else, so retuning one leaves the other unchanged.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_falling_protection"), object(
                "type", "shape-shifter-curse:falling_protection", "fall_distance", 4
        ));
        // Two parts under one multiple power. jump_lower always applies a -0.25
        // multiply_base_multiplicative jump modifier, so every jump is lower. jump_far runs only
        // when all four checks pass: food is at least 6, water fluid height is 0 or less, the
        // entity is on a block, and it is sprinting. It then adds 0.22 along local z, adds 0.2
        // exhaustion, plays two jump sounds and runs a particle command shown to @a. A standing
        // jump therefore only gets lower, while a dry sprint jump also gets the forward push.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_jump_lower_and_far"), object(
                "type", "shape_shifter_curse:multiple",
                "jump_far", object(
                        "type", "shape-shifter-curse:action_on_jump",
                        "entity_action", object(
                                "type", "shape_shifter_curse:and",
                                "actions", array(
                                        object("type", "shape_shifter_curse:add_velocity", "z", 0.22, "space", "local"),
                                        object("type", "shape_shifter_curse:exhaust", "amount", 0.2),
                                        object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.frog.long_jump", "pitch", 0.8),
                                        object("type", "shape_shifter_curse:play_sound", "sound", "minecraft:entity.goat.long_jump", "pitch", 1.0),
                                        object("type", "shape_shifter_curse:execute_command", "command", "particle cloud ~ ~ ~ 0.3 0.3 0.3 0.01 16 normal @a")
                                )
                        ),
                        "entity_condition", object(
                                "type", "shape_shifter_curse:and",
                                "conditions", array(
                                        object("type", "shape_shifter_curse:food_level", "comparison", ">=", "compare_to", 6),
                                        object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", "<=", "compare_to", 0),
                                        object("type", "shape_shifter_curse:on_block"),
                                        object("type", "shape_shifter_curse:sprinting")
                                )
                        )
                ),
                "jump_lower", object(
                        "type", "shape_shifter_curse:modify_jump",
                        "modifier", object(
                                "operation", "multiply_base_multiplicative",
                                "value", -0.25
                        )
                )
        ));
        // Adds -4 to fall distance. Example: a 10-block fall is handled as 6 blocks, and a fall of
        // 4 blocks or less comes out at 0 or below.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_low_fall"), object(
                "type","shape-shifter-curse:modfiy_fall_damage","modifier_fall_distance",object("value",-4,"operation","addition")
        ));
        // Using string on string takes one from each stack and gives one cobweb. It also plays a
        // quieter shulker sound (volume 0.45) and spends 5 mana. The has_mana gate equals the
        // cost, so a player with exactly 5 mana can craft and is left with 0. The single-entry and
        // list is where further requirements would go. At the recovery rate set below, 0.1 per 10
        // ticks, 5 mana takes 500 ticks (25 seconds) to regain, which is half of what one eaten
        // string gives.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_make_cobweb"), object(
                "type", "shape_shifter_curse:item_on_item",
                "using_item_condition", object(
                        "type", "shape_shifter_curse:ingredient",
                        "ingredient", object(
                                "item", "minecraft:string"
                        )
                ),
                "on_item_condition", object(
                        "type", "shape_shifter_curse:ingredient",
                        "ingredient", object(
                                "item", "minecraft:string"
                        )
                ),
                "using_item_action", object(
                        "type", "shape_shifter_curse:consume",
                        "amount", 1
                ),
                "on_item_action", object(
                        "type", "shape_shifter_curse:consume",
                        "amount", 1
                ),
                "result", object(
                        "item", "minecraft:cobweb",
                        "amount", 1
                ),
                "entity_action", object(
                        "type", "shape_shifter_curse:and",
                        "actions", array(
                                object(
                                        "type", "shape_shifter_curse:play_sound",
                                        "sound", "minecraft:entity.shulker.hurt_closed",
                                        "volume", 0.45
                                ),
                                object(
                                        "type","shape-shifter-curse:consume_mana",
                                        "mana",5
                                )
                        )
                ),
                "condition", object(
                        "type","shape_shifter_curse:and",
                        "conditions", array(
                                object(
                                        "type", "shape-shifter-curse:has_mana",
                                        "mana", 5
                                )

                        )
                )

        ));
        // Using a cobweb on a composter takes one of each and gives one web_composter, with the
        // same sound, for 20 mana. The has_mana gate again equals the spend. At 0.1 mana per 10
        // ticks, 20 mana takes 2000 ticks (100 seconds) of passive recovery, or two eaten strings.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_make_web_composter"), object(
                "type", "shape_shifter_curse:item_on_item",
                "using_item_condition", object(
                        "type", "shape_shifter_curse:ingredient",
                        "ingredient", object(
                                "item", "minecraft:cobweb"
                        )
                ),
                "on_item_condition", object(
                        "type", "shape_shifter_curse:ingredient",
                        "ingredient", object(
                                "item", "minecraft:composter"
                        )
                ),
                "using_item_action", object(
                        "type", "shape_shifter_curse:consume",
                        "amount", 1
                ),
                "on_item_action", object(
                        "type", "shape_shifter_curse:consume",
                        "amount", 1
                ),
                "result", object(
                        "item", "shape-shifter-curse:web_composter",
                        "amount", 1
                ),
                "entity_action", object(
                        "type", "shape_shifter_curse:and",
                        "actions", array(
                                object(
                                        "type", "shape_shifter_curse:play_sound",
                                        "sound", "minecraft:entity.shulker.hurt_closed",
                                        "volume", 0.45
                                ),
                                object(
                                        "type","shape-shifter-curse:consume_mana",
                                        "mana",20
                                )
                        )
                ),
                "condition", object(
                        "type","shape_shifter_curse:and",
                        "conditions", array(
                                object(
                                        "type", "shape-shifter-curse:has_mana",
                                        "mana", 20
                                )

                        )
                )

        ));
        // The only entry in this method that names a mana type: web_resource, with form_spider_3
        // as its source. The gain_mana, consume_mana and has_mana entries here carry amounts only,
        // with no type of their own.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_mana"), object(
                "type","shape-shifter-curse:mana_type_power","mana_type","shape-shifter-curse:web_resource","mana_source","shape-shifter-curse:form_spider_3"
        ));
        // Gains 8 mana on a hit that is not from a projectile (the projectile damage condition is
        // inverted), and only when the target has entangled_full_effect. The 20-tick cooldown
        // limits this to at most 8 mana per 20-tick span, however many hits land. The web shots
        // above set enable_entangled_effect false, so they are not the source of this effect.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_mana_attack_cocooned_enemy"), object(
                "type", "shape_shifter_curse:self_action_on_hit",
                "entity_action", object(
                        "type", "shape_shifter_curse:and",
                        "actions", array(
                                object(
                                        "type", "shape-shifter-curse:gain_mana",
                                        "mana", 8
                                )
                        )
                ),
                "damage_condition", object(
                        "type", "shape_shifter_curse:projectile",
                        "inverted", true
                ),
                "target_condition", object(
                        "type", "shape_shifter_curse:status_effect",
                        "effect", "shape-shifter-curse:entangled_full_effect"
                ),
                "cooldown", 20
        ));
        // Gains 10 mana only when using a string item finishes, as the trigger is "finish", so
        // starting to use one and breaking off gives nothing. One completed use pays for two
        // cobwebs at 5 mana each.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_mana_eat_string"), object(
                "type", "shape_shifter_curse:action_on_item_use",
                "entity_action", object(
                        "type", "shape_shifter_curse:and",
                        "actions", array(
                                object(
                                        "type", "shape-shifter-curse:gain_mana",
                                        "mana", 10
                                )
                        )
                ),
                "item_condition", object(
                        "type", "shape_shifter_curse:ingredient",
                        "ingredient", object(
                                "item", "minecraft:string"
                        )
                ),
                "trigger", "finish"
        ));
        // Adds 0.1 mana every 10 ticks with no condition. That is 0.2 per second and 12 per minute
        // at 20 ticks per second. This is the only passive source here; all other gains need a hit
        // or an item use.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_mana_recover"), object(
                "type", "shape_shifter_curse:action_over_time",
                "entity_action", object(
                        "type", "shape-shifter-curse:gain_mana",
                        "mana", 0.1
                ),
                "interval", 10
        ));
        // Night vision at strength 0.4, switched off while the entity is submerged in water
        // because the submerged_in condition is inverted.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_night_vision"), object(
                "type", "shape_shifter_curse:night_vision",
                "strength", 0.4,
                "condition", object(
                        "type", "shape_shifter_curse:submerged_in",
                        "fluid", "minecraft:water",
                        "inverted", true
                )
        ));
        // Blocks only minecraft:poison. Any further effect ids go into the same array.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_poison_immunity"), object(
                "type", "shape_shifter_curse:effect_immunity", "effects", array("minecraft:poison")
        ));
        // Same on-block and not-in-water condition as the form 2 slowdown, but with -0.2 instead
        // of -0.1. If multiply_base scales the base value, a 0.1 base becomes 0.08 here, against
        // 0.09 for form 2.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_speed_down"), object(
                "type", "shape_shifter_curse:conditioned_attribute",
                "modifier", object(
                        "attribute", "minecraft:generic.movement_speed",
                        "operation", "multiply_base",
                        "value", -0.2
                ),
                "tick_rate", 2,
                "condition", object(
                        "type", "shape_shifter_curse:and",
                        "conditions", array(
                                object("type", "shape_shifter_curse:on_block"),
                                object("type", "shape_shifter_curse:in_block", "block_condition", object("type", "shape_shifter_curse:block", "block", "minecraft:water"), "inverted", true)
                        )
                )
        ));
        // Sets food and saturation to 0 (set_total) for any item that passes every check in the
        // and-list. The item must be food and must not carry the ignore_diet or ignore_vc_eat
        // tags. It must also match none of diet_raw_meat, rotten flesh and spider_fluid_cocoon,
        // since the whole or is inverted. Finally, it must fail the is_morph_scale_food check. So
        // raw meat, rotten flesh, the cocoon and morph scale food keep their normal values, while
        // any other food without those tags gives nothing.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:form_spider_3_spider_fluid_cocoon_only"), object(
                "type", "shape_shifter_curse:modify_food",
                "food_modifiers", array(object("operation", "set_total", "value", 0.0)),
                "saturation_modifiers", array(object("operation", "set_total", "value", 0.0)),
                "item_condition", object("type", "shape_shifter_curse:and", "conditions", array(
                        object("type", "shape_shifter_curse:food"),
                        object("type", "shape_shifter_curse:ingredient", "ingredient", object("tag", "shape-shifter-curse:ignore_diet"), "inverted", true),
                        object("type", "shape_shifter_curse:ingredient", "ingredient", object("tag", "shape-shifter-curse:ignore_vc_eat"), "inverted", true),
                        object("type", "shape_shifter_curse:or", "conditions", array(
                                object("type", "shape_shifter_curse:ingredient", "ingredient", object("tag", "shape-shifter-curse:diet_raw_meat")),
                                object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "minecraft:rotten_flesh")),
                                object("type", "shape_shifter_curse:ingredient", "ingredient", object("item", "shape-shifter-curse:spider_fluid_cocoon"))
                        ), "inverted", true),
                        object("type", "shape-shifter-curse:is_morph_scale_food", "inverted", true)
                ))
        ));
    }
}
