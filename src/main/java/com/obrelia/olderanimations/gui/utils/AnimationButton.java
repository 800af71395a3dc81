/*
 * Shows one AnimationSetting as a 150-pixel button whose label is the setting's title followed by
 * a green ON or a red OFF, read from AnimationManager.
 */
package com.obrelia.olderanimations.gui.utils;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.EnumChatFormatting;

public class AnimationButton extends GuiButton {

    public static final int WIDTH = 150;

    private final AnimationSetting animation;

    public AnimationButton(int buttonId, int x, int y, AnimationSetting animation) {
        super(buttonId, x, y, WIDTH, 20, "");
        this.animation = animation;
        updateDisplayString();
    }

    public AnimationSetting getAnimation() {
        return animation;
    }

    /**
     * The label is rebuilt only here, so after toggling the setting the caller must call this for
     * the button to show the new state.
     */
    public void updateDisplayString() {
        field_146126_j = animation.getTitle() + ": " + getStateText();
    }

    private String getStateText() {
        return AnimationManager.isEnabled(animation)
                ? EnumChatFormatting.GREEN + "ON"
                : EnumChatFormatting.RED + "OFF";
    }
}
