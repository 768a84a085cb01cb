package github.com.gengyoubo.sscnf.client;

import github.com.gengyoubo.sscnf.client.codex.FormColorSelectMenu;
import github.com.gengyoubo.sscnf.client.codex.FormColorSelectMenuV2;
import github.com.gengyoubo.sscnf.client.codex.NormalFormSelectScreen;
import github.com.gengyoubo.sscnf.client.codex.RippleMirrorSelectScreen;
import github.com.gengyoubo.sscnf.client.screen.FormUpgradeScreen;
import github.com.gengyoubo.sscnf.other.config.SscClientConfig;
import github.com.gengyoubo.sscnf.power.BatAttachService;
import github.com.gengyoubo.sscnf.power.MovementPowerService;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Client-side work of the packets that reach the client; each packet's handler queues one call
 * here, so the packet classes stay loadable on a server.
 */
public final class ClientPacketHandlers {
    private ClientPacketHandlers() {}

    public static void setChargeTier(String chargeKey, int tier) {
        ManaClientState.setChargeTier(chargeKey, tier);
    }

    /** The client's copy of that player, if it is in the client's level, hangs there or lets go. */
    public static void setBatAttachState(UUID playerId, BlockPos pos, Direction side) {
        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.level == null ? null : minecraft.level.getPlayerByUUID(playerId);
        if (player != null) BatAttachService.setAttached(player, pos, side);
    }

    /** Opens the Ripple Mirror picker for the client's own player. */
    public static void openRippleMirror(List<ResourceLocation> forms) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null) return;
        minecraft.setScreen(new RippleMirrorSelectScreen(minecraft.player.getGameProfile().getName(), minecraft.player.getUUID(), forms));
    }

    public static void openSelectForm(String targetName, UUID targetUUID) {
        Minecraft.getInstance().setScreen(new NormalFormSelectScreen(Component.translatable("screen.shape-shifter-curse.select_form"), targetName, targetUUID));
    }

    /** The form colour menu the fcs_use_v1_menu option picks, over whatever screen is open. */
    public static void openColorMenu() {
        Minecraft minecraft = Minecraft.getInstance();
        Component title = Component.translatable("screen.shape-shifter-curse.form_color_select");
        minecraft.setScreen(SscClientConfig.FCS_USE_V1_MENU.get()
                ? new FormColorSelectMenu(title, minecraft.screen)
                : new FormColorSelectMenuV2(title, minecraft.screen));
    }

    /** The player's item stores as the server last sent them; empty until then. */
    private static CompoundTag itemStores = new CompoundTag();

    public static void setItemStores(CompoundTag stores) {
        itemStores = stores;
    }

    public static CompoundTag itemStores() {
        return itemStores;
    }

    /** Looks the player up by id in the client's level; ids of entities it does not have are ignored. */
    public static void applyForcedSneaking(int entityId, boolean forced) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level != null && minecraft.level.getEntity(entityId) instanceof Player player) {
            MovementPowerService.setForcedSneaking(player, forced);
        }
    }

    /** Shows the stack the way a used totem shows. */
    public static void displayTotem(ItemStack stack) {
        Minecraft.getInstance().gameRenderer.displayItemActivation(stack);
    }

    /** The open attuner screen of the same group is refreshed in place, so its selection and camera stay. */
    public static void openFormAttuner(int tier, ResourceLocation formGroupId, Set<ResourceLocation> unlockedPerks, String statusKey) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.screen instanceof FormUpgradeScreen screen && screen.formGroupId().equals(formGroupId)) screen.update(tier, unlockedPerks, statusKey);
        else minecraft.setScreen(new FormUpgradeScreen(tier, formGroupId, unlockedPerks, statusKey));
    }
}
