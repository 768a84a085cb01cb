package github.com.gengyoubo.sscnf.other.menu;

import github.com.gengyoubo.sscnf.block.AltarBlockEntity;
import github.com.gengyoubo.sscnf.registry.ModItems;
import github.com.gengyoubo.sscnf.registry.ModMenuTypes;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The altar's menu: grid slots 0 to 8, the catalyst slot 9, the fuel slot 10, the output slot 11,
 * then the player's inventory (12 to 38) and hotbar (39 to 47). The slots sit where the JEI
 * category draws them.
 */
public class AltarMenu extends AbstractContainerMenu {
    private static final int CATALYST_SLOT = 9, FUEL_SLOT = 10, OUTPUT_SLOT = 11, INVENTORY_START = 12, INVENTORY_END = 48;
    private final Container altar;
    private final ContainerData data;

    /** The client's copy; the server fills its slots and data as they change. */
    public AltarMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(AltarBlockEntity.SLOT_COUNT), new SimpleContainerData(3));
    }

    public AltarMenu(int containerId, Inventory inventory, Container altar, ContainerData data) {
        super(ModMenuTypes.ALTAR.get(), containerId);
        this.altar = altar;
        this.data = data;
        for (int slot = 0; slot < AltarBlockEntity.GRID_SLOTS; slot++) addSlot(new Slot(altar, slot, 26 + (slot % 3) * 18, 17 + (slot / 3) * 18));
        addSlot(new Slot(altar, CATALYST_SLOT, 97, 22));
        addSlot(new Slot(altar, FUEL_SLOT, 84, 53) {
            @Override public boolean mayPlace(ItemStack stack) { return stack.is(ModItems.UNTREATED_MOONDUST.get()); }
        });
        addSlot(new Slot(altar, OUTPUT_SLOT, 134, 35) {
            @Override public boolean mayPlace(ItemStack stack) { return false; }
        });
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++) addSlot(new Slot(inventory, 9 + row * 9 + column, 7 + column * 18, 84 + row * 18));
        for (int column = 0; column < 9; column++) addSlot(new Slot(inventory, column, 7 + column * 18, 142));
        addDataSlots(data);
    }

    public int getProgress() { return data.get(0); }
    public int getTotal() { return data.get(1); }
    public int getFuel() { return data.get(2); }

    @Override
    public boolean stillValid(Player player) { return altar.stillValid(player); }

    /**
     * Shift-click: altar slots go to the inventory, hotbar first as the game does; moondust goes
     * to the fuel slot and anything else to the grid, then the catalyst slot.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index < INVENTORY_START ? moveItemStackTo(stack, INVENTORY_START, INVENTORY_END, true)
                : stack.is(ModItems.UNTREATED_MOONDUST.get()) ? moveItemStackTo(stack, FUEL_SLOT, FUEL_SLOT + 1, false)
                : moveItemStackTo(stack, 0, CATALYST_SLOT + 1, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY);
        else slot.setChanged();
        slot.onTake(player, stack);
        return original;
    }
}
