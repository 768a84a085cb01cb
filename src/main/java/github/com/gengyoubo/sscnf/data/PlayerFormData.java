/*
 * Holds one player's curse state as plain fields, and writes it to and reads it back from a
 * CompoundTag under fixed keys, so serializeNBT and deserializeNBT must use the same key strings.
 * Perks are stored as a nested compound that is keyed by perk id, and reading rebuilds the set
 * from those keys alone.
 */
package github.com.gengyoubo.sscnf.data;

import github.com.gengyoubo.sscnf.form.FormRegistry;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.util.INBTSerializable;

/**
 * What a player keeps of the curse: the form, its group, the unlocked perks, the mana pool and
 * whether the initial form is still to be chosen. Saved with the player.
 */
public final class PlayerFormData implements INBTSerializable<CompoundTag> {
    /**
     * Starts as the original form, and deserializeNBT falls back to it when the stored id does not
     * parse.
     */
    private ResourceLocation formId = FormRegistry.ORIGINAL_BEFORE_ENABLE;
    private String formGroupId = "";
    /**
     * LinkedHashSet keeps unlock order, which is also the order serializeNBT writes the perks in;
     * adding an id that is already present leaves a single entry.
     */
    private final Set<ResourceLocation> unlockedPerks = new LinkedHashSet<>();
    private String manaType = "";
    private float mana;
    /**
     * True for fresh data; only takeInitialFormPending clears it, and it is saved, so a reload
     * keeps the player's place.
     */
    private boolean initialFormPending = true;

    public ResourceLocation getFormId() { return formId; }
    public void setFormId(ResourceLocation formId) { this.formId = formId; }
    public String getFormGroupId() { return formGroupId; }
    public void setFormGroupId(String formGroupId) { this.formGroupId = formGroupId; }
    /**
     * Returns the live set rather than a copy, so callers that add to it change the saved data
     * directly.
     */
    public Set<ResourceLocation> getUnlockedPerks() { return unlockedPerks; }
    public String getManaType() { return manaType; }
    public float getMana() { return mana; }

    public void setManaPool(String manaType, float mana) {
        this.manaType = manaType;
        this.mana = mana;
    }

    /** True once: the first call after the data was created. */
    public boolean takeInitialFormPending() {
        // The read and the clear happen in one call, so a second caller sees false even if the
        // first caller did nothing with true.
        boolean pending = initialFormPending;
        initialFormPending = false;
        return pending;
    }

    @Override
    public CompoundTag serializeNBT(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        tag.putString("form", formId.toString());
        tag.putString("group", formGroupId);
        CompoundTag perks = new CompoundTag();
        // Each perk becomes its own key set to true, for example ns:claws stored as "ns:claws":
        // true; on reading, only the keys matter.
        unlockedPerks.forEach(id -> perks.putBoolean(id.toString(), true));
        tag.put("perks", perks);
        tag.putString("mana_type", manaType);
        tag.putFloat("mana", mana);
        tag.putBoolean("initial_form_pending", initialFormPending);
        return tag;
    }

    @Override
    public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
        // tryParse returns null for a malformed id instead of throwing, so a bad value drops the
        // player back to the original form rather than failing the load.
        ResourceLocation form = ResourceLocation.tryParse(tag.getString("form"));
        formId = form == null ? FormRegistry.ORIGINAL_BEFORE_ENABLE : form;
        formGroupId = tag.getString("group");
        // Cleared first, so loading into existing data replaces the perk set instead of merging
        // into it.
        unlockedPerks.clear();
        for (String key : tag.getCompound("perks").getAllKeys()) {
            ResourceLocation id = ResourceLocation.tryParse(key);
            if (id != null) unlockedPerks.add(id);
        }
        manaType = tag.getString("mana_type");
        mana = tag.getFloat("mana");
        // A tag without this key reads as false, so data saved without it counts as already past
        // the initial choice.
        initialFormPending = tag.getBoolean("initial_form_pending");
    }
}
