/*
 * Registers a batch of built-in form powers, each as an id parsed from a literal plus parameters
 * built with PowerParameters. PowerParameters.object takes alternating key and value arguments and
 * can nest, while PowerParameters.array gathers its arguments into a list value. Each call tree
 * therefore mirrors the JSON layout that the text blocks in the accessory file spell out directly.
 * Registration is one straight run of FormPowerRegistry.register calls, with no shared state and
 * no branching.
 */
package github.com.gengyoubo.sscnf.content;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;

import net.minecraft.resources.ResourceLocation;

/**
 * Final and package-private; it holds only the static register entry point.
 */
final class BuiltinPowers01 {
    /**
     * Entries are registered in the order written. A malformed id throws from
     * ResourceLocation.parse, and every entry after it is never registered.
     */
    static void register() {
        // The modifier adds a positive 4.0 to max health by addition, so the default 20.0 becomes
        // 24.0.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:_test_perk01"), PowerParameters.object("type", "shape_shifter_curse:attribute", "modifier", PowerParameters.object("name", "Form ocelot0 health reduction",
                "attribute", "minecraft:generic.max_health",
                "value", 4.0,
                "operation", "addition"
        )));
        // Using a potion grants 300 air through gain_air, twice the 150 the splash entry below
        // grants. Of the two entries, only this one sets hidden.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:air_from_potions"), PowerParameters.object("type", "shape_shifter_curse:action_on_item_use", "hidden", true, "item_condition", PowerParameters.object("type", "shape_shifter_curse:ingredient", "ingredient", PowerParameters.object("item", "minecraft:potion")), "entity_action", PowerParameters.object("type", "shape_shifter_curse:gain_air", "value", 300)));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:air_from_splash_potions"), PowerParameters.object("type", "shape-shifter-curse:action_on_splash_potion_take_effect", "trigger_on_no_effect", true, "entity_action", PowerParameters.object("type", "shape_shifter_curse:gain_air", "value", 150)));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:always_harvest"), PowerParameters.object("type", "shape_shifter_curse:modify_harvest", "allow", true));
        // Two sub-powers sit under multiple, and each multiplies break speed by 4 with
        // multiply_total. The underwater one requires being submerged in water and an
        // aqua_affinity enchantment level equal to 0, so it never applies when that enchantment is
        // present. The ungrounded one requires a water fluid height above 0 together with an
        // inverted on_block check.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:aqua_affinity"), PowerParameters.object("type", "shape_shifter_curse:multiple", "underwater", PowerParameters.object("type", "shape_shifter_curse:modify_break_speed", "modifier", PowerParameters.object("operation", "multiply_total", "value", 4), "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:submerged_in", "fluid", "minecraft:water"),
                PowerParameters.object("type", "shape_shifter_curse:enchantment", "enchantment", "minecraft:aqua_affinity", "comparison", "==", "compare_to", 0)
        ))), "ungrounded", PowerParameters.object("type", "shape_shifter_curse:modify_break_speed", "modifier", PowerParameters.object("operation", "multiply_total", "value", 4), "condition", PowerParameters.object("type", "shape_shifter_curse:and", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:fluid_height", "fluid", "minecraft:water", "comparison", ">", "compare_to", 0),
                PowerParameters.object("type", "shape_shifter_curse:on_block", "inverted", true)
        )))));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:aquatic"), PowerParameters.object("type", "shape_shifter_curse:entity_group", "group", "aquatic", "hidden", true));
        // The or passes in two cases. The first inventory check looks for is_weapon items in the
        // main hand and is itself inverted, so it passes when no weapon is held there. The second
        // compares the main-hand item count to 0, which covers an empty hand. In either case the
        // 7.0 attack damage addition applies, with tick_rate 1.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:barehand_attack_up"), PowerParameters.object("type", "shape_shifter_curse:conditioned_attribute", "condition", PowerParameters.object("type", "shape_shifter_curse:or", "conditions", PowerParameters.array(
                PowerParameters.object("type", "shape_shifter_curse:inventory", "process_mode", "items", "item_condition", PowerParameters.object("type", "shape-shifter-curse:is_weapon"), "slots", PowerParameters.array("weapon.mainhand"), "inverted", true),
                PowerParameters.object("type", "shape_shifter_curse:inventory", "process_mode", "items", "comparison", "==", "compare_to", 0, "slots", PowerParameters.array("weapon.mainhand"))
        )), "modifier", PowerParameters.object("attribute", "minecraft:generic.attack_damage", "name", "Extra Attack Damage", "operation", "addition", "value", 7.0), "tick_rate", 1));
        // multiply_base with 6.5 scales the base break speed, gated only by the
        // can_barehand_digging condition.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:barehand_digging_speed_up"), PowerParameters.object("type", "shape_shifter_curse:modify_break_speed", "condition", PowerParameters.object("type", "shape-shifter-curse:can_barehand_digging"), "modifier", PowerParameters.object("operation", "multiply_base", "value", 6.5)));
        // Same parameters as cat_vision below: night vision at strength 0.4, with the
        // water-submersion check inverted so the effect is off while submerged.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:bat_vision"), PowerParameters.object("type", "shape_shifter_curse:night_vision", "strength", 0.4, "condition", PowerParameters.object("type", "shape_shifter_curse:submerged_in", "fluid", "minecraft:water", "inverted", true)));
        // This and the next two entries, like disable_player_rotation, pass only a type and no
        // further keys.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:breathing_under_water"), PowerParameters.object("type", "shape-shifter-curse:breathing_under_water"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:bypass_landing_effect"), PowerParameters.object("type", "shape-shifter-curse:bypass_landing_effect"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:bypass_stepping_effect"), PowerParameters.object("type", "shape-shifter-curse:bypass_stepping_effect"));
        // Amethyst shards give 10 hunger against 1 for string below; both use saturation_modifier
        // 0.3 and always_edible true.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:can_eat_amethyst_shard"), PowerParameters.object("type", "shape-shifter-curse:custom_edible", "item_id_list", PowerParameters.array("minecraft:amethyst_shard"), "hunger", 10, "saturation_modifier", 0.3, "always_edible", true));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:can_eat_string"), PowerParameters.object("type", "shape-shifter-curse:custom_edible", "item_id_list", PowerParameters.array("minecraft:string"), "hunger", 1, "saturation_modifier", 0.3, "always_edible", true));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:can_fly"), PowerParameters.object("type", "shape_shifter_curse:creative_flight"));
        // This and cat_friendly carry only the simple type and no parameters, so their ids are all
        // that tells them apart.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:can_loot_spider_fluid_cocoon"), PowerParameters.object("type", "shape_shifter_curse:simple"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:cat_friendly"), PowerParameters.object("type", "shape_shifter_curse:simple"));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:cat_vision"), PowerParameters.object("type", "shape_shifter_curse:night_vision", "strength", 0.4, "condition", PowerParameters.object("type", "shape_shifter_curse:submerged_in", "fluid", "minecraft:water", "inverted", true)));
        // Adds 6.0 to dealt damage by addition. No condition key is given, so nothing in these
        // parameters limits when it applies.
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:damage_up"), PowerParameters.object("type", "shape_shifter_curse:modify_damage_dealt", "modifier", PowerParameters.object("name", "Extra damage when submerged", "operation", "addition", "value", 6.0)));
        FormPowerRegistry.register(ResourceLocation.parse("shape-shifter-curse:disable_player_rotation"), PowerParameters.object("type", "shape-shifter-curse:disable_player_rotation"));
    }
}
