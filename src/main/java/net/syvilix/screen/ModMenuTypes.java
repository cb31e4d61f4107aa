/*
 * Registers the coffee machine's menu type in the itmodminecraft namespace. Its factory reads a
 * BlockPos from the extra data that comes with the open request and hands it to the
 * CoffeeMachineMenu constructor, which looks up the block entity there.
 */
package net.syvilix.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "itmodminecraft");

    public static final RegistryObject<MenuType<CoffeeMachineMenu>> COFFEE_MACHINE_MENU =
            MENUS.register("coffee_machine_menu", () ->
                    IForgeMenuType.create((windowId, inv, data) ->
                            new CoffeeMachineMenu(windowId, inv, data.m_130135_())));

    /**
     * Must run before COFFEE_MACHINE_MENU.get() is used.
     */
    public static void register(IEventBus bus) {
        MENUS.register(bus);
    }
}
