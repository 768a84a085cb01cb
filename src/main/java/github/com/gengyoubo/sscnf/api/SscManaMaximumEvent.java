/*
 * Player event that carries a mana type's maximum, so listeners can replace it while
 * getOriginalMaximum keeps the starting value. The constructor sends the starting value through
 * setMaximum, so a non-finite maximum is rejected before originalMaximum is assigned. Zero and
 * negative maximums are accepted.
 */
package github.com.gengyoubo.sscnf.api;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class SscManaMaximumEvent extends PlayerEvent {
    private final ResourceLocation manaType;
    private final float originalMaximum;
    private float maximum;

    public SscManaMaximumEvent(final ServerPlayer player, final ResourceLocation manaType, final float maximum) {
        super(Objects.requireNonNull(player, "player"));
        this.manaType = Objects.requireNonNull(manaType, "manaType");
        setMaximum(maximum);
        this.originalMaximum = maximum;
    }

    @Override
    public ServerPlayer getEntity() {
        // The cast holds because the constructor only accepts a ServerPlayer.
        return (ServerPlayer) super.getEntity();
    }

    public ResourceLocation getManaType() {
        return this.manaType;
    }

    public float getOriginalMaximum() {
        return this.originalMaximum;
    }

    public float getMaximum() {
        return this.maximum;
    }

    public void setMaximum(final float maximum) {
        if (!Float.isFinite(maximum)) {
            throw new IllegalArgumentException("maximum must be finite");
        }
        this.maximum = maximum;
    }
}
