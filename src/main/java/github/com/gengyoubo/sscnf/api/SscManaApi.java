/*
 * Server-side front end to FormActivePowerService's mana pool that checks for an active mana type
 * first and falls back to neutral answers when there is none. Without a pool, reads return 0 or an
 * empty Optional, writes do nothing, and consumeMana returns false. Every method except
 * synchronizeMana goes through hasManaPool, so a null player throws NullPointerException. Amount
 * and value checks run before the pool check, so bad input throws even for players without a pool.
 */
package github.com.gengyoubo.sscnf.api;

import github.com.gengyoubo.sscnf.power.FormActivePowerService;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class SscManaApi {
    private SscManaApi() {
    }

    public static boolean hasManaPool(ServerPlayer player) {
        return FormActivePowerService.hasActiveManaType(Objects.requireNonNull(player, "player"));
    }

    public static Optional<ResourceLocation> manaType(ServerPlayer player) {
        return hasManaPool(player)
                ? Optional.of(ResourceLocation.parse(FormActivePowerService.manaType(player)))
                : Optional.empty();
    }

    public static float mana(ServerPlayer player) {
        return hasManaPool(player) ? FormActivePowerService.mana(player) : 0.0F;
    }

    public static float maximumMana(ServerPlayer player) {
        return hasManaPool(player) ? FormActivePowerService.maximumMana(player) : 0.0F;
    }

    public static float manaPercent(ServerPlayer player) {
        return hasManaPool(player) ? FormActivePowerService.manaPercent(player) : 0.0F;
    }

    /**
     * The amount is validated first, so a negative or NaN amount throws rather than answering
     * false for a player without a pool.
     */
    public static boolean hasMana(ServerPlayer player, float amount) {
        requireAmount(amount);
        return hasManaPool(player) && FormActivePowerService.hasMana(player, amount);
    }

    /**
     * Only NaN and infinities are rejected here; unlike the amount-based methods, negative values
     * are passed through to the service.
     */
    public static void setMana(ServerPlayer player, float value) {
        if (!Float.isFinite(value)) {
            throw new IllegalArgumentException("value must be finite");
        }
        if (hasManaPool(player)) {
            FormActivePowerService.setMana(player, value);
        }
    }

    public static void gainMana(ServerPlayer player, float amount) {
        requireAmount(amount);
        if (hasManaPool(player)) {
            FormActivePowerService.gainMana(player, amount);
        }
    }

    /**
     * Validation and the pool check both happen inside hasMana, so a negative amount throws
     * instead of returning false, and consumption runs only after hasMana has reported true.
     */
    public static boolean consumeMana(ServerPlayer player, float amount) {
        if (!hasMana(player, amount)) {
            return false;
        }
        FormActivePowerService.consumeMana(player, amount);
        return true;
    }

    /**
     * Forwards with only a null check and no hasManaPool guard, unlike every other operation here.
     */
    public static void synchronizeMana(ServerPlayer player) {
        FormActivePowerService.synchronizeMana(Objects.requireNonNull(player, "player"));
    }

    private static void requireAmount(float amount) {
        if (!Float.isFinite(amount) || amount < 0.0F) {
            throw new IllegalArgumentException("amount must be finite and non-negative");
        }
    }
}
