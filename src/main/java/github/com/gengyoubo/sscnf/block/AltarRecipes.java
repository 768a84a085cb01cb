package github.com.gengyoubo.sscnf.block;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import github.com.gengyoubo.sscnf.ShapeShifterCurseNeoForge;
import github.com.gengyoubo.sscnf.integration.jei.MachineJeiRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddReloadListenerEvent;

/**
 * Altar recipes from data/<namespace>/altar_recipes/*.json:
 * {"grid": ["minecraft:stick", "", ...up to nine item ids, "" for an empty slot],
 * "catalyst": "item id" (optional), "fuel_cost": 1600, "recipe_time": 100,
 * "output": {"item": "item id", "count": 1}}.
 */
@EventBusSubscriber(modid = "shape_shifter_curse")
public final class AltarRecipes {
    /** Replaced whole on each reload, so a ticking altar never sees a half-built list. */
    private static volatile List<MachineJeiRecipe> recipes = List.of();

    private AltarRecipes() {}

    public static List<MachineJeiRecipe> all() { return recipes; }

    @SubscribeEvent
    public static void addReloadListener(AddReloadListenerEvent event) {
        event.addListener(new ReloadListener());
    }

    /** The first recipe, in id order, whose grid and catalyst the altar's slots match. */
    public static Optional<MachineJeiRecipe> find(Container altar) {
        for (MachineJeiRecipe recipe : recipes) if (matches(recipe, altar)) return Optional.of(recipe);
        return Optional.empty();
    }

    /**
     * The grid is shaped: each slot is tested against the ingredient at its index, so an empty
     * ingredient (or a short grid) wants an empty slot there. A recipe without a catalyst wants
     * the catalyst slot empty.
     */
    private static boolean matches(MachineJeiRecipe recipe, Container altar) {
        for (int slot = 0; slot < AltarBlockEntity.GRID_SLOTS; slot++) {
            Ingredient ingredient = slot < recipe.grid().size() ? recipe.grid().get(slot) : Ingredient.EMPTY;
            if (!accepts(ingredient, altar.getItem(slot))) return false;
        }
        return accepts(recipe.catalyst() == null ? Ingredient.EMPTY : recipe.catalyst(), altar.getItem(AltarBlockEntity.CATALYST_SLOT));
    }

    private static boolean accepts(Ingredient ingredient, ItemStack stack) { return ingredient.isEmpty() ? stack.isEmpty() : ingredient.test(stack); }

    static void replace(Map<ResourceLocation, JsonElement> json) {
        List<MachineJeiRecipe> loaded = new ArrayList<>();
        // Sorted by id, so overlapping recipes resolve the same way on every load.
        json.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(entry -> {
            try { loaded.add(parse(entry.getKey(), entry.getValue().getAsJsonObject())); }
            catch (RuntimeException exception) { ShapeShifterCurseNeoForge.LOGGER.warn("Invalid altar recipe {}: {}", entry.getKey(), exception.getMessage()); }
        });
        recipes = List.copyOf(loaded);
    }

    private static MachineJeiRecipe parse(ResourceLocation id, JsonObject json) {
        JsonArray gridJson = json.getAsJsonArray("grid");
        if (gridJson.size() > AltarBlockEntity.GRID_SLOTS) throw new IllegalArgumentException("More than nine grid slots");
        List<Ingredient> grid = new ArrayList<>();
        gridJson.forEach(element -> grid.add(ingredient(element.getAsString())));
        // A grid with nothing in it would craft from an empty altar.
        if (grid.stream().allMatch(Ingredient::isEmpty)) throw new IllegalArgumentException("Empty grid");
        Ingredient catalyst = json.has("catalyst") ? ingredient(json.get("catalyst").getAsString()) : Ingredient.EMPTY;
        JsonObject output = json.getAsJsonObject("output");
        ItemStack result = new ItemStack(item(output.get("item").getAsString()), output.has("count") ? output.get("count").getAsInt() : 1);
        int fuelCost = json.get("fuel_cost").getAsInt(), recipeTime = json.get("recipe_time").getAsInt();
        if (fuelCost < 0 || recipeTime <= 0) throw new IllegalArgumentException("Negative fuel cost or no recipe time");
        return new MachineJeiRecipe(id, grid, catalyst, fuelCost, recipeTime, result);
    }

    private static Ingredient ingredient(String itemId) { return itemId.isEmpty() ? Ingredient.EMPTY : Ingredient.of(item(itemId)); }

    private static Item item(String itemId) {
        ResourceLocation id = ResourceLocation.parse(itemId);
        if (!BuiltInRegistries.ITEM.containsKey(id) || BuiltInRegistries.ITEM.get(id) == Items.AIR) throw new IllegalArgumentException("Unknown item " + itemId);
        return BuiltInRegistries.ITEM.get(id);
    }

    private static final class ReloadListener extends SimpleJsonResourceReloadListener {
        ReloadListener() { super(new Gson(), "altar_recipes"); }
        @Override protected void apply(Map<ResourceLocation, JsonElement> json, ResourceManager manager, ProfilerFiller profiler) { AltarRecipes.replace(json); }
    }
}
