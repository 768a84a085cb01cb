// Stand-in for the host: a config file's values with their defaults, kept in memory and saved as plain "path = value" lines.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private Path file;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Reads the file when it exists; values it lacks or that fail their check keep the default. Then writes the file back complete. */
    @Override
    public void load(Path file) {
        this.file = file;
        for (ConfigValue<?> value : values) value.reset();
        if (Files.exists(file)) {
            try {
                for (String line : Files.readAllLines(file)) {
                    int equals = line.indexOf('=');
                    if (line.isBlank() || line.trim().startsWith("#") || equals < 0) continue;
                    String key = line.substring(0, equals).trim();
                    String text = line.substring(equals + 1).trim();
                    for (ConfigValue<?> value : values) {
                        if (value.path.equals(key)) value.read(text);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        save();
    }

    /** Writes every value to the file it was loaded from; before a load there is no file. */
    @Override
    public void save() {
        if (file == null) return;
        StringBuilder out = new StringBuilder();
        for (ConfigValue<?> value : values) {
            if (value.comment != null) out.append("# ").append(value.comment).append('\n');
            out.append(value.path).append(" = ").append(value.write()).append('\n');
        }
        try {
            Files.writeString(file, out.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final List<String> sections = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String section) {
            sections.add(section);
            return this;
        }

        public Builder pop() {
            sections.remove(sections.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            // Joins the lines into one, written later as a single # line; NeoForge keeps each
            // given line as its own comment line.
            comment = String.join(" ", lines);
            return this;
        }

        /**
         * Drops the key; NeoForge keeps it as the value's translation key for the config screen.
         */
        public Builder translation(String key) { return this; }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path(path), defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path(path), defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(path), defaultValue, min, max));
        }

        /** Element type follows the new-element supplier: integers stay integers, all else is text. */
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Supplier<T> newElementSupplier, Predicate<Object> elementValidator) {
            Function<String, Object> element = newElementSupplier.get() instanceof Integer ? Integer::valueOf : text -> text;
            return add(new ListValue<>(path(path), defaultValue, element, elementValidator));
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }

        private String path(String name) {
            List<String> parts = new ArrayList<>(sections);
            parts.add(name);
            return String.join(".", parts);
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final String path;
        private final T defaultValue;
        private final Predicate<T> valid;
        private final Function<String, T> parser;
        String comment;
        private T value;

        ConfigValue(String path, T defaultValue, Function<String, T> parser, Predicate<T> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.parser = parser;
            this.valid = valid;
            this.value = defaultValue;
        }

        /**
         * Gives the default before any load; NeoForge's get throws IllegalStateException while its
         * config is not loaded.
         */
        @Override
        public T get() { return value; }

        public T getDefault() { return defaultValue; }

        public void set(T value) { this.value = value; }

        void reset() { value = defaultValue; }

        void read(String text) {
            try {
                T parsed = parser.apply(text);
                if (parsed != null && valid.test(parsed)) value = parsed;
            } catch (RuntimeException ignored) {
                // Text that does not parse leaves the default, as NeoForge corrects a bad entry.
            }
        }

        String write() { return String.valueOf(value); }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) {
            super(path, defaultValue, text -> text.equals("true") ? Boolean.TRUE : text.equals("false") ? Boolean.FALSE : null, v -> true);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, int min, int max) {
            // A number outside the range is dropped and the default is kept; NeoForge's range
            // check clamps it to the nearest bound instead.
            super(path, defaultValue, Integer::valueOf, v -> v >= min && v <= max);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double defaultValue, double min, double max) {
            super(path, defaultValue, Double::valueOf, v -> v >= min && v <= max);
        }
    }

    private static final class ListValue<T> extends ConfigValue<List<? extends T>> {
        @SuppressWarnings("unchecked")
        ListValue(String path, List<? extends T> defaultValue, Function<String, Object> element, Predicate<Object> elementValidator) {
            super(path, defaultValue, text -> {
                if (!text.startsWith("[") || !text.endsWith("]")) return null;
                String inner = text.substring(1, text.length() - 1).trim();
                List<T> list = new ArrayList<>();
                if (inner.isEmpty()) return list;
                // Splits at every comma and strips one pair of outer quotes, with no escapes; the
                // TOML parser NeoForge uses keeps a comma that sits inside a quoted string.
                for (String part : inner.split(",")) list.add((T) element.apply(part.trim().replaceAll("^\"|\"$", "")));
                return list;
            }, list -> list.stream().allMatch(elementValidator));
        }

        @Override
        String write() {
            List<String> parts = new ArrayList<>();
            for (Object element : get()) parts.add(element instanceof String text ? "\"" + text + "\"" : String.valueOf(element));
            return "[" + String.join(", ", parts) + "]";
        }
    }
}
