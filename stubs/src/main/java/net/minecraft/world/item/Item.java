// Stand-in for the host: an item type.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item implements net.minecraft.world.level.ItemLike {
    /** Each block's item, filled as block items are registered. */
    public static final java.util.Map<net.minecraft.world.level.block.Block, Item> BY_BLOCK = new java.util.HashMap<>();
    private final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    public static Item byBlock(net.minecraft.world.level.block.Block block) { return BY_BLOCK.getOrDefault(block, Items.AIR); }
    public int getDefaultMaxStackSize() { return maxStackSize; }
    @Override public Item asItem() { return this; }
    public String getDescriptionId() { return BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item"); }

    /**
     * Always passes here, whereas the game's default starts eating when the held stack has food
     * properties.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public void appendHoverText(ItemStack stack, TooltipContext context, java.util.List<net.minecraft.network.chat.Component> tooltip, TooltipFlag flag) {}

    /**
     * Gives the full id with its namespace, whereas the game's Item gives only the path.
     */
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    /** What a tooltip may look up; the stand-in has nothing to offer. */
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }

    public static class Properties {
        int maxStackSize = 64;

        public Properties stacksTo(int size) { maxStackSize = size; return this; }
    }
}
