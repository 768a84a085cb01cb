// Stand-in for the host: the default attributes of each living entity type, as mods put them.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    public static boolean hasSupplier(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

    /** What the launcher hands in from the attribute creation event. */
    public static void putAll(Map<? extends EntityType<?>, AttributeSupplier> suppliers) { SUPPLIERS.putAll(suppliers); }
}
