/*
 * Registers the plus variants of two accessories: first three form powers built from JSON text
 * blocks, then two accessory entries whose per-form maps point at power ids. The accessory entries
 * refer to the form powers only by id string, so every id in the maps must match a registered id
 * character for character. The class keeps no state of its own; everything it builds is handed to
 * FormPowerRegistry and AccessoryPowers.
 */
package github.com.gengyoubo.sscnf.content;

import com.google.gson.JsonParser;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.util.AccessoryPowers;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Package-private and final, so only code in this package can call register, and nothing can
 * subclass it.
 */
final class BuiltinBetaAccessories {
    /**
     * ResourceLocation.parse throws on a malformed id rather than returning null, so a typo in any
     * literal below aborts the whole register call at that point.
     */
    private static ResourceLocation id(String value) {
        return ResourceLocation.parse(value);
    }

    /**
     * Lookups that expect these entries can only find them after this has run; it returns nothing
     * and checks nothing, so any parse failure surfaces as an exception from here.
     */
    static void register() {
        // Gson parses each text block at call time, and getAsJsonObject throws if the text is not
        // a JSON object. The effect duration of 40 is twice the interval of 20, so consecutive
        // applications overlap. The light_level comparison is <=, so level 7 itself still
        // satisfies it.
        FormPowerRegistry.register(id("shape-shifter-curse:form_bat_charm_of_night_crystal_trinket_plus"), JsonParser.parseString("""
                {
                  "type": "shape_shifter_curse:action_over_time",
                  "interval": 20,
                  "entity_action": {
                    "type": "shape_shifter_curse:apply_effect",
                    "effect": {
                      "effect": "minecraft:resistance",
                      "duration": 40,
                      "amplifier": 0
                    }
                  },
                  "condition": {
                    "type": "shape_shifter_curse:in_block",
                    "block_condition": {
                      "type": "shape_shifter_curse:light_level",
                      "comparison": "<=",
                      "compare_to": 7
                    }
                  }
                }
                """).getAsJsonObject());

        // Differs from the next power only in the wither duration: 150 here for anubis_wolf_2
        // against 200 for anubis_wolf_3, so the higher tier gets the longer effect.
        FormPowerRegistry.register(id("shape-shifter-curse:form_anubis_wolf_2_withered_bandage_trinket_plus"), JsonParser.parseString("""
                {
                  "type": "shape_shifter_curse:self_action_when_hit",
                  "entity_action": {
                    "type": "shape_shifter_curse:apply_effect",
                    "effect": {
                      "effect": "minecraft:wither",
                      "duration": 150,
                      "amplifier": 0,
                      "hide_particles": false
                    }
                  },
                  "damage_condition": {
                    "type": "shape_shifter_curse:attacker"
                  }
                }
                """).getAsJsonObject());

        FormPowerRegistry.register(id("shape-shifter-curse:form_anubis_wolf_3_withered_bandage_trinket_plus"), JsonParser.parseString("""
                {
                  "type": "shape_shifter_curse:self_action_when_hit",
                  "entity_action": {
                    "type": "shape_shifter_curse:apply_effect",
                    "effect": {
                      "effect": "minecraft:wither",
                      "duration": 200,
                      "amplifier": 0,
                      "hide_particles": false
                    }
                  },
                  "damage_condition": {
                    "type": "shape_shifter_curse:attacker"
                  }
                }
                """).getAsJsonObject());

        // The top-level list and Changes are both empty, so all of this accessory's powers come
        // from the per-form map. Each bat entry puts the charm power registered above in its first
        // list and a sun_health id in its second. Map.ofEntries throws on a duplicate key, so each
        // form id can appear only once.
        AccessoryPowers.registerAccessoryPower(id("shape-shifter-curse:charm_of_night_crystal_plus"), new AccessoryPowers.AccessoryPowerData(
                List.of(), new AccessoryPowers.Changes(List.of(), List.of()),
                Map.ofEntries(
                        Map.entry(id("shape-shifter-curse:bat_0"), new AccessoryPowers.Changes(
                                List.of(id("shape-shifter-curse:form_bat_charm_of_night_crystal_trinket_plus")),
                                List.of(id("shape-shifter-curse:form_bat_0_sun_health")))),
                        Map.entry(id("shape-shifter-curse:bat_1"), new AccessoryPowers.Changes(
                                List.of(id("shape-shifter-curse:form_bat_charm_of_night_crystal_trinket_plus")),
                                List.of(id("shape-shifter-curse:form_bat_1_sun_health")))),
                        Map.entry(id("shape-shifter-curse:bat_2"), new AccessoryPowers.Changes(
                                List.of(id("shape-shifter-curse:form_bat_charm_of_night_crystal_trinket_plus")),
                                List.of(id("shape-shifter-curse:form_bat_2_sun_health")))),
                        Map.entry(id("shape-shifter-curse:bat_3"), new AccessoryPowers.Changes(
                                List.of(id("shape-shifter-curse:form_bat_charm_of_night_crystal_trinket_plus")),
                                List.of(id("shape-shifter-curse:form_bat_2_sun_health"))))
                )));

        // anubis_wolf_0 and anubis_wolf_1 are present in the map but carry two empty lists. Tiers
        // 2 and 3 each pair their own withered-bandage power from above with the matching
        // wither_on_hit id.
        AccessoryPowers.registerAccessoryPower(id("shape-shifter-curse:withered_bandage_plus"), new AccessoryPowers.AccessoryPowerData(
                List.of(), new AccessoryPowers.Changes(List.of(), List.of()),
                Map.ofEntries(
                        Map.entry(id("shape-shifter-curse:anubis_wolf_0"), new AccessoryPowers.Changes(List.of(), List.of())),
                        Map.entry(id("shape-shifter-curse:anubis_wolf_1"), new AccessoryPowers.Changes(List.of(), List.of())),
                        Map.entry(id("shape-shifter-curse:anubis_wolf_2"), new AccessoryPowers.Changes(
                                List.of(id("shape-shifter-curse:form_anubis_wolf_2_withered_bandage_trinket_plus")),
                                List.of(id("shape-shifter-curse:form_anubis_wolf_2_wither_on_hit")))),
                        Map.entry(id("shape-shifter-curse:anubis_wolf_3"), new AccessoryPowers.Changes(
                                List.of(id("shape-shifter-curse:form_anubis_wolf_3_withered_bandage_trinket_plus")),
                                List.of(id("shape-shifter-curse:form_anubis_wolf_3_wither_on_hit"))))
                )));
    }
}
