/*
 * Forge event listeners that keep the client tweaks in force while the game runs. At the end of
 * each client tick the settings tweaks are reapplied without a forced save. Opening a screen may
 * be cancelled for stream and snooper screens, and after a screen initialises its button list is
 * pruned and, for the options screen, rearranged. Clicks on buttons the hooks mark as hidden are
 * cancelled as well.
 */
package com.obrelia.olderanimations.tweaks;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiSnooper;
import net.minecraft.client.gui.stream.GuiStreamOptions;
import net.minecraft.client.gui.stream.GuiStreamUnavailable;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TweaksEventHandler {
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the tweaks run once per tick rather than twice;
        // passing false lets the options save be throttled.
        if (event.phase == TickEvent.Phase.END) {
            TweaksHooks.applyClientTweaks(false);
        }
    }

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        // Cancelling the open event stops the screen from being shown at all while the flag is on.
        if (AnimationManager.isEnabled(AnimationSetting.NO_TWITCH)
                && (event.gui instanceof GuiStreamOptions || event.gui instanceof GuiStreamUnavailable)) {
            event.setCanceled(true);
        }
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER) && event.gui instanceof GuiSnooper) {
            event.setCanceled(true);
        }
        // The controls screen itself is not cancelled; the stream bindings are stripped from the
        // settings array before the screen is built from it.
        if (AnimationManager.isEnabled(AnimationSetting.NO_TWITCH) && event.gui instanceof GuiControls) {
            TweaksHooks.removeStreamKeybinds();
        }
    }

    @SubscribeEvent
    public void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event) {
        // This is the Post event, so the screen's own buttons already exist in the list when they
        // are removed or moved.
        if (event.gui instanceof GuiControls) {
            TweaksHooks.removeControlsButtons(event.buttonList);
        } else if (event.gui instanceof GuiOptions) {
            // Removal runs before rearranging, so the layout only places buttons that are still in
            // the list.
            TweaksHooks.removeOptionsButtons(event.buttonList);
            TweaksHooks.rearrangeOptions(event.gui, event.buttonList);
        } else if (event.gui instanceof GuiMainMenu) {
            // The screen's width is passed so the mods button can be recentred after the Realms
            // button goes.
            TweaksHooks.removeMainMenuButtons(event.buttonList, event.gui.field_146294_l);
        }
    }

    @SubscribeEvent
    public void onActionPerformed(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        // Cancelling the Pre event stops the screen's own handling of that button's click.
        if (TweaksHooks.shouldBlockButton(event.gui, event.button)) {
            event.setCanceled(true);
        }
    }
}
