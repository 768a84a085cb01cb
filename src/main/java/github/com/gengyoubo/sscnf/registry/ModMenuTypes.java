/*
 * Registers the altar's menu type. When the server opens it, the client builds its matching
 * AltarMenu through this type's factory.
 */
package github.com.gengyoubo.sscnf.registry;

import github.com.gengyoubo.sscnf.other.menu.AltarMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenuTypes {
    /**
     * Menu ids here are in the shape_shifter_curse namespace, not the hyphenated one.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "shape_shifter_curse");
    // The client makes its copy of the menu with the two-argument constructor.
    public static final DeferredHolder<MenuType<?>, MenuType<AltarMenu>> ALTAR = MENUS.register("altar",
            () -> new MenuType<>(AltarMenu::new, FeatureFlags.DEFAULT_FLAGS));

    private ModMenuTypes() {}
}
