/*
 * Suppresses post-processing shaders on EntityRenderer while
 * AnimationSetting.NO_SUPER_SECRET_SETTINGS is enabled. Every hook re-reads the flag on each call.
 * The load, cycle, entity and reload hooks cancel the vanilla body and reset the three shadowed
 * fields through olderanimationsTweaks$clearShader, and the two getters make any leftover shader
 * look absent. loadShader is the only hook that filters by target: a location that
 * olderanimationsTweaks$isSuperSecretShader rejects still loads normally.
 */
package com.obrelia.olderanimations.tweaks.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityRenderer.class)
public abstract class MixinEntityRenderer {
    /**
     * Exact, case-sensitive paths looked up by olderanimationsTweaks$isSuperSecretShader. The 24
     * entries are copied into a HashSet for constant-time lookup and wrapped unmodifiable, so the
     * set cannot change after class load.
     */
    private static final Set<String> SUPER_SECRET_SHADER_PATHS =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
                    "shaders/post/notch.json",
                    "shaders/post/fxaa.json",
                    "shaders/post/art.json",
                    "shaders/post/bumpy.json",
                    "shaders/post/blobs2.json",
                    "shaders/post/pencil.json",
                    "shaders/post/color_convolve.json",
                    "shaders/post/deconverge.json",
                    "shaders/post/flip.json",
                    "shaders/post/invert.json",
                    "shaders/post/ntsc.json",
                    "shaders/post/outline.json",
                    "shaders/post/phosphor.json",
                    "shaders/post/scan_pincushion.json",
                    "shaders/post/sobel.json",
                    "shaders/post/bits.json",
                    "shaders/post/desaturate.json",
                    "shaders/post/green.json",
                    "shaders/post/blur.json",
                    "shaders/post/wobble.json",
                    "shaders/post/blobs.json",
                    "shaders/post/antialias.json",
                    "shaders/post/creeper.json",
                    "shaders/post/spider.json"
            )));

    @Shadow
    private ShaderGroup field_147707_d;
    @Shadow
    private int field_147713_ae;
    @Shadow
    private boolean field_175083_ad;
    @Shadow
    @Final
    public static int field_147708_e;

    /**
     * Runs after the constructor body, so whatever it left in the shadowed fields is cleared if
     * the flag is already on; turning the flag on later relies on the other hooks.
     */
    @Inject(method = "<init>(Lnet/minecraft/client/Minecraft;Lnet/minecraft/client/resources/IResourceManager;)V", at = @At("RETURN"))
    private void olderanimationsTweaks$afterConstruct(Minecraft mcIn, IResourceManager resourceManagerIn, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)) {
            olderanimationsTweaks$clearShader();
        }
    }

    /**
     * Cancels activateNextShader instead of letting it advance the index, and clears so that a
     * shader loaded before the flag was enabled is dropped too.
     */
    @Inject(method = "activateNextShader", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockShaderCycling(CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)) {
            olderanimationsTweaks$clearShader();
            ci.cancel();
        }
    }

    @Inject(method = "loadShader", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockSuperSecretShader(
            ResourceLocation resourceLocationIn,
            CallbackInfo ci
    ) {
        // Both conditions must hold: with the flag on, a path outside the set, or one under a
        // namespace other than "minecraft", still runs loadShader normally.
        if (AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)
                && olderanimationsTweaks$isSuperSecretShader(resourceLocationIn)) {
            olderanimationsTweaks$clearShader();
            ci.cancel();
        }
    }

    /**
     * Cancelled for every entity, with no path check.
     */
    @Inject(method = "loadEntityShader", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockEntityShader(
            Entity entityIn,
            CallbackInfo ci
    ) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)) {
            olderanimationsTweaks$clearShader();
            ci.cancel();
        }
    }

    /**
     * Cancelling at HEAD skips the whole vanilla onResourceManagerReload body while the flag is
     * on; only the shader fields are reset in its place.
     */
    @Inject(method = "onResourceManagerReload", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockShaderReload(
            IResourceManager resourceManager,
            CallbackInfo ci
    ) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)) {
            olderanimationsTweaks$clearShader();
            ci.cancel();
        }
    }

    @Inject(method = "isShaderActive", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$isShaderActive(
            CallbackInfoReturnable<Boolean> cir
    ) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)) {
            // setReturnValue also cancels the method, so the answer is false whatever
            // field_147707_d holds.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "getShaderGroup", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$getShaderGroup(
            CallbackInfoReturnable<ShaderGroup> cir
    ) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)) {
            // Null matches the state clearShader leaves behind, so callers see the same result
            // whether or not a clear has run.
            cir.setReturnValue(null);
        }
    }

    // Frees the current shader group and resets the shader index to the "no shader" value.
    private void olderanimationsTweaks$clearShader() {
        // The null check lets the hooks call clearShader repeatedly without invoking func_148021_a
        // on an absent group.
        if (field_147707_d != null) {
            field_147707_d.func_148021_a();
        }
        field_147707_d = null;
        field_147713_ae = field_147708_e;
        field_175083_ad = false;
    }

    /**
     * Null yields false. Example: func_110624_b() "minecraft" with func_110623_a()
     * "shaders/post/blur.json" is true; the same path with any other func_110624_b() value fails
     * the equals check, so the set is never consulted.
     */
    private static boolean olderanimationsTweaks$isSuperSecretShader(ResourceLocation resourceLocation) {
        return resourceLocation != null
                && "minecraft".equals(resourceLocation.func_110624_b())
                && SUPER_SECRET_SHADER_PATHS.contains(resourceLocation.func_110623_a());
    }
}
