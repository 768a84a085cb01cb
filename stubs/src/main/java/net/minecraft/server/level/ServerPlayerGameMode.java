// Stand-in for the host: a server player's interactions; using the item in a hand.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayerGameMode {
    /**
     * Right-clicking a block: a player sneaking with something in hand skips the block; otherwise
     * the main hand uses the block. Item use on blocks (useItemOn, useOn) is not modelled here.
     */
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, net.minecraft.world.phys.BlockHitResult hitResult) {
        boolean skipBlock = player.isShiftKeyDown() && (!player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty());
        if (skipBlock || hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
        return level.getBlockState(hitResult.getBlockPos()).useWithoutItem(level, player, hitResult);
    }

    /** Runs the item's use; a different resulting stack replaces the one in hand. */
    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = stack.use(level, player, hand);
        if (result.getObject() != stack) player.setItemInHand(hand, result.getObject());
        return result.getResult();
    }
}
