// Stand-in for the host: a player with inventory, abilities and experience.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;
    /** The open menu, or null while only the inventory is open. */
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
    /** Messages shown to this player: chat and action bar, in order. */
    public final List<Component> shownMessages = new ArrayList<>();

    protected Player(Level level, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public GameProfile getGameProfile() { return profile; }
    @Override public Component getName() { return Component.literal(profile.getName()); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isCreative() { return abilities.instabuild; }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0); }
    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else inventory.offhand.set(0, stack);
    }

    /**
     * A melee hit as vanilla lands it: the critical check (falling, not on ground, ladder, water,
     * vehicle or sprinting), its event, then the hurt. The bare hand deals 1, a critical 1.5.
     */
    public void attack(net.minecraft.world.entity.Entity target) {
        boolean critical = fallDistance > 0 && !onGround() && !onClimbable() && !isInWater() && !isPassenger() && !isSprinting()
                && target instanceof net.minecraft.world.entity.LivingEntity;
        net.neoforged.neoforge.event.entity.player.CriticalHitEvent event = net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(
                new net.neoforged.neoforge.event.entity.player.CriticalHitEvent(this, target, 1.5F, critical));
        target.hurt(damageSources().playerAttack(this), event.isCriticalHit() ? event.getDamageMultiplier() : 1.0F);
    }

    public void displayClientMessage(Component message, boolean actionBar) { shownMessages.add(message); }

    /** Only the server opens menus. */
    public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider provider) { return java.util.OptionalInt.empty(); }
    public void closeContainer() { containerMenu = null; }

    public int getXpNeededForNextLevel() {
        return experienceLevel >= 30 ? 112 + (experienceLevel - 30) * 9 : experienceLevel >= 15 ? 37 + (experienceLevel - 15) * 5 : 7 + experienceLevel * 2;
    }

    /**
     * NeoForge posts its experience-change event here, which may cancel the gain or change the
     * points; this stub posts none.
     */
    public void giveExperiencePoints(int points) {
        experienceProgress += (float) points / getXpNeededForNextLevel();
        totalExperience = Math.max(0, totalExperience + points);
        while (experienceProgress < 0) {
            float lost = experienceProgress * getXpNeededForNextLevel();
            if (experienceLevel > 0) { giveExperienceLevels(-1); experienceProgress = 1 + lost / getXpNeededForNextLevel(); }
            else { giveExperienceLevels(-1); experienceProgress = 0; }
        }
        while (experienceProgress >= 1) {
            experienceProgress = (experienceProgress - 1) * getXpNeededForNextLevel();
            giveExperienceLevels(1);
            experienceProgress /= getXpNeededForNextLevel();
        }
    }

    public void giveExperienceLevels(int levels) {
        experienceLevel = Math.max(0, experienceLevel + levels);
        // This stub resets whenever the level ends at 0, so dropping from level 1 to 0 also zeroes
        // progress and total; the game resets only when the sum falls below zero.
        if (experienceLevel == 0) { experienceProgress = 0; totalExperience = 0; }
    }
}
