// Stand-in for the host: a seeded random source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() { return create(new Random().nextLong()); }
    static RandomSource create(long seed) {
        // Backed by java.util.Random, which tolerates calls from several threads, where the game's
        // seeded source throws on concurrent use.
        Random random = new Random(seed);
        return new RandomSource() {
            public int nextInt() { return random.nextInt(); }
            public int nextInt(int bound) { return random.nextInt(bound); }
            public float nextFloat() { return random.nextFloat(); }
            public double nextDouble() { return random.nextDouble(); }
            public boolean nextBoolean() { return random.nextBoolean(); }
            public long nextLong() { return random.nextLong(); }
            public double nextGaussian() { return random.nextGaussian(); }
            public void setSeed(long s) { random.setSeed(s); }
        };
    }

    int nextInt();
    int nextInt(int bound);
    float nextFloat();
    double nextDouble();
    boolean nextBoolean();
    long nextLong();
    double nextGaussian();
    void setSeed(long seed);

    default int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }
}
