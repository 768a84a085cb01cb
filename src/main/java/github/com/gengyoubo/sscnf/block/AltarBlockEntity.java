package github.com.gengyoubo.sscnf.block;

import github.com.gengyoubo.sscnf.integration.jei.MachineJeiRecipe;
import github.com.gengyoubo.sscnf.other.menu.AltarMenu;
import github.com.gengyoubo.sscnf.registry.ModBlockEntities;
import github.com.gengyoubo.sscnf.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The altar's slots, its moondust fuel and the progress of the recipe it is working through.
 * Moondust in the fuel slot is burnt into the fuel store one item a tick; a recipe runs while its
 * grid and catalyst match and the store holds its fuel cost, and takes that cost when it finishes.
 */
public class AltarBlockEntity extends BlockEntity implements MenuProvider {
    public static final int GRID_SLOTS = 9, CATALYST_SLOT = 9, FUEL_SLOT = 10, OUTPUT_SLOT = 11, SLOT_COUNT = 12;
    /** One moondust is 800 fuel, and the store holds 128 of them. */
    public static final int FUEL_PER_MOONDUST = 800, MAX_FUEL = 102_400;

    /** Package-private so the block can drop them when it is broken. */
    final SimpleContainer items = new SimpleContainer(SLOT_COUNT) {
        @Override public void setChanged() { AltarBlockEntity.this.setChanged(); }
        @Override public boolean stillValid(Player player) { return Container.stillValidBlockEntity(AltarBlockEntity.this, player); }
    };
    private int progress, total, fuel;
    /** The recipe the progress is for; another one matching starts over. */
    private ResourceLocation recipe;
    /** What the menu shows: 0 progress, 1 the running recipe's time, 2 fuel. */
    private final ContainerData data = new ContainerData() {
        @Override public int get(int index) { return index == 0 ? progress : index == 1 ? total : fuel; }
        @Override public void set(int index, int value) {
            if (index == 0) progress = value;
            else if (index == 1) total = value;
            else fuel = value;
        }
        @Override public int getCount() { return 3; }
    };

    public AltarBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ALTAR.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AltarBlockEntity altar) {
        ItemStack moondust = altar.items.getItem(FUEL_SLOT);
        // A moondust is only burnt while all of it fits, so none is wasted at the cap.
        if (moondust.is(ModItems.UNTREATED_MOONDUST.get()) && altar.fuel + FUEL_PER_MOONDUST <= MAX_FUEL) {
            altar.items.removeItem(FUEL_SLOT, 1);
            altar.fuel += FUEL_PER_MOONDUST;
        }
        MachineJeiRecipe recipe = AltarRecipes.find(altar.items).orElse(null);
        // Taking an ingredient out, running short of fuel or a full output slot starts the
        // recipe over.
        if (recipe == null || altar.fuel < recipe.fuelCost() || !altar.outputFits(recipe.output())) {
            altar.progress = 0;
            altar.total = 0;
            return;
        }
        if (!recipe.id().equals(altar.recipe)) {
            altar.recipe = recipe.id();
            altar.progress = 0;
        }
        altar.total = recipe.recipeTime();
        if (++altar.progress < altar.total) return;
        // The catalyst is not used up; every filled grid slot gives one item.
        for (int slot = 0; slot < GRID_SLOTS; slot++) if (!altar.items.getItem(slot).isEmpty()) altar.items.removeItem(slot, 1);
        altar.fuel -= recipe.fuelCost();
        ItemStack output = altar.items.getItem(OUTPUT_SLOT);
        if (output.isEmpty()) altar.items.setItem(OUTPUT_SLOT, recipe.output().copy());
        else output.grow(recipe.output().getCount());
        altar.progress = 0;
        altar.setChanged();
    }

    private boolean outputFits(ItemStack result) {
        ItemStack output = items.getItem(OUTPUT_SLOT);
        return output.isEmpty() || ItemStack.isSameItemSameComponents(output, result)
                && output.getCount() + result.getCount() <= Math.min(items.getMaxStackSize(), output.getMaxStackSize());
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, items.getItems(), registries);
        tag.putInt("Fuel", fuel);
        tag.putInt("Progress", progress);
        if (recipe != null) tag.putString("Recipe", recipe.toString());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        ContainerHelper.loadAllItems(tag, items.getItems(), registries);
        fuel = tag.getInt("Fuel");
        progress = tag.getInt("Progress");
        recipe = tag.contains("Recipe") ? ResourceLocation.parse(tag.getString("Recipe")) : null;
    }

    @Override
    public Component getDisplayName() { return Component.translatable(getBlockState().getBlock().getDescriptionId()); }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new AltarMenu(containerId, inventory, items, data);
    }
}
