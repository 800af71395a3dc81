/*
 * Shows the settings of one AnimationSetting group as AnimationButtons in a centered grid of two
 * or three columns, with a row of controls below. Clicking a setting flips it through
 * AnimationManager, refreshes that button's label and writes the config file at once. The controls
 * are Save and, in the tweaks edition only, a button that replaces this screen with a new one for
 * the other group. The config is also written in func_146281_b.
 */
package com.obrelia.olderanimations.gui.animations;

import com.obrelia.olderanimations.OlderAnimations;
import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;
import com.obrelia.olderanimations.gui.utils.AnimationButton;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class AnimationsGuiScreen extends GuiScreen {

    /**
     * Setting buttons take IDs 5000 + index, so they never meet the two control IDs; clicks on
     * them are still routed by type, not by ID.
     */
    private static final int BUTTON_SAVE = 0;
    private static final int BUTTON_SWITCH_TYPE = 4000;
    private static final int BUTTON_ANIMATION = 5000;

    private static final int COLUMN_GAP = 4;
    private static final int ROW_GAP = 20;
    private static final int TITLE_Y = 10;
    private static final int FIRST_ROW_Y = 30;

    private final AnimationSetting.Group group;

    public AnimationsGuiScreen() {
        this(AnimationSetting.Group.ANIMATION);
    }

    public AnimationsGuiScreen(AnimationSetting.Group group) {
        this.group = group;
    }

    @Override
    public void func_73866_w_() {
        AnimationSetting[] changes = AnimationSetting.group(group);

        int columns = getColumnCount();
        // Ceiling division: 7 settings in 3 columns gives (7 + 2) / 3 = 3 rows.
        int rows = (changes.length + columns - 1) / columns;
        // Three columns give 3 * 150 + 2 * 4 = 458 pixels, which the next line centers on half of
        // field_146294_l.
        int gridWidth = columns * AnimationButton.WIDTH + (columns - 1) * COLUMN_GAP;
        int firstColumnX = field_146294_l / 2 - gridWidth / 2;

        for (int i = 0; i < changes.length; i++) {
            int column = i % columns;
            int row = i / columns;
            int x = firstColumnX + column * (AnimationButton.WIDTH + COLUMN_GAP);
            int y = FIRST_ROW_Y + row * ROW_GAP;

            field_146292_n.add(new AnimationButton(BUTTON_ANIMATION + i, x, y, changes[i]));
        }

        // Controls sit 8 pixels below the last row, e.g. 30 + 3 * 20 + 8 = 98 for three rows, but
        // never lower than 28 above field_146295_m.
        int controlsY = Math.min(field_146295_m - 28, FIRST_ROW_Y + rows * ROW_GAP + 8);
        if (AnimationSetting.isTweaksEdition()) {
            field_146292_n.add(new GuiButton(BUTTON_SWITCH_TYPE, field_146294_l / 2 - 102, controlsY, 100, 20, getSwitchText()));
            field_146292_n.add(new GuiButton(BUTTON_SAVE, field_146294_l / 2 + 2, controlsY, 100, 20, "Save"));
        } else {
            field_146292_n.add(new GuiButton(BUTTON_SAVE, field_146294_l / 2 - 100, controlsY, 200, 20, "Save"));
        }

        super.func_73866_w_();
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (!button.field_146124_l) {
            return;
        }

        if (button instanceof AnimationButton) {
            AnimationButton animationButton = (AnimationButton) button;
            AnimationManager.toggle(animationButton.getAnimation());
            animationButton.updateDisplayString();
            OlderAnimations.getInstance().settings.saveConfigFile();
        } else {
            switch (button.field_146127_k) {
                case BUTTON_SAVE:
                    OlderAnimations.getInstance().settings.saveConfigFile();
                    field_146297_k.func_71381_h();
                    break;

                case BUTTON_SWITCH_TYPE:
                    // A fresh screen is built for the other group, so its grid is laid out anew.
                    field_146297_k.func_147108_a(new AnimationsGuiScreen(getAlternateGroup()));
                    break;
            }
        }

        super.func_146284_a(button);
    }

    @Override
    public void func_146281_b() {
        OlderAnimations.getInstance().settings.saveConfigFile();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();

        String title = "Older Animations";
        field_146289_q.func_78276_b(title, field_146294_l / 2 - field_146289_q.func_78256_a(title) / 2, TITLE_Y, 0xFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private int getColumnCount() {
        // Counts how many 150-wide buttons with 4-pixel gaps fit in field_146294_l less a 12-pixel
        // margin: 480 gives (480 - 12 + 4) / 154 = 3, and 320 gives 312 / 154 = 2. The result is
        // then held between 2 and 3, even when fewer fit.
        int maxColumns = (field_146294_l - 12 + COLUMN_GAP) / (AnimationButton.WIDTH + COLUMN_GAP);
        return Math.max(2, Math.min(3, maxColumns));
    }

    private AnimationSetting.Group getAlternateGroup() {
        return group == AnimationSetting.Group.ANIMATION ? AnimationSetting.Group.TWEAK : AnimationSetting.Group.ANIMATION;
    }

    private String getSwitchText() {
        return group == AnimationSetting.Group.ANIMATION ? "Tweaks" : "Animations";
    }
}
