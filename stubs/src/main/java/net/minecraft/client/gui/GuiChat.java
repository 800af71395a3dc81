// Stand-in for Minecraft 1.8.9's GuiChat: an empty screen.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
}
