// Stand-in for the host: a data codec; here it only carries the shape of a record codec.
package com.mojang.serialization;

public interface Codec<A> {
    default MapCodec<A> fieldOf(String name) { return new MapCodec.Field<>(name, this); }
}
