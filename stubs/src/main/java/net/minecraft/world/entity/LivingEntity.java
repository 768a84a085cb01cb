// Stand-in for the host: a living entity with health, effects, held items and item use.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health = 20f;
    private float absorption;
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private boolean fallFlying;
    private boolean onClimbable;
    public float attackAnim;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public float getHealth() { return health; }
    public void setHealth(float value) { health = Math.max(0, Math.min(value, getMaxHealth())); }
    /**
     * Fixed at 20 in this stub; the game reads the entity's max-health attribute.
     */
    public float getMaxHealth() { return 20f; }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public float getAbsorptionAmount() { return absorption; }
    public void setAbsorptionAmount(float value) { absorption = Math.max(0, value); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }

    /**
     * This stub posts none of NeoForge's effect events and keeps no hidden weaker effect. A
     * stronger effect simply replaces the old one here, while the game keeps the old one
     * underneath and restores it when the stronger one ends.
     */
    public boolean addEffect(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.getEffect());
        if (old != null && old.getAmplifier() > instance.getAmplifier()) return false;
        if (old != null && old.getAmplifier() == instance.getAmplifier() && old.getDuration() >= instance.getDuration()) return false;
        effects.put(instance.getEffect(), instance);
        if (old == null) instance.getEffect().value().onEffectStarted(this, instance.getAmplifier());
        return true;
    }
    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    /**
     * No remove event is posted and no attribute changes are undone here, unlike the game.
     */
    public boolean removeEffect(Holder<MobEffect> effect) { return effects.remove(effect) != null; }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public ItemStack getOffhandItem() { return getItemInHand(InteractionHand.OFF_HAND); }

    /**
     * This stub posts no use-start event, so nothing can cancel the use or change its duration, as
     * NeoForge allows.
     */
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || isUsingItem()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.getItem().getUseDuration(stack, this);
    }
    public boolean isUsingItem() { return !useItem.isEmpty(); }
    public ItemStack getUseItem() { return useItem; }
    public InteractionHand getUsedItemHand() { return usedHand; }
    public int getUseItemRemainingTicks() { return useItemRemaining; }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; useItemRemaining = 0; }

    /** Finishes the item in use: the item's result, passed through the finish event, replaces it in hand. */
    protected void completeUsingItem() {
        ItemStack used = useItem.copy();
        ItemStack result = useItem.getItem().finishUsingItem(useItem, level(), this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, used, 0, result);
        NeoForge.EVENT_BUS.post(event);
        setItemInHand(usedHand, event.getResultStack());
        stopUsingItem();
    }

    /**
     * As NeoForge runs it: the incoming-damage event may change or cancel the amount, absorption
     * takes its share first, then the rest comes off health and the post event reports the
     * damage taken. Armour and invulnerability time are not modelled.
     */
    @Override
    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (level().isClientSide || isDeadOrDying()) return false;
        net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent(this, source, amount));
        if (incoming.isCanceled()) return false;
        float damage = Math.max(0, incoming.getAmount());
        float absorbed = Math.min(getAbsorptionAmount(), damage);
        setAbsorptionAmount(getAbsorptionAmount() - absorbed);
        setHealth(getHealth() - (damage - absorbed));
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingDamageEvent.Post(this, source, amount, damage));
        return true;
    }

    /** The game also changes the sprint speed bonus here; the stand-in has no attributes. */
    @Override public void setSprinting(boolean value) { super.setSprinting(value); }
    public boolean isFallFlying() { return fallFlying; }
    public void setFallFlying(boolean value) { fallFlying = value; }
    public boolean onClimbable() { return onClimbable; }
    public void setOnClimbable(boolean value) { onClimbable = value; }
    /**
     * This stub ignores partialTick; the game blends the previous and current swing by it.
     */
    public float getAttackAnim(float partialTick) { return attackAnim; }

    @Override
    public void tick() {
        super.tick();
        // As in the game, an effect that replaces itself mid-tick ends this tick's pass over the effects.
        try {
            for (Iterator<MobEffectInstance> it = effects.values().iterator(); it.hasNext(); ) if (!it.next().tick(this)) it.remove();
        } catch (java.util.ConcurrentModificationException ignored) {
        }
        if (isUsingItem() && --useItemRemaining <= 0) completeUsingItem();
    }
}
