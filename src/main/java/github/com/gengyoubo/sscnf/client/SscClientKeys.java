package github.com.gengyoubo.sscnf.client;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.KeyMapping;

/**
 * Central registry for the power system's client hotkeys.
 */
public final class SscClientKeys {

    /**
     * A copy-on-write list lets callers iterate keys() while new mappings are being added, without
     * a ConcurrentModificationException.
     */
    private static final List<KeyMapping> KEYS = new CopyOnWriteArrayList<>();

    private SscClientKeys() {}

    /**
     * Registers a power hotkey. Each mapping name may only be registered once.
     */
    public static void register(KeyMapping mapping) {
        Objects.requireNonNull(mapping, "key mapping");
        // Duplicate names are rejected rather than silently added twice.
        if (KEYS.stream().anyMatch(existing -> existing.getName().equals(mapping.getName()))) {
            throw new IllegalStateException("Duplicate SSC client power key: '" + mapping.getName() + "'");
        }
        KEYS.add(mapping);
    }

    /**
     * This returns the live list, so keys registered later still show up to anyone holding the
     * returned list.
     */
    static List<KeyMapping> keys() {
        return KEYS;
    }
}
