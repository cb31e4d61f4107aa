/*
 * Opens the laptop terminal screen on the client, titled by the key screen.itmodminecraft.laptop.
 */
package net.syvilix.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class LaptopClient {
    public static void openTerminal() {
        Minecraft.m_91087_().m_91152_(new LaptopTerminalScreen(
                Component.m_237115_("screen.itmodminecraft.laptop")));
    }
}
