/*
 * Checks FormModels lookups: a form's model data is found under its form id without the form_
 * prefix, a prefixed id finds only an empty object, every get hands out a copy so changing it
 * leaves the stored data alone, and registering an id a second time throws.
 */
package github.com.gengyoubo.sscnf.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class FormModelsTest {
    @Test
    void aFormIsFoundUnderItsIdWithoutTheFormPrefixAndLookupsHandOutCopies() {
        ResourceLocation bat = ResourceLocation.parse("shape-shifter-curse:bat_0");
        assertTrue(FormModels.get(bat).has("model"));
        assertEquals("shape-shifter-curse:form_bat_0", FormModels.get(bat).get("form").getAsString());
        // The prefixed id is not a key, so get gives an empty object rather than null.
        assertEquals(new JsonObject(), FormModels.get(ResourceLocation.parse("shape-shifter-curse:form_bat_0")));
        FormModels.get(bat).remove("model");
        // Removing "model" from an earlier result did not change the stored entry.
        assertTrue(FormModels.get(bat).has("model"));
        // bat_0 is already registered, so registering it again throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> FormModels.register(bat, new JsonObject()));
    }
}
