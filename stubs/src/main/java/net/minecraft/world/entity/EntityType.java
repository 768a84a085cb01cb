// Stand-in for the host: an entity type with its size.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(null, 0.6f, 1.8f);
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> ITEM = new EntityType<>(null, 0.25f, 0.25f);
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }

    public T create(net.minecraft.world.level.Level level) { return factory == null ? null : factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    /** Builds a type from its factory, category and size; the id given to build is not kept. */
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6f, height = 1.8f;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /**
         * The category is ignored in this stub, while the game's builder keeps it as the type's
         * spawn category.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height); }
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, net.minecraft.world.level.Level level); }
}
