// Stand-in for Minecraft 1.8.9's Main, and the mod's example: starts the game with the mod (main menu open) in the
// game folder given (default "run"), then reads lines: "/..." is typed into chat, "click <id>" clicks that button
// of the open screen. After each line it runs one tick and prints the open screen and its buttons.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiScreen;

public class Main {
    public static void main(String[] args) throws IOException {
        Minecraft mc = new Minecraft(new File(args.length > 0 ? args[0] : "run"));
        mc.func_99999_d();
        print(mc);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            line = line.trim();
            if (line.startsWith("/")) {
                GuiChat chat = new GuiChat();
                mc.func_147108_a(chat);
                chat.func_175275_f(line);
                mc.func_147108_a(null);
            } else if (line.startsWith("click ") && mc.field_71462_r != null) {
                int id = Integer.parseInt(line.substring(6).trim());
                for (GuiButton button : mc.field_71462_r.field_146292_n) {
                    if (button.field_146127_k == id) {
                        mc.field_71462_r.func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
                        break;
                    }
                }
            }
            mc.func_71411_J();
            print(mc);
        }
    }

    private static void print(Minecraft mc) {
        GuiScreen screen = mc.field_71462_r;
        System.out.println("screen: " + (screen == null ? "none (in game)" : screen.getClass().getSimpleName()));
        if (screen != null) {
            for (GuiButton button : screen.field_146292_n) {
                System.out.println("  " + button.field_146127_k + " \"" + button.field_146126_j + "\" x=" + button.field_146128_h
                        + " y=" + button.field_146129_i + " width=" + button.func_146117_b());
            }
        }
    }
}
