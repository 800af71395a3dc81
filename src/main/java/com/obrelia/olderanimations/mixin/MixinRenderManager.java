/*
 * Patches RenderManager in two ways. First, a HEAD/RETURN pair on renderEntityStatic swaps
 * field_70758_at and field_70759_as on the local player for field_70126_B and field_70177_z while
 * it renders, then puts the saved values back. Second, the HITBOX setting cuts
 * renderDebugBoundingBox short after its first outline.
 */
package com.obrelia.olderanimations.mixin;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(RenderManager.class)
public abstract class MixinRenderManager {

    /**
     * Set only when the HEAD hook overwrote the fields, so the RETURN hook restores exactly those
     * calls and no others.
     */
    @Unique
    private boolean olderanimations$cachedHeadRotations;
    @Unique
    private float olderanimations$cachedPrevRotationYawHead;
    @Unique
    private float olderanimations$cachedRotationYawHead;

    @Inject(method = "renderEntityStatic", at = @At("HEAD"))
    private void olderanimations$disableHeadWobble(Entity entityIn, float partialTicks, boolean hideDebugBox, CallbackInfoReturnable<Boolean> cir) {
        // All three must hold: the entity is the local player, NO_HEAD_WOBBLE is on, and
        // field_74320_O is not 0. For example, at 0 nothing is cached and rendering uses the
        // player's own values.
        if (entityIn instanceof EntityPlayerSP
                && AnimationManager.isEnabled(AnimationSetting.NO_HEAD_WOBBLE)
                && Minecraft.func_71410_x().field_71474_y.field_74320_O != 0) {
            EntityPlayerSP player = (EntityPlayerSP) entityIn;
            olderanimations$cachedHeadRotations = true;
            olderanimations$cachedPrevRotationYawHead = player.field_70758_at;
            olderanimations$cachedRotationYawHead = player.field_70759_as;
            // Values are saved above before being overwritten, so the RETURN hook can undo this.
            player.field_70758_at = player.field_70126_B;
            player.field_70759_as = player.field_70177_z;
        }
    }

    @Inject(method = "renderEntityStatic", at = @At("RETURN"))
    private void olderanimations$restoreHeadWobble(Entity entityIn, float partialTicks, boolean hideDebugBox, CallbackInfoReturnable<Boolean> cir) {
        // Without the flag check, a call where HEAD skipped caching would write stale values into
        // the player.
        if (entityIn instanceof EntityPlayerSP && olderanimations$cachedHeadRotations) {
            EntityPlayerSP player = (EntityPlayerSP) entityIn;
            player.field_70758_at = olderanimations$cachedPrevRotationYawHead;
            player.field_70759_as = olderanimations$cachedRotationYawHead;
            // Cleared so the next renderEntityStatic call starts without a pending restore.
            olderanimations$cachedHeadRotations = false;
        }
    }

    /**
     * Runs right after the first drawOutlinedBoundingBox call (ordinal 0), so that outline is
     * always drawn.
     */
    @Inject(method = "renderDebugBoundingBox", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/RenderGlobal;drawOutlinedBoundingBox(Lnet/minecraft/util/AxisAlignedBB;IIII)V", shift = At.Shift.AFTER, ordinal = 0), cancellable = true)
    private void olderanimations$renderDebugBoundingBox(Entity entityIn, double x, double y, double z, float entityYaw, float partialTicks, CallbackInfo ci) {
        if (AnimationManager.isEnabled(AnimationSetting.HITBOX)) {
            GlStateManager.func_179098_w();
            GlStateManager.func_179145_e();
            GlStateManager.func_179089_o();
            GlStateManager.func_179084_k();
            GlStateManager.func_179132_a(true);

            // The five GlStateManager calls above run first because cancelling skips the rest of
            // renderDebugBoundingBox.
            ci.cancel();
        }
    }
}
