/*
 * While NO_SKY is on, cancels RenderGlobal's renderSky and renderClouds at their start. Before
 * skipping the sky, it sets render state through RenderHelper, GL11 and GlStateManager, so drawing
 * that follows starts from the values chosen here.
 */
package com.obrelia.olderanimations.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderHelper;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderGlobal.class)
public abstract class MixinRenderGlobal {

    @Inject(method = "renderSky(FI)V", at = @At("HEAD"), cancellable = true)
    private void olderanimations$disableSky(float partialTicks, int pass, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SKY)) {
            restoreSkippedSkyState();
            ci.cancel();
        }
    }

    @Inject(method = "renderClouds(FI)V", at = @At("HEAD"), cancellable = true)
    private void olderanimations$disableClouds(float partialTicks, int pass, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SKY)) {
            ci.cancel();
        }
    }

    /**
     * Only the sky path calls this; skipped clouds leave the state as they found it.
     */
    private void restoreSkippedSkyState() {
        RenderHelper.func_74518_a();

        GL11.glLineWidth(1);

        // Color is blended by source alpha and one minus source alpha, while alpha is taken from
        // the source only.
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179084_k();
        GlStateManager.func_179141_d();
        GlStateManager.func_179098_w();
        GlStateManager.func_179127_m();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
