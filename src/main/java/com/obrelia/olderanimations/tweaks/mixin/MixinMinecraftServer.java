/*
 * Mirrors the client snooper hooks on MinecraftServer. While NO_SNOOPER is on, isSnooperEnabled
 * answers false, and the two methods that add server stats or type to a PlayerUsageSnooper return
 * without running.
 */
package com.obrelia.olderanimations.tweaks.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.profiler.PlayerUsageSnooper;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MinecraftServer.class)
public abstract class MixinMinecraftServer {
    @Inject(method = "isSnooperEnabled", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$isSnooperEnabled(CallbackInfoReturnable<Boolean> cir) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            // setReturnValue cancels the original method too, so none of its logic is evaluated
            // while the flag is on.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "addServerStatsToSnooper", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockServerStats(PlayerUsageSnooper snooper, CallbackInfo ci) {
        // The snooper argument is ignored; cancelling at HEAD means nothing is added to it.
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            ci.cancel();
        }
    }

    @Inject(method = "addServerTypeToSnooper", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockServerType(PlayerUsageSnooper snooper, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            ci.cancel();
        }
    }
}
