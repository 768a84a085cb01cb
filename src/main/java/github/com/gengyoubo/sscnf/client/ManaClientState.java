package github.com.gengyoubo.sscnf.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Client-side copy of the player's current mana type, amount and maximum.
 */
public final class ManaClientState {

    private static String type = "";
    private static float amount;
    private static float maximum = 20.0f;

    /** Tier map (chargeKey -> tier), cleared when the mana type changes. */
    private static final Map<String, Integer> CHARGE_TIERS = new HashMap<>();

    private ManaClientState() {}

    public static void set(String manaType, float mana, float maxMana) {
        // A null type becomes "", so type is never null and available() can call isBlank() on it.
        String newType = manaType == null ? "" : manaType;
        // A different mana type invalidates every stored charge tier.
        if (!newType.equals(type)) CHARGE_TIERS.clear();
        type = newType;
        // Clamps both values: set("x", -3f, 0f) stores amount 0 and maximum 1, so maximum is never
        // below 1.
        amount = Math.max(0f, mana);
        maximum = Math.max(1f, maxMana);
    }

    /** Records the charge tier for one key. A tier of {@code 0} or less clears it. */
    public static void setChargeTier(String chargeKey, int tier) {
        // Null or blank keys are ignored, so no tier is ever stored under them.
        if (chargeKey == null || chargeKey.isBlank()) return;
        if (tier <= 0) CHARGE_TIERS.remove(chargeKey);
        else CHARGE_TIERS.put(chargeKey, tier);
    }

    /** The charge tier the client knows for one key, else 0. */
    public static int chargeTier(String chargeKey) {
        // Keys that were never set, were cleared, or were wiped by a type change all report 0.
        return CHARGE_TIERS.getOrDefault(chargeKey, 0);
    }

    public static boolean available() {
        return !type.isBlank();
    }

    public static String type() {
        return type;
    }

    public static float amount() {
        return amount;
    }

    public static float maximum() {
        return maximum;
    }
}
