// Stand-in for the host: read access to a world's blocks.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
