/*
 * Hooks EntityRenderer twice: renderWorldDirections is cancelled at its start while the DEBUG
 * setting is on, and AnimationHooks.blockbuild runs when renderWorldPass returns.
 */
package com.obrelia.olderanimations.mixin;

import com.obrelia.olderanimations.AnimationHooks;
import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.renderer.EntityRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderer.class)
public abstract class MixinEntityRenderer {

    @Inject(method = "renderWorldDirections", at = @At("HEAD"), cancellable = true)
    private void olderanimations$cancelDebugDirections(float partialTicks, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.DEBUG)) {
            ci.cancel();
        }
    }

    /**
     * No setting is checked here, so blockbuild runs after every call to renderWorldPass.
     */
    @Inject(method = "renderWorldPass", at = @At("RETURN"))
    private void olderanimations$blockbuild(int pass, float partialTicks, long finishTimeNano, CallbackInfo ci) {
        AnimationHooks.blockbuild();
    }
}
