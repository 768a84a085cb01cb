package github.com.gengyoubo.sscnf.form;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * One form as forms.json describes it. master is null for a form that is no variant of another;
 * the power lists are what a variant adds to and removes from its master's powers.
 */
public record FormDefinition(ResourceLocation id, ResourceLocation group, ResourceLocation master, FormBodyType bodyType,
                             List<ResourceLocation> powerAdds, List<ResourceLocation> powerRemoves) {
}
