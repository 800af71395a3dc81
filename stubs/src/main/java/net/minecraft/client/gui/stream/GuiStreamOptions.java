// Stand-in for Minecraft 1.8.9's GuiStreamOptions: an empty screen.
package net.minecraft.client.gui.stream;

import net.minecraft.client.gui.GuiScreen;

public class GuiStreamOptions extends GuiScreen {
}
