package github.com.gengyoubo.sscnf.api.registry;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * The perks one form group can buy, and which perk must come before which. An empty forms set
 * lets the tree apply to every form of the group.
 */
public record PerkTree(ResourceLocation id, ResourceLocation formGroupId, Set<ResourceLocation> forms, List<ResourceLocation> perks, List<Edge> edges) {
    public record Edge(ResourceLocation from, ResourceLocation to) {}

    public PerkTree {
        forms = Set.copyOf(forms);
        perks = List.copyOf(perks);
        edges = List.copyOf(edges);
    }

    public boolean matchesForm(ResourceLocation formId) {
        return forms.isEmpty() || forms.contains(formId);
    }

    /** The perks that must be unlocked before this one. */
    public List<ResourceLocation> previous(ResourceLocation perkId) {
        return edges.stream().filter(edge -> edge.to().equals(perkId)).map(Edge::from).toList();
    }
}
