package github.com.gengyoubo.sscnf.util.accessory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.Tuple;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The accessory mods this mod reads worn items from. Each integration adds its interface under
 * its mod id; nowAccessoryMod is the one whose slots hold this mod's own accessory items.
 */
public final class AccessoryUtils {
    public static final Map<String, AccessoryIO> activeAccessoryModInterfaces = new LinkedHashMap<>();
    public static AccessoryIO nowAccessoryMod;

    private AccessoryUtils() {}

    public interface AccessoryIO {
        /** The worn stacks by (slot group, slot), or null when the entity has none. */
        Map<Tuple<String, String>, List<ItemStack>> getEntitySlots(Player player);
    }
}
