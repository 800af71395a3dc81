/*
 * Loads Settings at the start of startGame. While NO_TWITCH is on, it puts a NullStream in
 * field_152353_at and skips initStream. While NO_SNOOPER is on, the client reports its snooper as
 * disabled and skips both methods that add stats to it.
 */
package com.obrelia.olderanimations.tweaks.mixin;

import com.obrelia.olderanimations.Settings;
import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.stream.IStream;
import net.minecraft.client.stream.NullStream;
import net.minecraft.profiler.PlayerUsageSnooper;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public abstract class MixinMinecraft {
    @Shadow
    @Final
    public File field_71412_D;
    @Shadow
    private IStream field_152353_at;

    @Inject(method = "startGame", at = @At("HEAD"))
    private void olderanimationsTweaks$earlyInitialize(CallbackInfo ci) {
        // Settings is loaded from field_71412_D ahead of the NO_TWITCH check, at the head of
        // startGame; MixinGameSettings calls ensureLoaded as well.
        Settings.getInstance().ensureLoaded(this.field_71412_D);
        if (AnimationManager.isEnabled(AnimationSetting.NO_TWITCH)) {
            // Assigning here, before startGame's body, means field_152353_at already holds an
            // object even though initStream is later skipped.
            this.field_152353_at = new NullStream(null);
        }
    }

    @Inject(method = "initStream", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockStreamInit(CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_TWITCH)) {
            // Reassigned here too, so the field holds a NullStream whenever initStream's body is
            // cancelled.
            this.field_152353_at = new NullStream(null);
            ci.cancel();
        }
    }

    @Inject(method = "isSnooperEnabled", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$isSnooperEnabled(CallbackInfoReturnable<Boolean> cir) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            // setReturnValue both supplies false and cancels isSnooperEnabled.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "addServerStatsToSnooper", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockClientStats(PlayerUsageSnooper snooper, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            ci.cancel();
        }
    }

    @Inject(method = "addServerTypeToSnooper", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockClientType(PlayerUsageSnooper snooper, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            ci.cancel();
        }
    }

}
