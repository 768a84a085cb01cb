package github.com.gengyoubo.sscnf.power;

import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.form.TransformManager;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** Transforms a player because something they took (a brewed potion) carries a target form. */
public final class TransformativeEffectService {
    private TransformativeEffectService() {}

    /**
     * Starts the transform into formId. A player already in that form is left alone, and an
     * unknown form or a transform already running makes TransformManager refuse it.
     */
    public static void apply(ServerPlayer player, ResourceLocation formId) {
        if (FormManager.current(player).id().equals(formId)) return;
        TransformManager.startTransform(player, formId);
    }
}
