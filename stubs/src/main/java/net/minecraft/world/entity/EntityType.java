// Stand-in for the host: an entity type with its size.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(null, 0.6f, 1.8f);
    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }

    public T create(net.minecraft.world.level.Level level) { return factory == null ? null : factory.create(this, level); }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, net.minecraft.world.level.Level level); }
}
