package github.com.gengyoubo.sscnf.client;

import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.power.FormPowerRegistry;
import github.com.gengyoubo.sscnf.power.FormPowerRuntime;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;

/** Client side of the entity_glow power: which of the local player's glow powers applies to an entity. */
public final class PowerEntityGlow {
    private PowerEntityGlow() {}

    /**
     * The first active entity_glow power of the local player whose bientity_condition holds with
     * the player as actor and the entity as target, or null.
     */
    public static JsonObject matchingPower(Entity entity) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) return null;
        final JsonObject[] first = {null};
        FormPowerRegistry.visitActive(player, (id, power) -> {
            if (first[0] == null && "shape_shifter_curse:entity_glow".equals(FormPowerRegistry.typeOf(power))
                    && FormPowerRuntime.test(player, entity, power.getAsJsonObject("bientity_condition"))) first[0] = power;
        });
        return first[0];
    }
}
