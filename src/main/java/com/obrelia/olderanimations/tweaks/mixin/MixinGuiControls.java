/*
 * Edits the controls screen once initGui has built it, then stops actionPerformed for any button
 * TweaksHooks flags. Button and stream-keybind removal runs at RETURN, so vanilla setup has
 * already filled field_146292_n before the hooks see it.
 */
package com.obrelia.olderanimations.tweaks.mixin;

import com.obrelia.olderanimations.tweaks.TweaksHooks;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.GuiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiControls.class)
public abstract class MixinGuiControls extends GuiScreen {
    @Inject(method = "initGui", at = @At("RETURN"))
    private void olderanimationsTweaks$removeDisabledOptionButtons(CallbackInfo ci) {
        TweaksHooks.removeControlsButtons(this.field_146292_n);
        TweaksHooks.removeStreamKeybinds();
    }

    @Inject(method = "actionPerformed", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockDisabledOptionButtons(
            GuiButton button,
            CallbackInfo ci
    ) {
        // Cancelling at HEAD skips the vanilla handler entirely for a blocked button; other
        // buttons are handled normally.
        if (TweaksHooks.shouldBlockButton(this, button)) {
            ci.cancel();
        }
    }
}
