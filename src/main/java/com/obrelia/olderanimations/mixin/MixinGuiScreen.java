/*
 * Cancels GuiScreen's drawWorldBackground before it draws anything while NO_INVENTORY_BACKGROUND
 * is on; otherwise the vanilla background draws.
 */
package com.obrelia.olderanimations.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiScreen.class)
public abstract class MixinGuiScreen {

    @Shadow
    protected Minecraft field_146297_k;

    @Inject(method = "drawWorldBackground", at = @At("HEAD"), cancellable = true)
    private void olderanimations$drawWorldBackground(int tint, CallbackInfo ci) {
        // Cancelling needs both field_146297_k and its field_71441_e to be non-null; if either is
        // null, the vanilla method runs even with the setting on.
        if (AnimationManager.isEnabled(AnimationSetting.NO_INVENTORY_BACKGROUND)
                && field_146297_k != null
                && field_146297_k.field_71441_e != null) {
            ci.cancel();
        }
    }
}
