// Stand-in for the host: the world's game rules, with registration of new boolean rules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
    private final Map<Key<?>, Value<?>> rules = new HashMap<>();
    public static final Key<IntegerValue> RULE_RANDOMTICKING = register("randomTickSpeed", Category.UPDATES, IntegerValue.create(3));

    public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category);
        if (TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    public GameRules() {
        TYPES.forEach((key, type) -> rules.put(key, type.factory.get()));
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) {
        // A rule registered after this instance was built gets its default on first read; in the
        // game that key gives null.
        return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).factory.get());
    }

    public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }
    public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }

    public enum Category { PLAYER, UPDATES, MISC, MOBS, SPAWNING, DROPS, CHAT }

    /**
     * Keys compare by name and category here; the game's keys compare by name alone.
     */
    public record Key<T extends Value<T>>(String getId, Category getCategory) {}

    public static final class Type<T extends Value<T>> {
        private final java.util.function.Supplier<Value<?>> factory;
        Type(java.util.function.Supplier<Value<?>> factory) { this.factory = factory; }
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }
        public static Type<BooleanValue> create(boolean defaultValue) { return new Type<>(() -> new BooleanValue(defaultValue)); }
        public boolean get() { return value; }
        public void set(boolean value, MinecraftServer server) { this.value = value; }
    }

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;

        IntegerValue(int value) { this.value = value; }
        public static Type<IntegerValue> create(int defaultValue) { return new Type<>(() -> new IntegerValue(defaultValue)); }
        public int get() { return value; }
        public void set(int value, MinecraftServer server) { this.value = value; }
    }
}
