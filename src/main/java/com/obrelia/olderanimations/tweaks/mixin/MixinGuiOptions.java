/*
 * After initGui builds the options screen, buttons are removed through TweaksHooks and the rest
 * rearranged. actionPerformed is then gated by TweaksHooks.shouldBlockButton.
 */
package com.obrelia.olderanimations.tweaks.mixin;

import com.obrelia.olderanimations.tweaks.TweaksHooks;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiOptions.class)
public abstract class MixinGuiOptions extends GuiScreen {
    @Inject(method = "initGui", at = @At("RETURN"))
    private void olderanimationsTweaks$removeAndRearrangeButtons(CallbackInfo ci) {
        TweaksHooks.removeOptionsButtons(this.field_146292_n);
        // Rearranging follows removal so it works on the pruned list rather than the full vanilla
        // set of buttons.
        TweaksHooks.rearrangeOptions(this, this.field_146292_n);
    }

    @Inject(method = "actionPerformed", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockRemovedButtons(
            GuiButton button,
            CallbackInfo ci
    ) {
        if (TweaksHooks.shouldBlockButton(this, button)) {
            ci.cancel();
        }
    }
}
