/*
 * Forces four GameSettings booleans to false while their matching AnimationSetting flags are on.
 * The constructor and loadOptions hooks load Settings and then apply
 * olderanimationsTweaks$enforceDisabledSettings. saveOptions applies it before its body runs, and
 * setOptionValue refuses to toggle the four options at all.
 */
package com.obrelia.olderanimations.tweaks.mixin;

import com.obrelia.olderanimations.Settings;
import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameSettings.class)
public abstract class MixinGameSettings {
    @Shadow
    public boolean field_74338_d;
    @Shadow
    public boolean field_85185_A;
    @Shadow
    public boolean field_183509_X;
    @Shadow
    public boolean field_74355_t;

    @Inject(method = "<init>(Lnet/minecraft/client/Minecraft;Ljava/io/File;)V", at = @At("RETURN"))
    private void olderanimationsTweaks$afterConstruct(
            Minecraft minecraft,
            File optionsFile,
            CallbackInfo ci
    ) {
        // The directory comes from the constructor's Minecraft argument; Settings is loaded before
        // the flags are read below.
        Settings.getInstance().ensureLoaded(minecraft.field_71412_D);
        olderanimationsTweaks$enforceDisabledSettings();
    }

    @Inject(method = "loadOptions", at = @At("RETURN"))
    private void olderanimationsTweaks$afterLoadOptions(CallbackInfo ci) {
        // loadOptions has no Minecraft parameter, so the same field is reached through
        // Minecraft.func_71410_x(). Enforcing afterwards overwrites whatever loadOptions just
        // assigned to the four fields.
        Settings.getInstance().ensureLoaded(Minecraft.func_71410_x().field_71412_D);
        olderanimationsTweaks$enforceDisabledSettings();
    }

    @Inject(method = "saveOptions", at = @At("HEAD"))
    private void olderanimationsTweaks$beforeSaveOptions(CallbackInfo ci) {
        // At HEAD, so the four fields are already false before saveOptions' own body runs.
        olderanimationsTweaks$enforceDisabledSettings();
    }

    @Inject(method = "setOptionValue", at = @At("HEAD"), cancellable = true)
    private void olderanimationsTweaks$blockDisabledOptions(
            GameSettings.Options option,
            int value,
            CallbackInfo ci
    ) {
        // An option matches at most one of these four checks, so ci.cancel() runs at most once.
        // Unlisted options, and listed ones whose flag is off, fall through to the vanilla method.
        // The field is also reset, so a true value set elsewhere is corrected on the toggle
        // attempt.
        if (option == GameSettings.Options.INVERT_MOUSE
                && AnimationManager.isEnabled(AnimationSetting.NO_INVERT_MOUSE)) {
            this.field_74338_d = false;
            ci.cancel();
        }

        if (option == GameSettings.Options.TOUCHSCREEN
                && AnimationManager.isEnabled(AnimationSetting.NO_TOUCHSCREEN_MODE)) {
            this.field_85185_A = false;
            ci.cancel();
        }

        if (option == GameSettings.Options.REALMS_NOTIFICATIONS
                && AnimationManager.isEnabled(AnimationSetting.NO_REALMS)) {
            this.field_183509_X = false;
            ci.cancel();
        }

        if (option == GameSettings.Options.SNOOPER_ENABLED
                && AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            this.field_74355_t = false;
            ci.cancel();
        }
    }

    /**
     * Each flag is checked on its own; a flag that is off leaves its field untouched rather than
     * setting it true.
     */
    private void olderanimationsTweaks$enforceDisabledSettings() {
        if (AnimationManager.isEnabled(AnimationSetting.NO_INVERT_MOUSE)) {
            this.field_74338_d = false;
        }

        if (AnimationManager.isEnabled(AnimationSetting.NO_TOUCHSCREEN_MODE)) {
            this.field_85185_A = false;
        }

        if (AnimationManager.isEnabled(AnimationSetting.NO_REALMS)) {
            this.field_183509_X = false;
        }

        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            this.field_74355_t = false;
        }
    }
}
