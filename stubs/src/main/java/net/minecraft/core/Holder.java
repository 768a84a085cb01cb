// Stand-in for the host: a reference to a registry value.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
    T value();

    default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    default boolean is(ResourceLocation id) { return unwrapKey().map(k -> k.location().equals(id)).orElse(false); }
    default boolean is(Holder<T> other) { return value() == other.value(); }

    static <T> Holder<T> direct(T value) { return () -> value; }

    /** A holder bound to a registry entry. */
    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
    }
}
