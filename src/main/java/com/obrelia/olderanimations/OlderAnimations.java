/*
 * Startup for the mod: initTweak loads the shared Settings from the running game's folder, so the
 * Minecraft instance must exist first, then registers the client command for the animations
 * screen, and starts the tweak bootstrap only in the tweaks edition.
 */
package com.obrelia.olderanimations;

import com.obrelia.olderanimations.animations.AnimationSetting;
import com.obrelia.olderanimations.gui.AnimationsCommand;
import com.obrelia.olderanimations.tweaks.TweaksBootstrap;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ClientCommandHandler;

public class OlderAnimations {
    private static final OlderAnimations INSTANCE = new OlderAnimations();

    public final Settings settings = Settings.getInstance();

    public static OlderAnimations getInstance() {
        return INSTANCE;
    }

    public void initTweak() {
        settings.ensureLoaded(Minecraft.func_71410_x().field_71412_D);
        ClientCommandHandler.instance.func_71560_a(new AnimationsCommand());
        if (AnimationSetting.isTweaksEdition()) {
            TweaksBootstrap.init();
        }
    }
}
