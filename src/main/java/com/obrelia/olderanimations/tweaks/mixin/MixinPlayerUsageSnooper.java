/*
 * Disables PlayerUsageSnooper itself while NO_SNOOPER is on. It never starts, reports that it is
 * not running, discards each stat passed to its add methods, and returns an empty map for its
 * current stats. Each hook re-checks the flag on every call, so switching the setting takes effect
 * on the next call.
 */
package com.obrelia.olderanimations.tweaks.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import java.util.Collections;
import java.util.Map;

import net.minecraft.profiler.PlayerUsageSnooper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerUsageSnooper.class)
public abstract class MixinPlayerUsageSnooper {
    @Inject(method = "startSnooper", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockStart(CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            ci.cancel();
        }
    }

    @Inject(method = "isSnooperRunning", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$isRunning(CallbackInfoReturnable<Boolean> cir) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            // Answers false regardless of whether startSnooper ran before the flag was enabled.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "addMemoryStatsToSnooper", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockMemoryStats(CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            ci.cancel();
        }
    }

    @Inject(method = "addClientStat", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockClientStat(String key, Object value, CallbackInfo ci) {
        // addClientStat and addStatToSnooper both take a key and value; cancelling at HEAD
        // discards both.
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            ci.cancel();
        }
    }

    @Inject(method = "addStatToSnooper", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockSnooperStat(String key, Object value, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            ci.cancel();
        }
    }

    @Inject(method = "getCurrentStats", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$emptyStats(CallbackInfoReturnable<Map<String, String>> cir) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            // Collections.emptyMap() is immutable and shared, so callers get no entries and cannot
            // add to the returned map.
            cir.setReturnValue(Collections.emptyMap());
        }
    }
}
