/*
 * Runs the mod's built-in content setup in one fixed sequence: accessory setup first, then
 * seventeen numbered power batches, then 742 calls to SscJavaRegistries.attachPowerReference. Each
 * attach call takes two ids, and land() builds both in the shape-shifter-curse namespace. The
 * first id stays the same across a run of consecutive calls, which gives 30 runs ordered
 * alphabetically by that first id, from allay_sp to spider_3. The class keeps no state of its own,
 * so every effect goes through the classes it calls. The only order the code fixes itself is the
 * order of the statements inside register().
 */
package github.com.gengyoubo.sscnf.content;

import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds only static members and has a private constructor, so callers use it only through
 * BuiltinContent.register(). The private helper land() is what keeps every id in this class in one
 * namespace.
 */
public final class BuiltinContent {
	/**
	 * Empty and private, so no code outside this class can create an instance, and the class
	 * itself never does; the final modifier also rules out subclasses.
	 */
	private BuiltinContent() {
	}

	/**
	 * Does all of its work through straight-line calls, with no loop, condition or return value,
	 * and it does not guard against a second run. Calling it again repeats every batch
	 * registration and every attach call, and any effect of those repeats is decided by the called
	 * classes. An exception from any statement ends the method at that point, so every later batch
	 * and every later attach call is skipped. A failure in BuiltinBetaAccessories, for example,
	 * would leave all seventeen batches and all 742 attachments unrun.
	 */
	public static void register() {
		// Runs before every numbered batch and before the attach block, so whatever it registers
		// is already in place when the first power batch starts. Moving it below the batches would
		// change that order for anything that depends on it.
		BuiltinBetaAccessories.register();
		// The batches run in ascending numeric order, 01 through 23; 03, 04, 06, 13, 14 and 20 are
		// not in this source. Each one is named here explicitly rather than discovered. A new batch
		// class only runs from this method if a call is added to the list, and that call should sit
		// above the attachment block.
		BuiltinPowers01.register();
		BuiltinPowers02.register();
		BuiltinPowers05.register();
		BuiltinPowers07.register();
		BuiltinPowers08.register();
		BuiltinPowers09.register();
		BuiltinPowers10.register();
		BuiltinPowers11.register();
		BuiltinPowers12.register();
		BuiltinPowers15.register();
		BuiltinPowers16.register();
		BuiltinPowers17.register();
		BuiltinPowers18.register();
		BuiltinPowers19.register();
		BuiltinPowers21.register();
		BuiltinPowers22.register();
		// Last of the seventeen batch calls; from here on, every statement in the method is an
		// attach call. Any batch added later should go on this side of the attach block so that
		// the existing ordering still holds.
		BuiltinPowers23.register();
		// Starts the attach block, which needs every batch above to have returned first. Each line
		// calls land() twice and passes both results to attachPowerReference, so each call builds
		// two new ResourceLocation objects and nothing is cached. The allay_sp run has 27 calls.
		// It shares slow_falling and bypass_landing_effect with bat_2 and bat_3, velvet_paws with
		// feral_cat_sp and ocelot_1 to ocelot_3, and no_step_sound with ocelot_2 and ocelot_3.
		// Changing one of those shared ids therefore touches several runs.
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_fly_hunger"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_projectile_damage_up"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_attack_heal"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_melee_damage_down"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("slow_falling"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("bypass_landing_effect"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_amethyst_shard_only"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_mob_glow_in_range"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_prevent_digging_when_fly"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_levitate_speed_up"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_digging_speed_down"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("no_exhaustion"));
		// This run and the next one use the form_force_disable_leg_armor and
		// form_force_disable_feet_armor ids. Every other run that has armor entries uses
		// form_disable_leg_armor or form_disable_feet_armor. They are different strings and so
		// different ids, and swapping one family for the other changes which id reaches
		// attachPowerReference.
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_force_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_force_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_walk_on_powder_snow"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("velvet_paws"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_sound"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_jukebox_heal"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_levitate"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_amethyst_shard_from_block"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_slipperiness"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_health"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("no_step_sound"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("can_eat_amethyst_shard"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_allay_sp_sound_key"));
		SscJavaRegistries.attachPowerReference(land("allay_sp"), land("form_camera_bobbing_float"));
		// The anubis_wolf_0 run has 13 calls. Six of its second ids go to all four anubis_wolf
		// tiers: form_anubis_wolf_twolf_friendly, form_anubis_wolf_can_eat_bone, hunger_immunity,
		// poison_immunity, form_anubis_wolf_rotten_flesh_up and form_anubis_wolf_sound_key. The
		// tier-specific entries carry _0_ in their path, such as form_anubis_wolf_0_wither_attack.
		// Catalyst and golden-apple instinct ids are shared across many species and tiers, so
		// renaming one of them means editing many calls.
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_twolf_friendly"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_0_wither_attack"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_0_wither_on_hit"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_can_eat_bone"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("hunger_immunity"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("poison_immunity"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_rotten_flesh_up"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_0_undead_damage_down"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_instinct_eat_rotten_flesh"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_0"), land("form_anubis_wolf_sound_key"));
		// The anubis_wolf_1 run has 23 calls. Besides the six ids shared by all anubis tiers, it
		// brings in the _1_ variants of the wither, summon, food and soul-speed entries. Among all
		// shown calls, form_anubis_wolf_instinct_wither_effect appears only in this run.
		// no_hurt_pet starts here and goes on through anubis_wolf_2 and anubis_wolf_3.
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_twolf_friendly"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_summon_wolf_when_hit"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_food_heal_slower"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_meat_to_rotten_flesh"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_crop_to_sand"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_wither_attack"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_wither_on_hit"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_can_eat_bone"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("hunger_immunity"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("poison_immunity"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_rotten_flesh_up"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_undead_damage_down"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_soul_speed"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_vegetarian_saturation_down"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_wither_attack_heal"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_1_wither_health"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_instinct_eat_rotten_flesh"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_instinct_wither_effect"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("no_hurt_pet"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_1"), land("form_anubis_wolf_sound_key"));
		// The anubis_wolf_2 run has 27 calls, most of them _2_ variants of the anubis_wolf_1
		// entries, plus armor, sound and temperature ids. undead_group appears only in this run.
		// form_tan_hot_resistance_mild is shared only with anubis_wolf_3. The tier number inside a
		// second id does not have to match the first id, as the call two lines below shows.
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_twolf_friendly"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_summon_wolf_when_hit"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_food_heal_slower"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_meat_to_rotten_flesh"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_crop_to_sand"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_wither_attack"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_wither_on_hit"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_can_eat_bone"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("hunger_immunity"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("poison_immunity"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_rotten_flesh_up"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_undead_damage_down"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_soul_speed"));
		// Passes an id whose path carries _3_ under the anubis_wolf_2 first id. The same string is
		// passed again in the anubis_wolf_3 run, so renaming it means editing both calls.
		// Otherwise one of them would build an id that no longer matches.
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_3_reverse_instant_damage"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_vegetarian_saturation_down"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_undead_dealt_damage_down"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_wither_attack_heal"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_2_wither_health"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("scare_skeleton"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("no_hurt_pet"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_anubis_wolf_sound_key"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("undead_group"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_2"), land("form_tan_hot_resistance_mild"));
		// The anubis_wolf_3 run has 35 calls, the largest of the anubis runs. It starts with
		// no_render_arm, which also opens bat_3, familiar_fox_3, ocelot_3 and snow_fox_3.
		// form_camera_bobbing_feral and feral_form_step_sound_speed_up are passed here and also
		// for familiar_fox_3, feral_cat_sp, ocelot_3 and snow_fox_3.
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("no_render_arm"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_twolf_friendly"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_undying"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_summon_wolf_when_hit"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_summon_wolf_on_hit"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_wither_attack"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_can_eat_bone"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("hunger_immunity"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("poison_immunity"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_rotten_flesh_up"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_undead_damage_down"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_vegetarian_saturation_down"));
		// Reuses the _2_ undead-dealt-damage id from the anubis_wolf_2 run under the tier-3 first
		// id. This is a second cross-tier reference in the anubis runs, alongside the _3_
		// reverse-instant-damage id passed for tier 2.
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_2_undead_dealt_damage_down"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_wither_attack_heal"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_wither_instant_kill"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_reverse_instant_damage"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_soul_speed"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_wither_on_hit"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_immune_instant_heal"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_immune_regeneration"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_food_heal_slower"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_wither_health"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_meat_to_rotten_flesh"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_3_crop_to_sand"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_sound"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("scare_skeleton"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("no_hurt_pet"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_anubis_wolf_sound_key"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_camera_bobbing_feral"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("feral_form_step_sound_speed_up"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("anubis_wolf_3"), land("form_tan_hot_resistance_mild"));
		// The axolotl_0 run has 8 calls and is tied with bat_0 for the smallest run. Among all
		// shown calls, hold_breath appears only here. form_axolotl_0_new_puff_speed_down is passed
		// again for axolotl_1, axolotl_2 and axolotl_3, so it is one id shared by all four axolotl
		// tiers, not one per tier.
		SscJavaRegistries.attachPowerReference(land("axolotl_0"), land("hold_breath"));
		SscJavaRegistries.attachPowerReference(land("axolotl_0"), land("form_axolotl_0_new_puff_speed_down"));
		SscJavaRegistries.attachPowerReference(land("axolotl_0"), land("form_axolotl_0_swim_speed"));
		SscJavaRegistries.attachPowerReference(land("axolotl_0"), land("form_axolotl_instinct_in_water"));
		SscJavaRegistries.attachPowerReference(land("axolotl_0"), land("form_axolotl_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("axolotl_0"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("axolotl_0"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("axolotl_0"), land("form_axolotl_sound_key"));
		// The axolotl_1 run has 19 calls. It passes form_axolotl_1_new_water_flexibility, while
		// axolotl_2 and axolotl_3 pass the _2_ variant. form_raw_fish_food_up and jump_out_water
		// go to axolotl_1 through axolotl_3. form_carnivore also goes to those three tiers and to
		// ocelot_1.
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("aquatic"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_1_swim_speed"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("breathing_under_water"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_raw_fish_food_up"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("jump_out_water"));
		// An id with _2_ in its path is passed under axolotl_1. Among the shown calls, this
		// pairing is the only one that uses this regeneration id; the axolotl_2 run does not pass
		// it.
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_2_regeneration"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_1_new_water_flexibility"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_0_new_puff_speed_down"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_disable_head_armor"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_carnivore"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_instinct_in_water"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_instinct_eat_fish"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_instinct_near_dripleaf"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_instinct_attack_fish"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_axolotl_sound_key"));
		SscJavaRegistries.attachPowerReference(land("axolotl_1"), land("form_tan_prevent_dirty_water_thirst"));
		// The axolotl_2 run has 29 calls. Its _2_ ids for oxygen regeneration, water flexibility,
		// water spurt and falling protection are passed again in the axolotl_3 run. So a rename
		// here has to be repeated there. sneaking_speed_up is shared with ocelot_1.
		// air_from_potions and air_from_splash_potions are shared with axolotl_3.
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("no_render_arm_when_sneaking"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_2_water_breathing"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("aqua_affinity"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("like_water"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("aquatic"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_1_swim_speed"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_2_new_oxygen_regeneration"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_2_dry_speed_down"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_2_new_water_flexibility"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_2_water_spurt"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_2_falling_protection"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_2_wet_health"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_raw_fish_food_up"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("jump_out_water"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_0_new_puff_speed_down"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_disable_head_armor"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_carnivore"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_2_crawling"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_keep_sneaking_when_head_collide"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("sneaking_speed_up"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("air_from_potions"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("air_from_splash_potions"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_sound"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_axolotl_sound_key"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("axolotl_2"), land("form_tan_axolotl_thirst_in_water"));
		// The axolotl_3 run has 48 calls, the second largest run after familiar_fox_3. It opens
		// with a block of fifteen form_axolotl_3_ ids, for rendering, movement, sprinting and
		// particles. After that come the ids it shares with axolotl_2, then the oxygen-health
		// series.
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_no_render_arm"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_water_breathing"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_slipperiness"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_sneaking_speed"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_sprinting_speed"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_sprinting_cost_oxygen"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_sprinting_sneaking_water_explode"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_sprinting_jump"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_sprinting_jump_high"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_sprinting_attack"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_sprint_step_height"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_particle"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_keep_sneaking_no_air"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_ground_speed_down"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_always_swimming"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("water_vision"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("aqua_affinity"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("like_water"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("aquatic"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_1_swim_speed"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_regeneration"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_water_flexibility"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_water_spurt"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_falling_protection"));
		// Starts ten consecutive calls whose second ids differ only in a trailing _0 to _9. Each
		// one is its own id with its own call, and no loop generates them. Adding or dropping a
		// step in this series therefore means adding or deleting a whole line, and the suffixes
		// must be typed exactly.
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_0"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_1"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_2"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_3"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_4"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_5"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_6"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_7"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_8"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_2_new_oxygen_health_9"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_raw_fish_food_up"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("jump_out_water"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_0_new_puff_speed_down"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_disable_head_armor"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_carnivore"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_3_crawling"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_keep_sneaking_when_head_collide"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("air_from_potions"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("air_from_splash_potions"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_sound"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_axolotl_sound_key"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("axolotl_3"), land("form_tan_axolotl_thirst_in_water"));
		// The bat_0 run has 8 calls. form_disable_chest_armor and form_bat_sound_key go to all
		// four bat tiers. form_dark_speed_up goes only to bat_0 through bat_2.
		// form_bat_instinct_in_dark and form_bat_instinct_biome appear in bat_0 and bat_1.
		SscJavaRegistries.attachPowerReference(land("bat_0"), land("form_dark_speed_up"));
		SscJavaRegistries.attachPowerReference(land("bat_0"), land("form_disable_chest_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_0"), land("form_bat_0_sun_health"));
		SscJavaRegistries.attachPowerReference(land("bat_0"), land("form_bat_instinct_in_dark"));
		SscJavaRegistries.attachPowerReference(land("bat_0"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("bat_0"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("bat_0"), land("form_bat_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("bat_0"), land("form_bat_sound_key"));
		// The bat_1 run has 20 calls. bat_vision and prevent_ranged_weapon_use first appear here
		// and continue through bat_3. damage_up and high_jump_2 appear here and in bat_2. The food
		// entries use the form_meat_food_down and form_vegetarian_food_up ids, and
		// form_vegetarian_food_up carries on through bat_3.
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("bat_vision"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_disable_chest_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("damage_up"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("high_jump_2"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_dark_speed_up"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_1_sun_speed_down"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_1_sun_health"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_1_falling_protection"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("prevent_ranged_weapon_use"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_meat_food_down"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_vegetarian_food_up"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_instinct_in_dark"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_instinct_eat_fruit"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_instinct_in_air"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_instinct_near_dripstone"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("bat_1"), land("form_bat_sound_key"));
		// The bat_2 run has 25 calls. Most of them are also passed for bat_3: elytra_no_render,
		// form_bat_hit_wall_damage_reduce, slow_falling, bypass_landing_effect, form_vegetarian,
		// drop_tool_after_digging, drop_weapon_after_hit, barehand_digging_speed_up,
		// always_harvest and form_bat_diamond_mining_claw_tool. Editing any of these shared ids
		// affects both runs.
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("elytra_no_render"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_bat_hit_wall_damage_reduce"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("bat_vision"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_disable_chest_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("slow_falling"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("bypass_landing_effect"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("high_jump_2"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_bat_2_sun_health"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("speed_down"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_dark_speed_up"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_bat_2_sun_speed_down"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("prevent_ranged_weapon_use"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_vegetarian"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("drop_tool_after_digging"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("drop_weapon_after_hit"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("damage_up"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("barehand_digging_speed_up"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("always_harvest"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_vegetarian_food_up"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_bat_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_bat_diamond_mining_claw_tool"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_bat_sound_key"));
		SscJavaRegistries.attachPowerReference(land("bat_2"), land("form_tan_prevent_dirty_water_thirst"));
		// The bat_3 run has 29 calls. It adds its own form_bat_3_ ids for ground speed, block
		// attach, sky speed, jumping and damage. form_tan_cold_resistance_mild is shared with
		// feral_cat_sp, ocelot_2, ocelot_3 and snow_fox_1. form_camera_bobbing_bat appears only in
		// this run.
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("no_render_arm"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("elytra_no_render"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_hit_wall_damage_reduce"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("bat_vision"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_disable_chest_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("slow_falling"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("bypass_landing_effect"));
		// The sun-health id here carries _2_, not _3_. It is the same id passed for bat_2, so the
		// two runs share one entry rather than each having its own.
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_2_sun_health"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_3_ground_speed_down"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_3_block_attach"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_3_sky_speed"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_3_jump_boost"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_3_jump_high"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("prevent_ranged_weapon_use"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_vegetarian"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("drop_tool_after_digging"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("drop_weapon_after_hit"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_3_damage_up_when_no_sun"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("barehand_digging_speed_up"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("always_harvest"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_vegetarian_food_up"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_diamond_mining_claw_tool"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_bat_sound_key"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_camera_bobbing_bat"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("bat_3"), land("form_tan_cold_resistance_mild"));
		// The familiar_fox_0 run has 11 calls. witch_friendly and form_familiar_fox_sound_key go
		// to every familiar_fox tier. form_familiar_fox_0_sprint_speed_up and
		// form_familiar_fox_0_water_speed_down are also passed for familiar_fox_1, snow_fox_0 and
		// snow_fox_1. That makes these ids cross species as well as tiers, so a rename here
		// reaches the snow_fox runs too.
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_familiar_fox_0_sprint_speed_up"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_familiar_fox_0_looting"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_familiar_fox_0_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_familiar_fox_0_dizzy_when_attack_witch"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_familiar_fox_instinct_moving_on_snow"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_familiar_fox_instinct_eat_berry"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_familiar_fox_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("witch_friendly"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_0"), land("form_familiar_fox_sound_key"));
		// The familiar_fox_1 run has 17 calls. form_familiar_fox_use_entity_cooldown,
		// prevent_berry_effect and pillager_friendly start here and continue through
		// familiar_fox_3. prevent_berry_effect is also passed for snow_fox_1 through snow_fox_3.
		// form_all_food_down has a bare name here, while tiers 2 and 3 use the separate ids
		// form_all_food_down2 and form_all_food_down3.
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_0_sprint_speed_up"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_1_looting"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_1_use_normal_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_1_dizzy_when_attack_illager"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_use_entity_cooldown"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_all_food_down"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_0_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_1_health"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_instinct_in_berry_bush"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_instinct_looking_witch"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("witch_friendly"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("prevent_berry_effect"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("pillager_friendly"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_1"), land("form_familiar_fox_sound_key"));
		// The familiar_fox_2 run has 40 calls. Many of its second ids carry _3_, such as the
		// mob-glow, creature-use, bottle, water-speed, no-attack-witch and particle entries, and
		// the familiar_fox_3 run passes the same strings. The _2_ fireball, charm-paper,
		// fireball-kind and low-mana ids are shared with familiar_fox_3 as well, but mana itself
		// is split: this run passes form_familiar_fox_2_mana and tier 3 passes
		// form_familiar_fox_3_mana.
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("no_render_arm_when_sneaking"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_sprint_speed_up"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_1_looting"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_3_mob_glow_in_range"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_3_use_normal_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_3_use_human_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_3_use_enemy_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_use_illager_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_3_use_human_creature_bottle"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_use_illager_creature_bottle"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_use_entity_cooldown"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_fire_arrow_cooldown"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_health"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_all_food_down2"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_3_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_attract_to_witch"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_3_no_attack_witch"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_3_particle"));
		// The three potion-crafting ids here carry _2_. The familiar_fox_3 run passes its own _3_
		// versions in their place instead of reusing these, unlike most of the ids this run shares
		// with tier 3.
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_craft_healing_potion"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_craft_harming_potion"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_craft_poison_potion"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("witch_friendly"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("prevent_berry_effect"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("pillager_friendly"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("scare_villager"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("modify_potion_stack_8"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_stick_fireball"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_stick_fireball_damage"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_charm_paper_fireball"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_charm_paper_fireball_damage"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_fireball_kind_boolean_resource"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_mana"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_low_mana_exhaustion"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_low_mana_debuff"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_sound_key"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_2"), land("form_familiar_fox_2_tan_temperature_modify"));
		// The familiar_fox_3 run has 55 calls, the largest run in the method. It combines its own
		// _3_ ids, the _2_ fireball and low-mana ids shared with familiar_fox_2, and the sound and
		// friendliness ids used by every fox tier. form_familiar_fox_fire_explode_cooldown appears
		// only in this run.
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("no_render_arm"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_particle"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_craft_healing_potion"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_craft_harming_potion"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_craft_poison_potion"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_sprint_speed_up"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_digging_speed_down"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_mob_glow_in_range"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_health"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_no_buff_effect"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_no_buff_effect_other"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_looting"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_all_food_down3"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("fire_and_lava_immunity"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_no_attack_witch"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_attract_to_witch2"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_hurt_when_attack_witch"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_use_normal_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_use_human_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_use_sorcery_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_use_illager_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_use_human_creature_bottle"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_use_sorcery_creature_bottle"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_use_illager_creature_bottle"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_use_enemy_creature"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_use_entity_cooldown"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_fire_arrow_cooldown"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_fire_explode_cooldown"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_jump_high"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_sound"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("witch_friendly"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("prevent_berry_effect"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("pillager_friendly"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("scare_villager"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("modify_potion_stack_8"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_mana"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_2_stick_fireball"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_2_stick_fireball_damage"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_2_charm_paper_fireball"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_2_charm_paper_fireball_damage"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_fireball_kind_boolean_resource"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_low_mana_exhaustion"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_2_low_mana_debuff"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_low_mana_damage"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_in_fire_cost_mana"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_fire_ring"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_sound_key"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_camera_bobbing_feral"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("feral_form_step_sound_speed_up"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("familiar_fox_3"), land("form_familiar_fox_3_tan_temperature_modify"));
		// The feral_cat_sp run has 20 calls. It has no numbered tier, and most of its ids come
		// from the ocelot runs: form_ocelot_sound, form_ocelot_sound_hurt,
		// form_ocelot_hiss_phantom, form_ocelot_sound_key and form_ocelot_3_climb_all, along with
		// scare_creepers, fall_immunity, cat_vision and cat_friendly. Only the three
		// form_feral_cat_vf_ ids at the end belong to this run alone. Changing a shared ocelot id
		// therefore changes this run too.
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("no_render_arm"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("velvet_paws"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("scare_creepers"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("fall_immunity"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_ocelot_sound"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_ocelot_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_ocelot_hiss_phantom"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_ocelot_sound_key"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_camera_bobbing_feral"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_ocelot_3_climb_all"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("feral_form_step_sound_speed_up"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("cat_vision"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_tan_cold_resistance_mild"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("cat_friendly"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_feral_cat_vf_health"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_feral_cat_vf_jump_boost"));
		SscJavaRegistries.attachPowerReference(land("feral_cat_sp"), land("form_feral_cat_vf_speed_up"));
		// The ocelot_0 run has 12 calls. scare_creepers, form_ocelot_hiss_phantom and
		// form_ocelot_sound_key go to every ocelot tier and to feral_cat_sp. toggle_clip_at_ledge
		// ends each ocelot run from tier 0 to tier 3 but is not passed for feral_cat_sp.
		// hunger_immunity here and in ocelot_1 is the same id that the anubis_wolf runs use.
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("scare_creepers"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("sneaking_speed_up_low"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("form_ocelot_0_health"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("form_vegetarian_food_down"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("hunger_immunity"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("form_ocelot_instinct_eat_raw_meat"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("form_ocelot_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("form_ocelot_hiss_phantom"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("form_ocelot_sound_key"));
		SscJavaRegistries.attachPowerReference(land("ocelot_0"), land("toggle_clip_at_ledge"));
		// The ocelot_1 run has 23 calls. It passes form_ocelot_2_light_armor and
		// form_ocelot_2_climb_wood under the tier-1 first id, and the ocelot_2 run passes the same
		// two ids. For sneaking jumps, though, it has its own form_ocelot_1_sneaking_jump_far,
		// separate from tier 2's form_ocelot_2_sneaking_jump_far. cat_friendly starts here and
		// continues through ocelot_3.
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("scare_creepers"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("sneaking_speed_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("fall_immunity"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("barehand_attack_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_1_health"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_raw_meat_food_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_carnivore"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_2_light_armor"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("sprint_speed_down"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("velvet_paws"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_2_climb_wood"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("hunger_immunity"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_1_sneaking_jump_far"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_instinct_on_leaf"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_instinct_attack_barepaw"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_instinct_eat_raw_meat"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_hiss_phantom"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("form_ocelot_sound_key"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("cat_friendly"));
		SscJavaRegistries.attachPowerReference(land("ocelot_1"), land("toggle_clip_at_ledge"));
		// The ocelot_2 run has 32 calls. The ocelot_3 run reuses six of its _2_ ids: health,
		// sneaking speed, water speed, raw-meat-only, arrow dodge and barepaw sweeping.
		// hotblooded, no_shield, more_exhaustion and prevent_sprinting are shared with ocelot_3,
		// and prevent_sprinting is also passed for spider_1.
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("no_render_arm_when_sneaking"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_sneaking_scale"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("scare_creepers"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("fall_immunity"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("barehand_attack_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_health"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_raw_meat_food_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_light_armor"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("cat_vision"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_sneaking_jump_far"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_sneaking_jump_high"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_sneaking_speed_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("hotblooded"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("no_shield"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("velvet_paws"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("more_exhaustion"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("prevent_sprinting"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_climb_wood"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_raw_meat_only"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_sneaking_hunger"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_arrow_dodge"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_2_barepaw_sweeping"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_sound"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("no_step_sound"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_hiss_phantom"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_ocelot_sound_key"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("form_tan_cold_resistance_mild"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("cat_friendly"));
		SscJavaRegistries.attachPowerReference(land("ocelot_2"), land("toggle_clip_at_ledge"));
		// The ocelot_3 run has 37 calls. For climbing it passes form_ocelot_3_climb_all, the same
		// id used by feral_cat_sp, and not the climb-wood id from tiers 1 and 2. Its _3_ entries
		// for jumping, hunger, sneaking jump clash and step height appear only in this run.
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("no_render_arm"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("scare_creepers"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("fall_immunity"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("barehand_attack_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_2_health"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_raw_meat_food_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_disable_chest_armor"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("cat_vision"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_2_sneaking_speed_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_3_jump_far"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_3_jump_high"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_3_hunger"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_3_sneaking_jump_clash"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_3_sneaking_step_height"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("hotblooded"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("no_shield"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("velvet_paws"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("more_exhaustion"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("prevent_sprinting"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_2_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_3_climb_all"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_2_raw_meat_only"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_2_arrow_dodge"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_2_barepaw_sweeping"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_sound"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("no_step_sound"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_hiss_phantom"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_ocelot_sound_key"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_camera_bobbing_feral"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("feral_form_step_sound_speed_up"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("form_tan_cold_resistance_mild"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("cat_friendly"));
		SscJavaRegistries.attachPowerReference(land("ocelot_3"), land("toggle_clip_at_ledge"));
		// The snow_fox_0 run has 10 calls. Six of them pass familiar_fox ids unchanged: the _0_
		// sprint and water-speed entries, three instinct entries and form_familiar_fox_sound_key.
		// The snow_fox runs and the familiar_fox runs therefore share those ids, and editing them
		// affects both species.
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_familiar_fox_0_sprint_speed_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_familiar_fox_0_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_snow_fox_0_triple_jump"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_snow_fox_0_desert_health"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_familiar_fox_instinct_moving_on_snow"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_familiar_fox_instinct_eat_berry"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_familiar_fox_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_0"), land("form_familiar_fox_sound_key"));
		// The snow_fox_1 run has 17 calls. Four of them carry _3_ under the tier-1 first id:
		// sweet_berry_up, fox_friendly, near_lava_damage and snowball_up. The same strings come
		// back in the snow_fox_3 run, and all but the snowball one also appear in snow_fox_2. Its
		// triple-jump, critical-attack and desert-health ids are specific to tier 1.
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_familiar_fox_0_sprint_speed_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_familiar_fox_0_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_snow_fox_3_sweet_berry_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_snow_fox_3_fox_friendly"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_snow_fox_1_triple_jump"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_snow_fox_1_critical_attack_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_snow_fox_3_near_lava_damage"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_snow_fox_1_desert_health"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_snow_fox_3_snowball_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_instinct_use_catalyst"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_familiar_fox_instinct_in_berry_bush"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_familiar_fox_instinct_biome"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_snow_fox_instinct_sprint_jump"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("prevent_berry_effect"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_familiar_fox_sound_key"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_1"), land("form_tan_cold_resistance_mild"));
		// The snow_fox_2 run has 24 calls. It passes form_snow_fox_2_snowball_up where snow_fox_1
		// and snow_fox_3 pass the _3_ snowball id. The two bottled-snowfall ids and
		// form_snow_fox_walk_on_powder_snow are shared with snow_fox_3. The temperature entry is
		// form_snow_fox_2_tan_temperature_remap, which is distinct from tier 3's _3_ remap id.
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("no_render_arm_when_sneaking"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_sprint_speed_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_familiar_fox_3_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_3_fox_friendly"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_2_triple_jump"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_2_falling_protection"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_walk_on_powder_snow"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_3_enhanced_falling_attack"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_3_sweet_berry_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_snowball_transform"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_2_snowball_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_3_burn_damage_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_3_near_lava_damage"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_2_desert_health"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_2_plain_health"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_familiar_fox_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("prevent_berry_effect"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_bottled_snowfall_tool"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_bottled_snowfall_cooldown"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_familiar_fox_sound_key"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_2"), land("form_snow_fox_2_tan_temperature_remap"));
		// The snow_fox_3 run has 36 calls. form_snow_fox_3_falling_bouncing, air_speed,
		// fall_speed, keep_burn, water_bottle_put_out_fire, near_fire_damage and particle,
		// together with form_snow_fox_bounce_cooldown, appear only in this run. It also passes
		// form_familiar_fox_3_digging_speed_down, which is shared with familiar_fox_3.
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("no_render_arm"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_sprint_speed_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_familiar_fox_3_water_speed_down"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_enhanced_falling_attack"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_triple_jump"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_falling_protection"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_falling_bouncing"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_air_speed"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_fall_speed"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_bounce_cooldown"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_walk_on_powder_snow"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_snowball_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_sweet_berry_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_familiar_fox_3_digging_speed_down"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_snowball_transform"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_keep_burn"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_burn_damage_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_water_bottle_put_out_fire"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_desert_health"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_plain_health"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_near_lava_damage"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_near_fire_damage"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_particle"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_fox_friendly"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_familiar_fox_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_familiar_fox_sound"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("prevent_berry_effect"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_bottled_snowfall_tool"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_bottled_snowfall_cooldown"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_familiar_fox_sound_key"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_camera_bobbing_feral"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("feral_form_step_sound_speed_up"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_snow_fox_3_tan_temperature_remap"));
		SscJavaRegistries.attachPowerReference(land("snow_fox_3"), land("form_tan_prevent_dirty_water_thirst"));
		// The spider_0 run has 17 calls. It already passes three _3_ ids, mana_recover,
		// poison_immunity and falling_protection, which also go to spider_2 and spider_3. Of the
		// two shared instinct ids, only form_instinct_use_golden_apple is passed here.
		// form_spider_entity_group also goes to spider_2 and spider_3.
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_0_web_projectile"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_web_no_slow"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_climb_web"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_0_mana"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_entity_group"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_3_mana_recover"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_3_poison_immunity"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_3_falling_protection"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_0_vegetarian_saturation_down"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_0_dew_covered_cobweb_instinct"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_0_dew_covered_cobweb_particle"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_0_instinct_max_particle"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_instinct_use_golden_apple"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_sound"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("spider_0"), land("form_spider_sound_key"));
		// The spider_1 run has 12 calls and uses a set of second ids that mostly differ from the
		// other spider runs. disable_player_rotation and no_render_tp_item appear only here.
		// prevent_sprinting is the same id passed for ocelot_2 and ocelot_3. Its remaining entries
		// are form_spider_1_ ids for speed, jump height, darkness, particles, cocoon features and
		// instincts.
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("no_render_arm"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("disable_player_rotation"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("no_render_tp_item"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("form_spider_1_speed_down"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("form_spider_1_jump_height"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("form_spider_1_darkness"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("form_spider_1_particle"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("prevent_sprinting"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("form_spider_1_in_cocoon_features"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("form_spider_1_instinct_max_particle"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("form_spider_1_cocoon_instinct"));
		SscJavaRegistries.attachPowerReference(land("spider_1"), land("form_spider_1_base_instinct"));
		// The spider_2 run has 31 calls. Apart from form_spider_2_web_projectile,
		// form_spider_2_mana, form_spider_2_speed_down and
		// form_spider_2_meat_and_fluid_cocoon_only, most of its spider-specific ids carry _3_ and
		// are passed again in the spider_3 run. form_spider_web_break_speed ends both runs.
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("can_loot_spider_fluid_cocoon"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_2_web_projectile"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_2_mana"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_web_no_slow"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_climb_web"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_climb"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_totem_of_undying_extra_slot"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("spider_friendly"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("hostile_iron_golem"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_2_speed_down"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_falling_protection"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_burn_damage_up"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_disable_chest_armor"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("can_eat_string"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_mana_eat_string"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_entity_group"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_mana_recover"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_extra_hand_auxiliary_tools"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_extra_slot_render"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_auto_feed"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_2_meat_and_fluid_cocoon_only"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_poison_immunity"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_make_cobweb"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_make_web_composter"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_3_night_vision"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_sound"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_sound_key"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("spider_2"), land("form_spider_web_break_speed"));
		// The spider_3 run has 37 calls and is the final run in the method.
		// form_spider_3_web_bridge, jump_lower_and_far, step_height, spider_fluid_cocoon_only,
		// mana_attack_cocooned_enemy and step_sound_speed_up appear only here. A new run added
		// after this call still executes after every batch registration, provided it stays inside
		// register().
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_mana"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_web_no_slow"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_climb_web"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_climb"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("can_loot_spider_fluid_cocoon"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_web_projectile"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_web_bridge"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_totem_of_undying_extra_slot"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("spider_friendly"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("hostile_iron_golem"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_speed_down"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_jump_lower_and_far"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_step_height"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_night_vision"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_poison_immunity"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_falling_protection"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_burn_damage_up"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_disable_chest_armor"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_disable_feet_armor"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_disable_leg_armor"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("can_eat_string"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_mana_eat_string"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_entity_group"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_mana_recover"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_make_cobweb"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_extra_hand_auxiliary_tools"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_spider_fluid_cocoon_only"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_extra_slot_render"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_make_web_composter"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_mana_attack_cocooned_enemy"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_auto_feed"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_sound"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_sound_hurt"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_sound_key"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_3_step_sound_speed_up"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_tan_prevent_dirty_water_thirst"));
		SscJavaRegistries.attachPowerReference(land("spider_3"), land("form_spider_web_break_speed"));
	}

	/**
	 * Builds every id used in register() by putting the fixed shape-shifter-curse namespace in
	 * front of the given path, so callers only pass the path part. For example, land("allay_sp")
	 * builds the string "shape-shifter-curse:allay_sp", and parsing that gives namespace
	 * shape-shifter-curse and path allay_sp. A path that already contains a colon would add a
	 * second one to the string handed to the parser.
	 */
	private static ResourceLocation land(String value) {
		// ResourceLocation.parse splits the string at the colon and checks both halves against
		// Minecraft's allowed character sets. It throws on characters such as uppercase letters or
		// spaces, so a badly typed path in any attach call stops register() at that call. The
		// namespace here uses only lowercase letters and hyphens, and the parser accepts both.
		return ResourceLocation.parse("shape-shifter-curse:" + value);
	}

}
