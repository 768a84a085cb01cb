// Stand-in for the host: the behaviour shared by all blocks.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public static class Properties {
        public boolean randomTicks;
        public boolean noCollission;
        public float destroyTime;

        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour block) { Properties p = new Properties(); p.randomTicks = block.properties.randomTicks; p.noCollission = block.properties.noCollission; p.destroyTime = block.properties.destroyTime; return p; }
        public Properties randomTicks() { randomTicks = true; return this; }
        public Properties noCollission() { noCollission = true; return this; }
        public Properties strength(float time) { destroyTime = time; return this; }
        public Properties strength(float time, float resistance) { destroyTime = time; return this; }
        public Properties noOcclusion() { return this; }
    }
}
