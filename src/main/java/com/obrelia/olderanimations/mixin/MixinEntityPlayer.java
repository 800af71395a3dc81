/*
 * While the SNEAK setting is on, replaces the eye height returned by EntityPlayer's getEyeHeight.
 * With field_74320_O at 0, the height slides between 1.62 and 1.54 over 80 ms of wall-clock time
 * after each sneak change, tracked by three per-player fields. Any other value gives 1.62, or 1.54
 * while func_70093_af is true, with no slide. A true func_70608_bn overrides both with 0.2.
 */
package com.obrelia.olderanimations.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityPlayer.class)
public abstract class MixinEntityPlayer extends EntityLivingBase {

    @Unique
    private static final float STANDING_EYE_HEIGHT = 1.62F;
    @Unique
    private static final float SNEAKING_EYE_HEIGHT = 1.54F;
    @Unique
    private static final long SNEAK_ANIMATION_MS = 80L;

    /**
     * These fields change only on the first-person path, so a sneak change made while in another
     * view starts a new slide on return.
     */
    @Unique
    private long olderanimations$sneakTransitionStarted;
    @Unique
    private boolean olderanimations$lastSneaking;
    @Unique
    private boolean olderanimations$sneakInitialized;

    public MixinEntityPlayer(World worldIn) {
        super(worldIn);
    }

    @Shadow
    public abstract boolean func_70608_bn();

    /**
     * Setting a return value cancels the vanilla body; with SNEAK off the vanilla height stands.
     */
    @Inject(method = "getEyeHeight", at = @At("HEAD"), cancellable = true)
    private void olderanimations$getEyeHeight(CallbackInfoReturnable<Float> cir) {
        if (AnimationManager.isEnabled(AnimationSetting.SNEAK)) {
            cir.setReturnValue(olderanimations$getOldEyeHeight());
        }
    }

    @Unique
    private float olderanimations$getOldEyeHeight() {
        float eyeHeight = STANDING_EYE_HEIGHT;

        if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
            eyeHeight = olderanimations$getFirstPersonEyeHeight();
        } else if (func_70093_af()) {
            eyeHeight -= 0.08F;
        }

        if (func_70608_bn()) {
            eyeHeight = 0.2F;
        }

        return eyeHeight;
    }

    // Interpolates the eye height over SNEAK_ANIMATION_MS after each change of the sneaking state.
    @Unique
    private float olderanimations$getFirstPersonEyeHeight() {
        boolean sneaking = func_70093_af();
        long now = System.currentTimeMillis();

        // The first call snaps to the target height, so there is no slide from an unset start.
        if (!olderanimations$sneakInitialized) {
            olderanimations$sneakInitialized = true;
            olderanimations$lastSneaking = sneaking;
            olderanimations$sneakTransitionStarted = now;
            return sneaking ? SNEAKING_EYE_HEIGHT : STANDING_EYE_HEIGHT;
        }

        if (olderanimations$lastSneaking != sneaking) {
            olderanimations$lastSneaking = sneaking;
            olderanimations$sneakTransitionStarted = now;
        }

        // Example: 40 ms after starting to sneak, progress is 0.5 and the height is 1.62 - 0.08 *
        // 0.5 = 1.58; from 80 ms on it stays 1.54.
        float progress = Math.min((now - olderanimations$sneakTransitionStarted) / (float) SNEAK_ANIMATION_MS, 1.0F);
        float difference = STANDING_EYE_HEIGHT - SNEAKING_EYE_HEIGHT;

        // A change mid-slide restarts from the far end: releasing sneak at 40 ms resumes from
        // 1.54, not from 1.58.
        return sneaking
                ? STANDING_EYE_HEIGHT - difference * progress
                : SNEAKING_EYE_HEIGHT + difference * progress;
    }
}
