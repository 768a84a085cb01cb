/*
 * Pairs a power's id with its JSON; fromJson stores a deep copy, so later edits to the caller's
 * object don't reach it.
 */
package github.com.gengyoubo.sscnf.power;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * A power as its JSON describes it.
 */
public record FormPowerDefinition(ResourceLocation id, JsonObject data) {
    public static FormPowerDefinition fromJson(ResourceLocation id, JsonObject data) {
        return new FormPowerDefinition(id, data.deepCopy());
    }
}
