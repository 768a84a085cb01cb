/*
 * Loads brewing recipes from JSON data files on each data reload and serves them to the brewing
 * system through one shared recipe object that reads a list swapped in whole on every reload. A
 * recipe's output can carry a target form id in its custom data. When a server-side player
 * finishes using a potion item that carries that id, the id is handed to the transformative effect
 * service. Recipes come in two kinds: "potion", matched by potion contents, and "item", matched by
 * item alone.
 */
package github.com.gengyoubo.sscnf.other.brew;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.ShapeShifterCurseNeoForge;
import github.com.gengyoubo.sscnf.power.TransformativeEffectService;
import github.com.gengyoubo.sscnf.util.PotionComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

@EventBusSubscriber(modid = "shape_shifter_curse")
public final class DynamicBrewingRecipes {
    private static final String TARGET_FORM = "targetForm";
    /**
     * Empty until the first reload, so the shared recipe matches nothing before then; it is only
     * ever replaced, never changed in place, so a reader always iterates one whole list.
     */
    private static volatile List<Recipe> recipes = List.of();
    public static final IBrewingRecipe DELEGATE = new IBrewingRecipe() {
        // Input and ingredient are checked independently, so a stack can pass here for one recipe
        // and still get no output unless a single recipe matches both.
        @Override public boolean isInput(ItemStack input) { return recipes.stream().anyMatch(recipe -> recipe.matchesInput(input)); }
        @Override public boolean isIngredient(ItemStack ingredient) { return recipes.stream().anyMatch(recipe -> ingredient.is(recipe.ingredient)); }
        @Override public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            // The first match in list order wins; the list is sorted by file id, so when two files
            // claim the same pair the one whose id sorts first produces the result.
            for (Recipe recipe : recipes) if (recipe.matchesInput(input) && ingredient.is(recipe.ingredient)) return recipe.output();
            return ItemStack.EMPTY;
        }
    };

    private DynamicBrewingRecipes() {}

    @SubscribeEvent
    public static void addReloadListener(AddReloadListenerEvent event) {
        event.addListener(new ReloadListener());
    }

    @SubscribeEvent
    public static void finishPotion(LivingEntityUseItemEvent.Finish event) {
        // Only server players are handled, and only for potion items, so an item-type recipe's tag
        // does nothing unless its output is a potion item.
        if (!(event.getEntity() instanceof ServerPlayer player) || !(event.getItem().getItem() instanceof PotionItem)) return;
        CustomData data = event.getItem().get(DataComponents.CUSTOM_DATA);
        if (data == null) return;
        // An id that fails to parse is skipped; a parsed one is handed to the transformation
        // service for that player.
        ResourceLocation id = ResourceLocation.tryParse(data.copyTag().getString(TARGET_FORM));
        if (id != null) TransformativeEffectService.apply(player, id);
    }

    /**
     * Each file is parsed on its own, so a bad file is logged and dropped while the rest still
     * load; sorting by id keeps the recipe order the same across reloads.
     */
    static void replace(Map<ResourceLocation, JsonElement> json) {
        List<Recipe> loaded = new ArrayList<>();
        json.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(entry -> {
            try { loaded.add(parse(entry.getValue().getAsJsonObject())); }
            catch (RuntimeException exception) { ShapeShifterCurseNeoForge.LOGGER.warn("Invalid dynamic brewing recipe {}: {}", entry.getKey(), exception.getMessage()); }
        });
        // The finished immutable list is published in one write, so brewing checks running
        // meanwhile see either the old list or the new one, never a half-built one.
        recipes = List.copyOf(loaded);
        ShapeShifterCurseNeoForge.LOGGER.info("Loaded {} dynamic brewing recipes", recipes.size());
    }

    /**
     * A missing field, an unknown registry id or air all throw, and the caller turns that into a
     * skipped file.
     */
    private static Recipe parse(JsonObject json) {
        String type = json.get("type").getAsString();
        ResourceLocation input = ResourceLocation.parse(json.get("input").getAsString());
        ResourceLocation ingredient = ResourceLocation.parse(json.get("ingredient").getAsString());
        ResourceLocation output = ResourceLocation.parse(json.get("output").getAsString());
        ResourceLocation target = json.has("target_form") ? ResourceLocation.parse(json.get("target_form").getAsString()) : null;
        Item ingredientItem = BuiltInRegistries.ITEM.getOptional(ingredient).filter(item -> item != Items.AIR).orElseThrow();
        // Potion recipes match only the plain potion item; splash and lingering potions are not
        // inputs.
        if ("potion".equals(type)) {
            Holder.Reference<Potion> inputPotion = BuiltInRegistries.POTION.getHolder(input).orElseThrow();
            Holder.Reference<Potion> outputPotion = BuiltInRegistries.POTION.getHolder(output).orElseThrow();
            return new Recipe(Items.POTION, ingredientItem, inputPotion, PotionComponents.setPotion(new ItemStack(Items.POTION), outputPotion), target);
        }
        if ("item".equals(type)) {
            Item inputItem = BuiltInRegistries.ITEM.getOptional(input).filter(item -> item != Items.AIR).orElseThrow();
            Item outputItem = BuiltInRegistries.ITEM.getOptional(output).filter(item -> item != Items.AIR).orElseThrow();
            // With no potion to compare, any stack of the input item matches whatever its
            // components.
            return new Recipe(inputItem, ingredientItem, null, new ItemStack(outputItem), target);
        }
        throw new IllegalArgumentException("Unsupported type: " + type);
    }

    private record Recipe(Item input, Item ingredient, Holder<Potion> potion, ItemStack result, ResourceLocation target) {
        /**
         * A null potion means the item check alone decides.
         */
        boolean matchesInput(ItemStack stack) { return stack.is(input) && (potion == null || PotionComponents.getPotion(stack).equals(potion)); }
        ItemStack output() {
            // The stored result is copied first so the tag write and any change by the caller
            // never reach the recipe's own stack.
            ItemStack stack = result.copy();
            // The id is stored as its full string, such as "namespace:form", which the finish
            // handler parses back.
            if (target != null) CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putString(TARGET_FORM, target.toString()));
            return stack;
        }
    }

    private static final class ReloadListener extends SimpleJsonResourceReloadListener {
        /**
         * Reads the JSON files under data/<namespace>/dynamic_brewing_recipes/; each map key is
         * the file's namespace and path without the extension.
         */
        private ReloadListener() { super(new Gson(), "dynamic_brewing_recipes"); }
        @Override protected void apply(Map<ResourceLocation, JsonElement> json, ResourceManager manager, ProfilerFiller profiler) { DynamicBrewingRecipes.replace(json); }
    }
}
