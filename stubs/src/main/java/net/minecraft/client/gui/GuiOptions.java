// Stand-in for Minecraft 1.8.9's GuiOptions: its buttons with their ids and places, and the screens they open.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.gui.stream.GuiStreamUnavailable;
import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    private final GuiScreen field_146441_g;
    private final GameSettings field_146443_h;

    public GuiOptions(GuiScreen parent, GameSettings settings) {
        field_146441_g = parent;
        field_146443_h = settings;
    }

    @Override
    public void func_73866_w_() {
        int left = field_146294_l / 2 - 155;
        int right = field_146294_l / 2 + 5;
        int top = field_146295_m / 6;
        // The game shows FOV as a slider with its value; here it is a button with a fixed label.
        field_146292_n.add(new GuiButton(GameSettings.Options.FOV.func_74381_c(), left, top - 12, 150, 20, "FOV: Normal"));
        if (field_146297_k.field_71441_e != null) {
            GuiButton difficulty = new GuiButton(108, right, top - 12, 150, 20, "Difficulty: Normal");
            field_146292_n.add(difficulty);
            difficulty.func_175211_a(difficulty.func_146117_b() - 20);
            // The game adds this lock button only in singleplayer outside hardcore; this stub
            // always does.
            field_146292_n.add(new GuiButton(109, difficulty.field_146128_h + difficulty.func_146117_b(), top - 12, 20, 20, ""));
        } else {
            GameSettings.Options realms = GameSettings.Options.REALMS_NOTIFICATIONS;
            field_146292_n.add(new GuiOptionButton(realms.func_74381_c(), right, top - 12, realms, field_146443_h.func_74297_c(realms)));
        }
        field_146292_n.add(new GuiButton(110, left, top + 42, 150, 20, "Skin Customization..."));
        field_146292_n.add(new GuiButton(8675309, right, top + 42, 150, 20, "Super Secret Settings..."));
        field_146292_n.add(new GuiButton(106, left, top + 66, 150, 20, "Music & Sounds..."));
        field_146292_n.add(new GuiButton(107, right, top + 66, 150, 20, "Broadcast Settings..."));
        field_146292_n.add(new GuiButton(101, left, top + 90, 150, 20, "Video Settings..."));
        field_146292_n.add(new GuiButton(100, right, top + 90, 150, 20, "Controls..."));
        field_146292_n.add(new GuiButton(102, left, top + 114, 150, 20, "Language..."));
        field_146292_n.add(new GuiButton(103, right, top + 114, 150, 20, "Chat Settings..."));
        field_146292_n.add(new GuiButton(105, left, top + 138, 150, 20, "Resource Packs..."));
        field_146292_n.add(new GuiButton(104, right, top + 138, 150, 20, "Snooper Settings..."));
        field_146292_n.add(new GuiButton(200, field_146294_l / 2 - 100, top + 168, "Done"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // The game also handles the difficulty, lock, video, sound, skin, language, chat and
        // resource pack buttons, which do nothing here.
        if (button.field_146127_k == 8675309) {
            field_146297_k.field_71460_t.func_147705_c();
        } else if (button.field_146127_k == 100) {
            field_146443_h.func_74303_b();
            field_146297_k.func_147108_a(new GuiControls(this, field_146443_h));
        } else if (button.field_146127_k == 104) {
            field_146443_h.func_74303_b();
            field_146297_k.func_147108_a(new GuiSnooper());
        } else if (button.field_146127_k == 107) {
            // without a Twitch login the game shows why broadcasting is unavailable
            field_146443_h.func_74303_b();
            field_146297_k.func_147108_a(new GuiStreamUnavailable());
        } else if (button.field_146127_k == 200) {
            field_146443_h.func_74303_b();
            field_146297_k.func_147108_a(field_146441_g);
        }
    }
}
