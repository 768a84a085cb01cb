// Stand-in for the host: a codec of named fields; data is not read through it here.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    /** One named field read with a codec. */
    static final class Field<A> extends MapCodec<A> {
        final String name;
        final Codec<A> codec;

        Field(String name, Codec<A> codec) { this.name = name; this.codec = codec; }
    }
}
