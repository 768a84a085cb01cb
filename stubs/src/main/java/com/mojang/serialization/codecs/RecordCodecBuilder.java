// Stand-in for the host: builds a record's codec from its fields and constructor.
package com.mojang.serialization.codecs;

import java.util.List;
import java.util.function.Function;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder<O, F> {
    final List<MapCodec<?>> fields;
    final Object getterOrFactory;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) { this(List.of(field), getter); }
    private RecordCodecBuilder(List<MapCodec<?>> fields, Object getterOrFactory) { this.fields = fields; this.getterOrFactory = getterOrFactory; }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        // Only lists its fields in toString and reads or writes no data, unlike DataFixerUpper's
        // record codec, which encodes and decodes records.
        return new MapCodec<>() {
            @Override public String toString() { return "RecordCodec" + record.fields; }
        };
    }

    public static final class Instance<O> {
        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> first, RecordCodecBuilder<O, T2> second, RecordCodecBuilder<O, T3> third) {
            return new P3<>(List.of(first, second, third));
        }
    }

    public record P3<O, T1, T2, T3>(List<RecordCodecBuilder<O, ?>> parts) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> factory) {
            return new RecordCodecBuilder<>(parts.stream().<MapCodec<?>>flatMap(part -> part.fields.stream()).toList(), factory);
        }
    }
}
