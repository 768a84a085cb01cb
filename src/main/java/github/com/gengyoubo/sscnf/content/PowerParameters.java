/*
 * Builds Gson trees from Java varargs. object takes alternating key/value arguments, array takes
 * elements, and both convert each value through value().
 */
package github.com.gengyoubo.sscnf.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public final class PowerParameters {
    private PowerParameters() {
    }

    /**
     * An odd argument count is rejected before any object is built. Keys are cast to String, so a
     * non-String key throws ClassCastException. A repeated key replaces the earlier value.
     */
    public static JsonObject object(Object... entries) {
        if (entries.length % 2 != 0) {
            throw new IllegalArgumentException("Expected key/value pairs");
        }
        JsonObject result = new JsonObject();
        for (int i = 0; i < entries.length; i += 2) {
            result.add((String) entries[i], value(entries[i + 1]));
        }
        return result;
    }

    public static JsonArray array(Object... entries) {
        JsonArray result = new JsonArray();
        for (Object entry : entries) {
            result.add(value(entry));
        }
        return result;
    }

    /**
     * An existing JsonElement is inserted as the same instance, and null becomes JsonNull.
     * Anything that is not a Boolean or Number must be a String, or the cast throws.
     */
    private static JsonElement value(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement json) {
            return json;
        }
        if (value instanceof Boolean b) {
            return new JsonPrimitive(b);
        }
        if (value instanceof Number n) {
            return new JsonPrimitive(n);
        }
        return new JsonPrimitive((String) value);
    }
}
