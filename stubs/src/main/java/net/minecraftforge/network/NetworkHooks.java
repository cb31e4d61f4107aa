// Stand-in of Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Unlike Forge, which takes the player's next container id and sends a packet to the
        // client, this uses window id 1 and builds the client screen directly in-process.
        AbstractContainerMenu menu = provider.m_7208_(1, player.m_150109_(), player); player.f_36096_ = menu;
        openClient(menu.m_6772_(), menu.f_38840_, player.m_150109_(), new FriendlyByteBuf().m_130064_(pos), provider.m_5446_());
    }
    @SuppressWarnings("unchecked")
    private static <T extends AbstractContainerMenu> void openClient(MenuType<T> type, int id, Inventory inventory, FriendlyByteBuf data, Component title) {
        MenuScreens.ScreenConstructor<T, ?> screen = (MenuScreens.ScreenConstructor<T, ?>) MenuScreens.SCREENS.get(type);
        Minecraft.m_91087_().m_91152_(screen.m_96214_(type.create(id, inventory, data), inventory, title));
    }
}
