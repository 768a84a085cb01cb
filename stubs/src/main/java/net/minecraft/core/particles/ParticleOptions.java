// Stand-in for the host: what a particle is spawned with.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
