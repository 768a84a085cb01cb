package github.com.gengyoubo.sscnf.other.perk;

import github.com.gengyoubo.sscnf.api.SscApi;
import github.com.gengyoubo.sscnf.api.registry.Perk;
import github.com.gengyoubo.sscnf.api.registry.PerkTree;
import github.com.gengyoubo.sscnf.api.registry.SscJavaRegistries;
import github.com.gengyoubo.sscnf.data.PlayerFormData;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.network.ModNetwork;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Buys perks at the form attuner. The server repeats every check the screen makes, since a client
 * can send any perk id.
 */
public final class PerkService {
    /** The tier of the attuner each player last opened; a player who opened none has tier 0. */
    private static final Map<UUID, Integer> ATTUNER_TIERS = new ConcurrentHashMap<>();

    /** The lower-case name ends the message key screen.shape-shifter-curse.form_attuner.purchase.<name>. */
    public enum UnlockResult {
        SUCCESS, UNKNOWN_PERK, NOT_IMPLEMENTED, ALREADY_UNLOCKED, WRONG_FORM, TIER_TOO_LOW, MISSING_PREREQUISITE,
        NOT_ENOUGH_ITEMS, NOT_ENOUGH_EXPERIENCE, NOT_ENOUGH_LEVELS
    }

    private PerkService() {}

    /** Remembers the attuner's tier for the player's purchases and opens its screen on the client. */
    public static void openAttuner(ServerPlayer player, int tier) {
        ATTUNER_TIERS.put(player.getUUID(), tier);
        ModNetwork.refreshFormAttuner(player, "");
    }

    public static int attunerTier(ServerPlayer player) { return ATTUNER_TIERS.getOrDefault(player.getUUID(), 0); }

    /**
     * Every check runs before anything is taken, so a refused purchase costs nothing. The cost is
     * chosen in the order the screen shows it: items, else experience points, else levels.
     */
    public static UnlockResult unlock(ServerPlayer player, ResourceLocation perkId) {
        Perk perk = SscJavaRegistries.perk(perkId).orElse(null);
        PerkTree tree = SscJavaRegistries.perkTreeFor(perkId).orElse(null);
        PlayerFormData data = SscApi.currentForm(player).orElse(null);
        if (perk == null || tree == null || data == null) return UnlockResult.UNKNOWN_PERK;
        if (!perk.implemented()) return UnlockResult.NOT_IMPLEMENTED;
        if (data.getUnlockedPerks().contains(perkId)) return UnlockResult.ALREADY_UNLOCKED;
        // The same test FormPowerRegistry.applyPerks makes, so a bought perk always takes effect.
        if (!tree.formGroupId().toString().equals(data.getFormGroupId()) || !tree.matchesForm(FormManager.current(player).id()))
            return UnlockResult.WRONG_FORM;
        if (perk.requiredAttunerLevel() > attunerTier(player)) return UnlockResult.TIER_TOO_LOW;
        if (!data.getUnlockedPerks().containsAll(tree.previous(perkId))) return UnlockResult.MISSING_PREREQUISITE;
        if (perk.itemCost() > 0 && perk.costItem() != null) {
            Item item = BuiltInRegistries.ITEM.get(perk.costItem());
            if (player.getInventory().countItem(item) < perk.itemCost()) return UnlockResult.NOT_ENOUGH_ITEMS;
            takeItems(player, item, perk.itemCost());
        } else if (perk.experiencePoints() > 0) {
            if (experiencePoints(player) < perk.experiencePoints()) return UnlockResult.NOT_ENOUGH_EXPERIENCE;
            player.giveExperiencePoints(-perk.experiencePoints());
        } else if (perk.experienceLevels() > 0) {
            if (player.experienceLevel < perk.experienceLevels()) return UnlockResult.NOT_ENOUGH_LEVELS;
            player.giveExperienceLevels(-perk.experienceLevels());
        }
        data.getUnlockedPerks().add(perkId);
        // The client's power list is the synced one, so it has to be sent again to show the perk.
        FormManager.synchronize(player);
        return UnlockResult.SUCCESS;
    }

    private static void takeItems(ServerPlayer player, Item item, int count) {
        for (int slot = 0; slot < player.getInventory().getContainerSize() && count > 0; slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            if (!stack.is(item)) continue;
            int taken = Math.min(count, stack.getCount());
            stack.shrink(taken);
            count -= taken;
        }
    }

    /**
     * The points the player holds, worked out from the level and bar; totalExperience is not used
     * because spending levels elsewhere (enchanting) does not lower it.
     */
    private static int experiencePoints(ServerPlayer player) {
        int level = player.experienceLevel;
        long points = level <= 16 ? (long) level * level + 6L * level
                : level <= 31 ? (long) (2.5D * level * level - 40.5D * level + 360D)
                : (long) (4.5D * level * level - 162.5D * level + 2220D);
        return (int) Math.min(Integer.MAX_VALUE, points + Math.round(player.experienceProgress * player.getXpNeededForNextLevel()));
    }
}
