/*
 * Suppresses game events a player causes on the server when an active prevent-game-event power
 * matches them. The event's registry id is compared against each power's single event string and
 * its events array. On a match, the event is cancelled and the power's entity action runs with the
 * player as both actor and target.
 */
package github.com.gengyoubo.sscnf.mixin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.power.FormPowerRuntime;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public abstract class ServerLevelGameEventMixin {
    @Inject(method = "gameEvent(Lnet/minecraft/core/Holder;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/level/gameevent/GameEvent$Context;)V", at = @At("HEAD"), cancellable = true)
    private void ssc$preventGameEvent(Holder<GameEvent> event, Vec3 position, GameEvent.Context context, CallbackInfo ci) {
        // Events without a player as source entity are never filtered.
        if (!(context.sourceEntity() instanceof Player player)) return;
        String id = BuiltInRegistries.GAME_EVENT.getKey(event.value()).toString();
        final boolean[] prevented = {false};
        FormPowerRegistry.visitActive(player, (powerId, power) -> {
            // Only the underscore spelling of the namespace is recognised here, and a power whose
            // condition fails is skipped entirely.
            if (!"shape_shifter_curse:prevent_game_event".equals(FormPowerRegistry.typeOf(power)) || !FormPowerRuntime.test(player, player, power.getAsJsonObject("condition"))) return;
            boolean match = id.equals(FormPowerRuntime.stringValue(power, "event", ""));
            if (!match && power.has("events") && power.get("events").isJsonArray()) {
                // Non-primitive entries are skipped, and the loop stops at the first equal id.
                for (JsonElement item : power.getAsJsonArray("events")) if (item.isJsonPrimitive() && id.equals(item.getAsString())) { match = true; break; }
            }
            if (!match) return;
            // Every matching power runs its own action; the visit does not stop at the first
            // match.
            prevented[0] = true;
            JsonObject entityAction = power.getAsJsonObject("entity_action");
            if (entityAction != null) FormPowerRuntime.execute(player, player, entityAction);
        });
        if (prevented[0]) ci.cancel();
    }
}
