// The stand-in host's launcher: loads each mod that META-INF/mods.toml names, as Forge does, and prints what it registered.
package standin;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.jodah.typetools.TypeResolver;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Launcher {
    static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.PAINTING_VARIANTS);
    /**
     * Only these three tabs get a BuildContents event, whereas Forge posts one for every creative
     * tab.
     */
    static final List<CreativeModeTab> TABS = List.of(CreativeModeTabs.f_256839_, CreativeModeTabs.f_256791_, CreativeModeTabs.f_256797_);
    static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load(); print(System.out);
    }

    public static void print(java.io.PrintStream out) {
        REGISTRIES.forEach(r -> r.getKeys().forEach(key -> out.println(r.getRegistryName().path() + " " + key)));
        TABS.forEach(tab -> out.println("tab " + tab.name() + " " + tab.displayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList()));
        MenuScreens.SCREENS.forEach((type, screen) -> out.println("screen " + ForgeRegistries.MENU_TYPES.getKey(type) + " "
                + TypeResolver.resolveRawArguments(MenuScreens.ScreenConstructor.class, screen.getClass())[1].getName()));
        RENDERERS.renderers.forEach((type, renderer) -> out.println("renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " "
                + renderer.m_174009_(new EntityRendererProvider.Context()).m_5478_(null)));
        ModLoadingContext.get().configs.forEach((type, spec) -> out.println("config " + type + " " + spec.getClass().getName()));
    }

    /** Loads the mods on the class path once; a later call does nothing. */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Path toml = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI());
        Path root = toml.getParent().getParent();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Matcher modIds = Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
        while (modIds.find()) {
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Like FML, each matching @Mod class is constructed and each subscriber is
                // registered on its chosen bus, but a subscriber is taken only when its sides
                // include CLIENT, so this host always acts as the client.
                if (mod != null && mod.value().equals(modIds.group(1))) {
                    type.getConstructor().newInstance();
                } else if (subscriber != null && subscriber.modid().equals(modIds.group(1)) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // Only these six registries get a RegisterEvent, unlike Forge, which fires one for every
        // registry.
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(RENDERERS);
        TABS.forEach(tab -> modBus.post(new CreativeModeTabEvent.BuildContents(tab)));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }
}
