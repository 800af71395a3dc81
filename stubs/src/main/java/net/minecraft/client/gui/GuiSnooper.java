// Stand-in for Minecraft 1.8.9's GuiSnooper: an empty screen.
package net.minecraft.client.gui;

public class GuiSnooper extends GuiScreen {
}
