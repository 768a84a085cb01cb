/*
 * Callback interface for power types, where every hook receives the player, the power's id and
 * that power's JSON data, so implementers override only the events they care about.
 */
package github.com.gengyoubo.sscnf.api.registry;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * Callbacks a power type can implement; each one does nothing by default.
 */
public interface SscPowerType {
    default void tick(ServerPlayer player, ResourceLocation powerId, JsonObject data) {
    }

    /**
     * The only hook typed on the base Player rather than ServerPlayer, so it can be invoked for
     * players that are not server-side.
     */
    default void clientTick(Player player, ResourceLocation powerId, JsonObject data) {
    }

    default void onKeyPressed(ServerPlayer player, ResourceLocation powerId, JsonObject data) {
    }

    default void whileKeyHeld(ServerPlayer player, ResourceLocation powerId, JsonObject data) {
    }

    default void onKeyReleased(ServerPlayer player, ResourceLocation powerId, JsonObject data) {
    }

    default void onAdded(ServerPlayer player, ResourceLocation powerId, JsonObject data) {
    }

    default void onRemoved(ServerPlayer player, ResourceLocation powerId, JsonObject data) {
    }
}
