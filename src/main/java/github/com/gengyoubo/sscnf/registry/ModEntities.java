/*
 * Registers six entity types that reuse vanilla mob classes, then gives each one a vanilla
 * attribute set on the mod bus. The type suppliers run when the entity-type registry fills.
 * registerAttributes runs later, when EntityAttributeCreationEvent fires, and resolves each holder
 * there with get(). A type added to the list without a matching event.put gets no attributes.
 */
package github.com.gengyoubo.sscnf.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.monster.Spider;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod's entity types. Each one is built on the vanilla mob it looks and acts like, so its size
 * and attributes are that mob's; the client gives each its own renderer (ModClient).
 */
@EventBusSubscriber(modid = "shape_shifter_curse", bus = EventBusSubscriber.Bus.MOD)
public final class ModEntities {
    /**
     * Every type below is registered through this one register, under the shape_shifter_curse
     * namespace.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "shape_shifter_curse");

    /**
     * This uses the Wolf class, as TRANSFORMATIVE_WOLF does, so the two differ only by type. Code
     * that tells them apart has to compare getType(), not instanceof.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Wolf>> ANUBIS_WOLF_MINION = ENTITY_TYPES.register("anubis_wolf_minion",
            () -> EntityType.Builder.of(Wolf::new, MobCategory.CREATURE).sized(0.6F, 0.85F).build("anubis_wolf_minion"));
    /**
     * MobCategory chooses which spawn cap counts the mob: AMBIENT here, AXOLOTLS and MONSTER
     * below, CREATURE for the rest.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Bat>> TRANSFORMATIVE_BAT = ENTITY_TYPES.register("transformative_bat",
            () -> EntityType.Builder.of(Bat::new, MobCategory.AMBIENT).sized(0.5F, 0.9F).build("transformative_bat"));
    public static final DeferredHolder<EntityType<?>, EntityType<Axolotl>> TRANSFORMATIVE_AXOLOTL = ENTITY_TYPES.register("transformative_axolotl",
            () -> EntityType.Builder.of(Axolotl::new, MobCategory.AXOLOTLS).sized(0.75F, 0.42F).build("transformative_axolotl"));
    public static final DeferredHolder<EntityType<?>, EntityType<Ocelot>> TRANSFORMATIVE_OCELOT = ENTITY_TYPES.register("transformative_ocelot",
            () -> EntityType.Builder.of(Ocelot::new, MobCategory.CREATURE).sized(0.6F, 0.7F).build("transformative_ocelot"));
    public static final DeferredHolder<EntityType<?>, EntityType<Spider>> TRANSFORMATIVE_SPIDER = ENTITY_TYPES.register("transformative_spider",
            () -> EntityType.Builder.of(Spider::new, MobCategory.MONSTER).sized(1.4F, 0.9F).build("transformative_spider"));
    public static final DeferredHolder<EntityType<?>, EntityType<Wolf>> TRANSFORMATIVE_WOLF = ENTITY_TYPES.register("transformative_wolf",
            () -> EntityType.Builder.of(Wolf::new, MobCategory.CREATURE).sized(0.6F, 0.85F).build("transformative_wolf"));

    private ModEntities() {}

    /** Types of vanilla mob classes under new ids get no attributes of their own; without these they could not spawn. */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each createAttributes().build() makes its own attribute set, so the two wolf-based types
        // share none of it.
        event.put(ANUBIS_WOLF_MINION.get(), Wolf.createAttributes().build());
        event.put(TRANSFORMATIVE_BAT.get(), Bat.createAttributes().build());
        event.put(TRANSFORMATIVE_AXOLOTL.get(), Axolotl.createAttributes().build());
        event.put(TRANSFORMATIVE_OCELOT.get(), Ocelot.createAttributes().build());
        event.put(TRANSFORMATIVE_SPIDER.get(), Spider.createAttributes().build());
        event.put(TRANSFORMATIVE_WOLF.get(), Wolf.createAttributes().build());
    }
}
