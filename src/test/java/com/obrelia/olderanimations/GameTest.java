/*
 * Starts one game for every test class when the class loads and shares it through the static mc
 * and options. Any field a test changes therefore stays for the next test unless newWorld puts it
 * back. Before each test, newWorld sets every setting in the map to true, releases the three keys
 * the tests press, sets field_74320_O to 0, clears the crosshair target and calls
 * func_178629_b(false); only then does it create a new world and run four ticks.
 */
package com.obrelia.olderanimations;

import com.obrelia.olderanimations.animations.AnimationSetting;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;

import org.junit.jupiter.api.BeforeEach;

// The stand-in game with the mod, started once in a new game folder; each test gets a new world, all settings on,
// after the use key's delay has run out.
abstract class GameTest {
    static final Minecraft mc = start();
    static final GameSettings options = mc.field_71474_y;

    private static Minecraft start() {
        try {
            Minecraft minecraft = new Minecraft(Files.createTempDirectory("game").toFile());
            minecraft.func_99999_d();
            return minecraft;
        } catch (IOException e) {
            // A static initializer cannot throw the checked IOException, so it is wrapped.
            throw new UncheckedIOException(e);
        }
    }

    @BeforeEach
    void newWorld() {
        // Only settings already in the map are set to true; replaceAll adds no keys.
        Settings.getInstance().values.replaceAll((setting, on) -> true);
        press(options.field_74312_F, false);
        press(options.field_74313_G, false);
        press(options.field_74311_E, false);
        options.field_74320_O = 0;
        mc.field_71476_x = null;
        mc.func_175598_ae().func_178629_b(false);
        mc.func_71371_a("World", "New World");
        for (int tick = 0; tick < 4; tick++) {
            mc.func_71407_l();
        }
    }

    static EntityPlayerSP player() {
        return mc.field_71439_g;
    }

    static void set(AnimationSetting setting, boolean on) {
        Settings.getInstance().values.put(setting, on);
    }

    static void press(KeyBinding key, boolean down) {
        KeyBinding.func_74510_a(key.func_151463_i(), down);
    }

    static GuiButton button(int id) {
        for (GuiButton button : mc.field_71462_r.field_146292_n) {
            if (button.field_146127_k == id) {
                return button;
            }
        }
        return null;
    }

    static void click(int id) throws IOException {
        GuiButton button = button(id);
        mc.field_71462_r.func_73864_a(button.field_146128_h + 1, button.field_146129_i + 1, 0);
    }

    /**
     * Returns the screen the game holds afterwards, not the argument, so a refused screen shows up
     * as the old one still open; the assertSame checks in TweaksTest rely on this.
     */
    static GuiScreen open(GuiScreen screen) {
        mc.func_147108_a(screen);
        return mc.field_71462_r;
    }
}
