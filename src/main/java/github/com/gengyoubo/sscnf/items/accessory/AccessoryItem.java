package github.com.gengyoubo.sscnf.items.accessory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * An item of this mod that is worn as an accessory.
 */
public class AccessoryItem extends Item {
    /** Where a worn stack sits: the accessory interface and slot as ns:group/slot, and its index there. */
    public record SlotData(ResourceLocation path, int index) {}

    public AccessoryItem(Properties properties) {
        super(properties);
    }
}
