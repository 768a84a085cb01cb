package github.com.gengyoubo.sscnf.form;

import github.com.gengyoubo.sscnf.other.config.SscCommonConfig;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Runs a player's transformation into another form: it takes TRANSFORM_TICKS player ticks and
 * ends with the player in the new form, through FormManager.setForm (which also re-applies worn
 * accessories and tells the client).
 */
@EventBusSubscriber(modid = "shape_shifter_curse")
public final class TransformManager {
    public static final int TRANSFORM_TICKS = 20;
    /** Weak keys: a player who logs out mid-transform is dropped with their transform. */
    private static final Map<ServerPlayer, Transform> RUNNING = new WeakHashMap<>();

    private TransformManager() {}

    public static boolean isTransforming(ServerPlayer player) {
        return RUNNING.containsKey(player);
    }

    /**
     * Starts a transform into a known form; false while another one runs or for an unknown form.
     * With immediate_transform on, the player takes the form at once.
     */
    public static boolean startTransform(ServerPlayer player, ResourceLocation formId) {
        if (isTransforming(player) || FormRegistry.get(formId) == null) return false;
        if (SscCommonConfig.IMMEDIATE_TRANSFORM.get()) {
            FormManager.setForm(player, formId, true);
            return true;
        }
        RUNNING.put(player, new Transform(formId, TRANSFORM_TICKS));
        return true;
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        Transform transform = RUNNING.get(player);
        if (transform == null) return;
        if (transform.ticksLeft > 1) {
            RUNNING.put(player, new Transform(transform.formId, transform.ticksLeft - 1));
            return;
        }
        // Removed before the form changes, so the new form is set with no transform running.
        RUNNING.remove(player);
        FormManager.setForm(player, transform.formId, true);
    }

    private record Transform(ResourceLocation formId, int ticksLeft) {}
}
