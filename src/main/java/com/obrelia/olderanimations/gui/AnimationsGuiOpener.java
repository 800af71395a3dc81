package com.obrelia.olderanimations.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

// Opens a screen at the end of the tick: one opened straight from a chat command would close again with the chat.
public final class AnimationsGuiOpener {
    private static GuiScreen pendingGui;

    private AnimationsGuiOpener() {
    }

    public static void open(GuiScreen screen) {
        pendingGui = screen;
    }

    public static void openPendingGui() {
        if (pendingGui != null) {
            GuiScreen screen = pendingGui;
            pendingGui = null;
            Minecraft.func_71410_x().func_147108_a(screen);
        }
    }
}
