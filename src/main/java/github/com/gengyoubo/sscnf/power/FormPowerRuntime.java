package github.com.gengyoubo.sscnf.power;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

/**
 * Reads power parameters and runs the conditions and actions that powers carry. A condition or
 * action is matched by the path of its type, whatever its namespace. An absent condition holds and
 * an absent action does nothing; an unknown condition fails and an unknown action does nothing.
 * "inverted": true negates a condition.
 */
public final class FormPowerRuntime {
    @FunctionalInterface
    interface Condition { boolean test(Entity actor, Entity target, JsonObject data); }

    @FunctionalInterface
    interface Action { void run(Entity actor, Entity target, JsonObject data); }

    private static final Map<String, Condition> CONDITIONS = new HashMap<>();
    private static final Map<String, Action> ACTIONS = new HashMap<>();

    static {
        CONDITIONS.put("constant", (actor, target, data) -> booleanValue(data, "value", false));
        CONDITIONS.put("and", (actor, target, data) -> {
            for (JsonElement child : data.getAsJsonArray("conditions")) if (!test(actor, target, child.getAsJsonObject())) return false;
            return true;
        });
        CONDITIONS.put("or", (actor, target, data) -> {
            for (JsonElement child : data.getAsJsonArray("conditions")) if (test(actor, target, child.getAsJsonObject())) return true;
            return false;
        });
        ACTIONS.put("and", (actor, target, data) -> data.getAsJsonArray("actions").forEach(child -> execute(actor, target, child.getAsJsonObject())));
        // The types below are the ones found inside the powers whose type the code handles
        // (entity_glow's bientity_condition); the conditions of other powers stay data.
        // Bi-entity: squared distances are compared, as the host's distance condition does, so
        // compare_to 15 means within 15 blocks.
        CONDITIONS.put("distance", (actor, target, data) -> actor != null && target != null
                && compare(actor.distanceToSqr(target), stringValue(data, "comparison", ""), Math.pow(doubleValue(data, "compare_to", 0.0), 2)));
        // Bi-entity: the nested entity condition is asked of the actor alone.
        CONDITIONS.put("actor_condition", (actor, target, data) -> actor != null && test(actor, actor, data.getAsJsonObject("condition")));
        // A GUI is only drawn by a client whose HUD is not hidden (F1); a server never draws one.
        // Minecraft is touched only on the client side, so a dedicated server never loads it.
        CONDITIONS.put("can_render_gui", (actor, target, data) -> actor != null && actor.level().isClientSide && !Minecraft.getInstance().options.hideGui);
    }

    /** Unknown comparison strings fail. */
    private static boolean compare(double value, String comparison, double compareTo) {
        return switch (comparison) {
            case "<" -> value < compareTo;
            case "<=" -> value <= compareTo;
            case ">" -> value > compareTo;
            case ">=" -> value >= compareTo;
            case "==" -> value == compareTo;
            case "!=" -> value != compareTo;
            default -> false;
        };
    }

    private FormPowerRuntime() {}

    public static boolean test(Entity actor, Entity target, JsonObject condition) {
        if (condition == null) return true;
        Condition handler = CONDITIONS.get(path(condition));
        boolean result = handler != null && handler.test(actor, target, condition);
        return booleanValue(condition, "inverted", false) != result;
    }

    public static void execute(Entity actor, Entity target, JsonObject action) {
        if (action == null) return;
        Action handler = ACTIONS.get(path(action));
        if (handler != null) handler.run(actor, target, action);
    }

    /** Runs a bi-entity action: the actor acts on the target. */
    public static void executeBiEntity(Entity actor, Entity target, JsonObject action) {
        execute(actor, target, action);
    }

    private static String path(JsonObject data) {
        String type = FormPowerRegistry.typeOf(data);
        return type.substring(type.indexOf(':') + 1);
    }

    private static JsonElement primitive(JsonObject data, String key) {
        JsonElement value = data == null ? null : data.get(key);
        return value != null && value.isJsonPrimitive() ? value : null;
    }

    public static String stringValue(JsonObject data, String key, String fallback) {
        JsonElement value = primitive(data, key);
        return value == null ? fallback : value.getAsString();
    }

    public static int intValue(JsonObject data, String key, int fallback) {
        JsonElement value = primitive(data, key);
        return value != null && value.getAsJsonPrimitive().isNumber() ? value.getAsInt() : fallback;
    }

    public static float floatValue(JsonObject data, String key, float fallback) {
        JsonElement value = primitive(data, key);
        return value != null && value.getAsJsonPrimitive().isNumber() ? value.getAsFloat() : fallback;
    }

    public static double doubleValue(JsonObject data, String key, double fallback) {
        JsonElement value = primitive(data, key);
        return value != null && value.getAsJsonPrimitive().isNumber() ? value.getAsDouble() : fallback;
    }

    public static boolean booleanValue(JsonObject data, String key, boolean fallback) {
        JsonElement value = primitive(data, key);
        return value != null && value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : fallback;
    }
}
