/*
 * Boots the mod. The constructor hands each deferred register to the mod event bus and hooks
 * common setup and creative-tab filling onto that bus. It also subscribes this instance to the
 * Forge game bus and registers a COMMON config spec. While each creative tab is built, addCreative
 * checks which tab it is and adds the matching items. The nested client-only class binds the
 * coffee machine menu type to its screen and gives the seat entity a renderer, and both steps use
 * registry objects created by the registers above.
 */
package net.syvilix;

import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.syvilix.block.ModBlocks;
import net.syvilix.block.entity.ModBlockEntities;
import net.syvilix.entity.ModEntities;
import net.syvilix.entity.SeatEntity;
import net.syvilix.item.ModItems;
import net.syvilix.painting.ModPaintings;
import net.syvilix.screen.CoffeeMachineScreen;
import net.syvilix.screen.ModMenuTypes;

import org.slf4j.Logger;

@Mod(ItMod.MOD_ID)
public class ItMod {

    public static final String MOD_ID = "itmodminecraft";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ItMod() {
        // The register calls must run here in the constructor, before the mod bus fires its
        // registry events, or their RegistryObjects would never be filled.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::commonSetup);
        // Puts this instance on the game bus so that its @SubscribeEvent instance methods, such as
        // onServerStarting, receive game events; lifecycle handlers go on the mod bus through
        // addListener instead.
        MinecraftForge.EVENT_BUS.register(this);

        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModBlockEntities.register(modBus);
        ModMenuTypes.register(modBus);
        ModEntities.register(modBus);
        ModPaintings.register(modBus);

        modBus.addListener(this::addCreative);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("ITMod (1.19.4 port): best_programmer painting registered in Java");
    }

    /**
     * Called once for each tab being built, so each identity check below matches at most one tab
     * per call and an item is added only to the tab it is listed under.
     */
    private void addCreative(CreativeModeTabEvent.BuildContents event) {
        if (event.getTab() == CreativeModeTabs.f_256839_) {
            event.accept(ModItems.COFFEE_BEANS);
            event.accept(ModItems.ESPRESSO);
            event.accept(ModItems.LATTE);
            event.accept(ModItems.CAPPUCCINO);
            event.accept(ModItems.ICE_COFFEE);
            event.accept(ModItems.PIZZA_BOX);
            event.accept(ModItems.PIZZA_SLICE);
        }
        if (event.getTab() == CreativeModeTabs.f_256791_) {
            event.accept(ModItems.COFFEE_MACHINE_ITEM);
            event.accept(ModItems.LAPTOP_ITEM);
            event.accept(ModItems.MACBOOK_ITEM);
            event.accept(ModItems.GAMER_CHAIR_ITEM);
            event.accept(ModItems.WHITE_GAMER_CHAIR_ITEM);
            event.accept(ModItems.DEBUG_DUCK_ITEM);
        }
        if (event.getTab() == CreativeModeTabs.f_256797_) {
            event.accept(ModItems.PROGRAMMER_HOODIE);
        }
    }

    /**
     * Subscribed on the game bus through the register call in the constructor, but its body is
     * empty.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Static handlers here are found by the annotation scan, run on the mod bus, and are loaded
     * only on the physical client, which keeps screen and renderer classes off a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // enqueueWork defers the binding to the main thread after the parallel setup phase,
            // because the menu-to-screen map is not meant for concurrent writes.
            event.enqueueWork(() -> MenuScreens.m_96206_(
                    ModMenuTypes.COFFEE_MACHINE_MENU.get(),
                    (menu, playerInventory, title) -> new CoffeeMachineScreen(menu, playerInventory, title)
            ));
        }

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // The seat entity still needs a renderer on the client; this anonymous one overrides
            // only the texture lookup, so no model is drawn for the seat.
            event.registerEntityRenderer(ModEntities.SEAT.get(), ctx -> new EntityRenderer<SeatEntity>(ctx) {
                @SuppressWarnings("null")
                @Override
                public ResourceLocation m_5478_(SeatEntity entity) {
                    return new ResourceLocation("minecraft", "textures/misc/white.png");
                }
            });
        }
    }
}
