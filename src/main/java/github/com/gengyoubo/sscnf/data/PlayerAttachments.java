/*
 * Declares the one attachment type, player_form, which holds each player's PlayerFormData; a
 * player with no saved data gets a fresh PlayerFormData from its no-argument constructor.
 */
package github.com.gengyoubo.sscnf.data;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class PlayerAttachments {
    /**
     * PLAYER_FORM resolves only after this register has been added to the mod event bus.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "shape_shifter_curse");
    /** Saved with the player and copied on death, so the curse outlives both. */
    public static final Supplier<AttachmentType<PlayerFormData>> PLAYER_FORM = ATTACHMENT_TYPES.register("player_form",
            () -> AttachmentType.serializable(PlayerFormData::new).copyOnDeath().build());

    private PlayerAttachments() {}
}
