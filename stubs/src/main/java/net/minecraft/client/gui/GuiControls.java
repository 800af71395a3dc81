// Stand-in for Minecraft 1.8.9's GuiControls: the Invert Mouse and Touchscreen option buttons, Done, and the key
// bindings that it lists.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

public class GuiControls extends GuiScreen {
    /**
     * The game's list also has the Sensitivity slider between these two, putting Touchscreen on
     * the second row's left; this stub leaves it out.
     */
    private static final GameSettings.Options[] field_146492_g = {GameSettings.Options.INVERT_MOUSE, GameSettings.Options.TOUCHSCREEN};
    private final GuiScreen field_146496_h;
    private final GameSettings field_146497_i;
    public KeyBinding[] listedKeys;

    public GuiControls(GuiScreen parent, GameSettings settings) {
        field_146496_h = parent;
        field_146497_i = settings;
    }

    @Override
    public void func_73866_w_() {
        listedKeys = field_146497_i.field_74324_K.clone();
        field_146292_n.add(new GuiButton(200, field_146294_l / 2 - 155, field_146295_m - 29, 150, 20, "Done"));
        for (int i = 0; i < field_146492_g.length; i++) {
            GameSettings.Options option = field_146492_g[i];
            field_146292_n.add(new GuiOptionButton(option.func_74381_c(), field_146294_l / 2 - 155 + i % 2 * 160, 18 + 24 * (i >> 1), option, field_146497_i.func_74297_c(option)));
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 200) {
            field_146297_k.func_147108_a(field_146496_h);
        } else if (button instanceof GuiOptionButton) {
            GameSettings.Options option = ((GuiOptionButton) button).func_146136_c();
            field_146497_i.func_74306_a(option, 1);
            button.field_146126_j = field_146497_i.func_74297_c(option);
        }
    }
}
