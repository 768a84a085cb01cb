// Stand-in for the host: the default attributes of a living entity type; no attribute values are kept.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public AttributeSupplier build() { return new AttributeSupplier(); }
    }
}
