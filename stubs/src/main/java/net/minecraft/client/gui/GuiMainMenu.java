// Stand-in for Minecraft 1.8.9's GuiMainMenu (with Forge's Mods button): Singleplayer loads a world at once,
// Options opens the options screen; the other buttons lead to parts of the game the stand-in lacks.
package net.minecraft.client.gui;

import java.io.IOException;

public class GuiMainMenu extends GuiScreen {

    @Override
    public void func_73866_w_() {
        int y = field_146295_m / 4 + 48;
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, y, "Singleplayer"));
        field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 100, y + 24, "Multiplayer"));
        field_146292_n.add(new GuiButton(14, field_146294_l / 2 + 2, y + 48, 98, 20, "Minecraft Realms"));
        field_146292_n.add(new GuiButton(6, field_146294_l / 2 - 100, y + 48, 98, 20, "Mods"));
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, y + 84, 98, 20, "Options..."));
        field_146292_n.add(new GuiButton(4, field_146294_l / 2 + 2, y + 84, 98, 20, "Quit Game"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            field_146297_k.func_147108_a(new GuiOptions(this, field_146297_k.field_71474_y));
        }
        if (button.field_146127_k == 1) {
            field_146297_k.func_71371_a("World", "New World");
        }
    }
}
