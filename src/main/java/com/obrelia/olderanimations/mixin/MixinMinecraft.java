/*
 * Hooks the Minecraft client loop: once FML has finished initializing in startGame it runs the
 * tweak init, and at the end of every runTick it opens any queued animations screen. With
 * BLOCK_BREAK on, a right click that comes while the controller reports breaking, the use key is
 * held on a block and the held item can start a use action calls func_78767_c and is cancelled. A
 * one-tick counter then holds back right clicks and left-click block updates.
 */
package com.obrelia.olderanimations.mixin;

import com.obrelia.olderanimations.AnimationHooks;
import com.obrelia.olderanimations.OlderAnimations;
import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;
import com.obrelia.olderanimations.gui.AnimationsGuiOpener;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MixinMinecraft {

    @Shadow
    public GameSettings field_71474_y;
    @Shadow
    public EntityPlayerSP field_71439_g;
    @Shadow
    public MovingObjectPosition field_71476_x;
    @Shadow
    public PlayerControllerMP field_71442_b;

    // Ticks left during which use and block-break restarts are held back after breaking was interrupted.
    @Unique
    private int olderanimations$useAfterBlockBreakDelay;

    /**
     * The target is a Forge method, so its descriptor is not remapped.
     */
    @Inject(method = "startGame", at = @At(value = "INVOKE", target = "Lnet/minecraftforge/fml/client/FMLClientHandler;onInitializationComplete()V", shift = At.Shift.AFTER, remap = false))
    private void olderanimations$initTweak(CallbackInfo ci) {
        OlderAnimations.getInstance().initTweak();
    }

    @Inject(method = "runTick", at = @At(value = "HEAD"))
    private void olderanimations$tickUseAfterBlockBreak(CallbackInfo ci) {
        // Decrementing at the start of each tick means a value of 1 set during a tick is gone when
        // the next tick begins.
        if (olderanimations$useAfterBlockBreakDelay > 0) {
            olderanimations$useAfterBlockBreakDelay--;
        }
    }

    @Inject(method = "runTick", at = @At(value = "TAIL"))
    private void olderanimations$openQueuedAnimationsGui(CallbackInfo ci) {
        AnimationsGuiOpener.openPendingGui();
    }

    @Inject(method = "rightClickMouse", at = @At("HEAD"), cancellable = true)
    private void olderanimations$interruptBlockBreakBeforeUse(CallbackInfo ci) {
        // While the counter is set, every right click is dropped, not only those with a use-action
        // item.
        if (olderanimations$useAfterBlockBreakDelay > 0) {
            ci.cancel();
            return;
        }

        if (olderanimations$shouldInterruptBlockBreakForUse()) {
            // This click is cancelled too, so the use only happens on a right click after the
            // counter clears.
            field_71442_b.func_78767_c();
            olderanimations$useAfterBlockBreakDelay = 1;
            ci.cancel();
        }
    }

    @Inject(method = "sendClickBlockToController", at = @At("HEAD"), cancellable = true)
    private void olderanimations$skipBlockBreakRestartBeforeUse(boolean leftClick, CallbackInfo ci) {
        // Calls with leftClick false, or without a use-action item, still run.
        if (leftClick && olderanimations$useAfterBlockBreakDelay > 0 && olderanimations$hasUseActionItem()) {
            ci.cancel();
        }
    }

    @Unique
    private boolean olderanimations$shouldInterruptBlockBreakForUse() {
        // Each null check comes before the dereference after it, so a missing controller, settings
        // or target yields false instead of failing.
        return AnimationManager.isEnabled(AnimationSetting.BLOCK_BREAK)
                && field_71442_b != null
                && field_71442_b.func_181040_m()
                && field_71474_y != null
                && field_71474_y.field_74313_G.func_151470_d()
                && field_71476_x != null
                && field_71476_x.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK
                && olderanimations$hasUseActionItem();
    }

    @Unique
    private boolean olderanimations$hasUseActionItem() {
        if (field_71439_g == null) {
            return false;
        }

        // A null stack returns false before AnimationHooks is consulted.
        ItemStack heldItem = field_71439_g.field_71071_by.func_70448_g();
        if (heldItem == null) {
            return false;
        }

        return AnimationHooks.canStartUseActionItem(field_71439_g, heldItem);
    }
}
