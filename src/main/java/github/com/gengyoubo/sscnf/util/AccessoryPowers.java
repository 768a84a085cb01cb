/*
 * Keeps a global table of powers that items grant or take away when worn as accessories, and turns
 * a player's worn accessories into a final list of power ids. effectivePowerIds collects worn
 * stacks through getAllAccessory, maps them to item ids and combines them with the base list and
 * the lineage of the player's current form. Entries must be registered before lookups can see
 * them, and each item may be registered only once. On a form change,
 * ReApplyAccessoryPowerOnPlayerFormChange walks the same worn stacks and calls back any item that
 * implements CustomAccessoryPower.
 */
package github.com.gengyoubo.sscnf.util;

import github.com.gengyoubo.sscnf.form.FormManager;
import github.com.gengyoubo.sscnf.form.FormRegistry;
import github.com.gengyoubo.sscnf.items.accessory.AccessoryItem;
import github.com.gengyoubo.sscnf.util.accessory.AccessoryUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class AccessoryPowers
{
    private AccessoryPowers()
    {
    }

    public interface CustomAccessoryPower
    {
        /**
         * Called once for each worn stack whose item implements this interface, with the slot it
         * was found in.
         */
        void onFormChange(ItemStack stack, AccessoryItem.SlotData slot, Player player);
    }

    public record Changes(List<ResourceLocation> add, List<ResourceLocation> remove)
    {
        public Changes
        {
            // Copying makes the record immutable. List.copyOf also rejects a null list or null
            // elements.
            add = List.copyOf(add);
            remove = List.copyOf(remove);
        }
    }

    /**
     * powers and allForms.add apply in every form, while forms holds changes that apply only when
     * its key matches a form in the current lineage.
     */
    public record AccessoryPowerData(List<ResourceLocation> powers, Changes allForms, Map<ResourceLocation, Changes> forms)
    {
        public AccessoryPowerData
        {
            powers = List.copyOf(powers);
            // allForms needs no copy because Changes copies its own lists. Map.copyOf rejects null
            // keys or values.
            forms = Map.copyOf(forms);
        }
    }

    /**
     * Keyed by item registry id. It is filled by registerAccessoryPower and read by
     * effectivePowerIdsFor, and LinkedHashMap keeps registration order.
     */
    private static final Map<ResourceLocation, AccessoryPowerData> DATA = new LinkedHashMap<>();

    /**
     * 注册一个物品id作为饰品时的行为
     * @param item 一个物品的ResourceLocation
     * @param data 本物品作为饰品的行为
     */
    public static void registerAccessoryPower(ResourceLocation item, AccessoryPowerData data)
    {
        // putIfAbsent returns the earlier value on a duplicate, so the first registration stays
        // and the second one throws.
        if (DATA.putIfAbsent(item, data) != null)
            throw new IllegalStateException("Duplicate accessory powers: " + item);
    }

    /**
     * 根据基础的原始的能力效果List 和 装备饰品的物品ID值（物品ID默认关联饰品行为，这里是约定。一个物品作为饰品时相关的"powerId"额外效果是配置的）
     * 计算当前形态下的综合能力列表（考虑饰件及形态层级）
     * 先移除各饰品（通用及针对当前形态层级）要求移除的能力，再合并各饰品赋予的能力
     *
     * @param player 玩家实体
     * @param base 在本方法中代表一个原始的列表（代表固有技能的原始种类id集合）
     * @return 一个混合：原始成员（去除被移除者）+通用饰品成员+当前形态下拥有的饰品成员 的，有序的id集合
     */
    public static List<ResourceLocation> effectivePowerIds(Player player, List<ResourceLocation> base)
    {
        List<ResourceLocation> accessories = new ArrayList<>();
        for (var tuple : getAllAccessory(player))
            accessories.add(BuiltInRegistries.ITEM.getKey(tuple.getB().getItem()));
        return effectivePowerIdsFor(FormManager.current(player).id(), base, accessories);
    }

    public static List<ResourceLocation> effectivePowerIdsFor(ResourceLocation form, List<ResourceLocation> base, List<ResourceLocation> accessories)
    {
        // A LinkedHashSet drops duplicate ids but keeps the order of base.
        var effective = new LinkedHashSet<>(base);
        var additions = new LinkedHashSet<ResourceLocation>();
        var removals = new LinkedHashSet<ResourceLocation>();
        var formKeys = new LinkedHashSet<ResourceLocation>();
        // Each form in the lineage is matched both under its own id and with a "form_" path
        // prefix, so mymod:fire gives the keys mymod:fire and mymod:form_fire.
        for (var lineageForm : FormRegistry.lineage(form))
        {
            formKeys.add(lineageForm);
            formKeys.add(ResourceLocation.fromNamespaceAndPath(lineageForm.getNamespace(), "form_" + lineageForm.getPath()));
        }
        for (var item : accessories)
        {
            var data = DATA.get(item);
            // Items with no registered data add and remove nothing.
            if (data == null)
                continue;
            additions.addAll(data.powers());
            additions.addAll(data.allForms().add());
            removals.addAll(data.allForms().remove());
            for (var formKey : formKeys)
            {
                var changes = data.forms().get(formKey);
                if (changes != null)
                {
                    additions.addAll(changes.add());
                    removals.addAll(changes.remove());
                }
            }
        }
        // Removals are applied before additions, so an added power wins even if some accessory
        // removes it. For example, base [a, b] with removals {a} and additions {a, c} gives [b, a,
        // c].
        effective.removeAll(removals);
        effective.addAll(additions);
        return List.copyOf(effective);
    }

    /**
     * 获得全部被兼容的饰品物品
     * @param player 玩家实体
     * @return 一个有序Tuple符号槽位 - ItemStack
     */
    public static List<Tuple<AccessoryItem.SlotData, ItemStack>> getAllAccessory(Player player)
    {
        List<Tuple<AccessoryItem.SlotData, ItemStack>> allAccessory = new ArrayList<>();

        for (Map.Entry<String, AccessoryUtils.AccessoryIO> entry : AccessoryUtils.activeAccessoryModInterfaces.entrySet())
        {
            String ioName = entry.getKey();
            AccessoryUtils.AccessoryIO io = entry.getValue();

            // A null map means this interface reports no slots for the player, so it is skipped.
            Map<Tuple<String, String>, List<ItemStack>> allSlots = io.getEntitySlots(player);
            if (allSlots == null)
                continue;
            for (var e : allSlots.entrySet())
            {
                Tuple<String, String> slotPair = e.getKey();
                List<ItemStack> stacks = e.getValue();
                int idx = 0;
                for (ItemStack stack : stacks)
                {
                    // Stacks of AccessoryItem are taken only from the currently selected accessory
                    // interface. Other items are taken from every active interface.
                    if (stack.getItem() instanceof AccessoryItem && io != AccessoryUtils.nowAccessoryMod)
                        continue;
                    // The slot id uses the interface name as namespace and "group/slot" as path.
                    // idx counts only the stacks that were kept, so a skipped stack takes no
                    // index.
                    var data = new AccessoryItem.SlotData(ResourceLocation.fromNamespaceAndPath(ioName, "%s/%s".formatted(slotPair.getA(), slotPair.getB())), idx);
                    allAccessory.add(new Tuple<>(data, stack));
                    idx++;
                }
            }
        }


        return allAccessory;
    }

    public static void ReApplyAccessoryPowerOnPlayerFormChange(Player player)
    {
        for (var pair : getAllAccessory(player))
        {
            var stack = pair.getB();
            // Only items implementing CustomAccessoryPower are notified, in the order
            // getAllAccessory returns them.
            if (stack.getItem() instanceof CustomAccessoryPower accessoryPower)
            {
                accessoryPower.onFormChange(stack, pair.getA(), player);
            }
        }
    }
}
