package github.com.gengyoubo.sscnf.api;

import github.com.gengyoubo.sscnf.data.PlayerAttachments;
import github.com.gengyoubo.sscnf.data.PlayerFormData;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;

/**
 * Entry points for other mods.
 */
public final class SscApi {
    private SscApi() {}

    /** The player's curse data; empty without a player. */
    public static Optional<PlayerFormData> currentForm(Player player) {
        return player == null ? Optional.empty() : Optional.of(player.getData(PlayerAttachments.PLAYER_FORM));
    }
}
