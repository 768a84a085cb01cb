/*
 * Gives a player a starting form once. applyOnce first consumes the pending flag from the player's
 * form data. It then requires both the common config switch and the sscUseInitialForm game rule,
 * and asks choose for a form. choose reads config entries shaped "namespace:path" or
 * "namespace:path:weight", keeps those naming a registered form with a positive weight, and picks
 * one at random in proportion to weight. ORIGINAL_BEFORE_ENABLE serves as the "no change" result,
 * so setForm is only called when some other form is picked.
 */
package github.com.gengyoubo.sscnf.other.initial;

import github.com.gengyoubo.sscnf.data.PlayerAttachments;
import github.com.gengyoubo.sscnf.data.PlayerFormData;
import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.form.FormRegistry;
import github.com.gengyoubo.sscnf.other.config.SscCommonConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;

/**
 * 初始形态判定逻辑，按配置的权重随机选择初始形态。
 */
public final class InitialFormService {
    /**
     * Registered from the static initializer, so the rule exists only after this class is loaded,
     * which is what initialize is for; it defaults to true.
     */
    public static final GameRules.Key<GameRules.BooleanValue> USE_INITIAL_FORM = GameRules.register(
            "sscUseInitialForm", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));

    private InitialFormService() {
    }

    public static void initialize() {
        // 调用此方法会触发类加载，从而注册上面的游戏规则。
    }

    public static void applyOnce(ServerPlayer player) {
        PlayerFormData formData = player.getData(PlayerAttachments.PLAYER_FORM);
        // Checked before the config and game rule, so whatever this call does to the pending state
        // happens even while the feature is switched off.
        if (!formData.takeInitialFormPending()) {
            return;
        }
        if (!SscCommonConfig.ENABLE_INITIAL_FORM.get() || !player.level().getGameRules().getBoolean(USE_INITIAL_FORM)) {
            return;
        }

        ResourceLocation initial = choose(player, SscCommonConfig.INITIAL_FORMS.get());
        if (!FormRegistry.ORIGINAL_BEFORE_ENABLE.equals(initial)) {
            FormManager.setForm(player, initial, false);
        }
    }

    public static ResourceLocation choose(ServerPlayer player, List<? extends String> entries) {
        Map<ResourceLocation, Integer> weighted = new LinkedHashMap<>();
        for (String entry : entries) {
            // The -1 limit keeps trailing empty parts, so "mod:form:" yields three parts and its
            // empty weight fails parseInt and is skipped. "mod:form" gets weight 1. One part, or
            // more than two colons, is ignored.
            String[] parts = entry.trim().split(":", -1);
            if (parts.length < 2 || parts.length > 3) {
                continue;
            }
            ResourceLocation id = ResourceLocation.tryParse(parts[0] + ":" + parts[1]);
            int weight = 1;
            if (parts.length == 3) {
                try {
                    weight = Integer.parseInt(parts[2]);
                } catch (NumberFormatException ignored) {
                    continue;
                }
            }
            // A duplicate id overwrites the earlier weight but keeps the first entry's position in
            // the LinkedHashMap.
            if (id != null && FormRegistry.get(id) != null && weight > 0) {
                weighted.put(id, weight);
            }
        }

        // Summed as long so many large int weights cannot overflow the total.
        long totalWeight = weighted.values().stream().mapToLong(Integer::longValue).sum();
        if (totalWeight <= 0) {
            return FormRegistry.ORIGINAL_BEFORE_ENABLE;
        }

        // Example: weights a=1, b=3 give total 4, and the floor of nextDouble*4 is 0..3. A 0
        // returns a (0-1<0), while 1, 2 or 3 return b, giving the 1:3 odds.
        long selected = (long) (player.getRandom().nextDouble() * totalWeight);
        for (Map.Entry<ResourceLocation, Integer> candidate : weighted.entrySet()) {
            selected -= candidate.getValue();
            if (selected < 0) {
                return candidate.getKey();
            }
        }
        // Fallback after the loop, returning the same "no change" id as the empty case.
        return FormRegistry.ORIGINAL_BEFORE_ENABLE;
    }
}
