package github.com.gengyoubo.sscnf.api.registry;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * A perk bought at the form attuner. The cost is an item count when itemCost and costItem are set,
 * else experience points when above zero, else experience levels. An icon at -1 is not drawn.
 */
public record Perk(ResourceLocation id, boolean implemented, List<ResourceLocation> powersAdded, List<ResourceLocation> powersRemoved,
                   int requiredAttunerLevel, int iconX, int iconY, int itemCost, ResourceLocation costItem, int experiencePoints,
                   int experienceLevels) {
    public Perk {
        powersAdded = List.copyOf(powersAdded);
        powersRemoved = List.copyOf(powersRemoved);
    }
}
