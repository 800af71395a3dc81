/*
 * Passes the main menu's field_146292_n and field_146294_l to TweaksHooks after initGui finishes.
 * It then cancels actionPerformed for any button TweaksHooks.shouldBlockButton reports.
 */
package com.obrelia.olderanimations.tweaks.mixin;

import com.obrelia.olderanimations.tweaks.TweaksHooks;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiMainMenu.class)
public abstract class MixinGuiMainMenu extends GuiScreen {
    @Inject(method = "initGui", at = @At("RETURN"))
    private void olderanimationsTweaks$removeRealmsButton(CallbackInfo ci) {
        TweaksHooks.removeMainMenuButtons(this.field_146292_n, this.field_146294_l);
    }

    @Inject(method = "actionPerformed", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockRealmsButton(GuiButton button, CallbackInfo ci) {
        // The check runs before the vanilla handler, so a blocked button's action never starts.
        if (TweaksHooks.shouldBlockButton(this, button)) {
            ci.cancel();
        }
    }
}
