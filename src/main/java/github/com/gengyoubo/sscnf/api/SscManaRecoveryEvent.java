/*
 * Cancellable player event that carries the mana a player is about to recover, which listeners may
 * rewrite or cancel while getOriginalAmount keeps the starting value. Amounts must be finite and
 * non-negative both at construction and in setAmount: for example, 2.5F is accepted, but -1F or
 * NaN throw IllegalArgumentException.
 */
package github.com.gengyoubo.sscnf.api;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public final class SscManaRecoveryEvent extends PlayerEvent implements ICancellableEvent {
    private final ResourceLocation manaType;
    private final float originalAmount;
    private float amount;

    public SscManaRecoveryEvent(final ServerPlayer player, final ResourceLocation manaType,
                                final float amount) {
        super(Objects.requireNonNull(player, "player"));
        this.manaType = Objects.requireNonNull(manaType, "manaType");
        setAmount(amount);
        // Assigned after setAmount, so the original is stored only once it has passed the same
        // validation.
        this.originalAmount = amount;
    }

    @Override
    public ServerPlayer getEntity() {
        return (ServerPlayer) super.getEntity();
    }

    public ResourceLocation getManaType() {
        return this.manaType;
    }

    public float getOriginalAmount() {
        return this.originalAmount;
    }

    public float getAmount() {
        return this.amount;
    }

    public void setAmount(final float amount) {
        if (!Float.isFinite(amount) || amount < 0.0F) {
            throw new IllegalArgumentException("amount must be finite and non-negative");
        }
        this.amount = amount;
    }
}
