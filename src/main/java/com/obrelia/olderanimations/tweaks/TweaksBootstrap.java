/*
 * Applies the client tweaks once, forcing an options save, and then registers the event handler on
 * the Forge event bus; repeat calls do nothing.
 */
package com.obrelia.olderanimations.tweaks;

import net.minecraftforge.common.MinecraftForge;

public final class TweaksBootstrap {
    private static boolean initialized;

    private TweaksBootstrap() {
    }

    public static void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        TweaksHooks.applyClientTweaks(true);
        MinecraftForge.EVENT_BUS.register(new TweaksEventHandler());
    }
}
