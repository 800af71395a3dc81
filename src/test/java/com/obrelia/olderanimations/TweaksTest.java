/*
 * Each test checks a tweak that hides or locks an option, button or screen while its setting is
 * on, then switches that setting off and expects the game's own behaviour back. A removed button
 * shows as null from button, and a refused screen shows as open returning the screen that is still
 * current.
 */
package com.obrelia.olderanimations;

import static com.obrelia.olderanimations.animations.AnimationSetting.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSnooper;
import net.minecraft.client.gui.stream.GuiStreamOptions;
import net.minecraft.client.gui.stream.GuiStreamUnavailable;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.stream.NullStream;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.profiler.PlayerUsageSnooper;
import net.minecraft.util.ResourceLocation;

import org.junit.jupiter.api.Test;

class TweaksTest extends GameTest {
    /**
     * The button id of this option is the option's own func_74381_c value, as with FOV below.
     */
    private static final int REALMS_NOTIFICATIONS = GameSettings.Options.REALMS_NOTIFICATIONS.func_74381_c();

    private static String savedOptions() throws IOException {
        options.func_74303_b();
        return new String(Files.readAllBytes(new File(mc.field_71412_D, "options.txt").toPath()), "UTF-8");
    }

    /**
     * Compares x, y and width as one string, so a failure shows all three.
     */
    private static void assertPlace(int id, int x, int y, int width) {
        assertEquals(x + "," + y + "," + width, button(id).field_146128_h + "," + button(id).field_146129_i + "," + button(id).func_146117_b());
    }

    @Test
    void invertMouseAndTouchscreenStayOff() throws IOException {
        GuiScreen controls = open(new GuiControls(null, options));
        assertNull(button(0));
        assertNull(button(24));
        // The screen has no such button, so one is added at 0,0 and clicked at 1,1 to check that
        // pressing it still leaves the field off.
        controls.field_146292_n.add(new GuiOptionButton(0, 0, 0, GameSettings.Options.INVERT_MOUSE, ""));
        controls.func_73864_a(1, 1, 0);
        options.func_74306_a(GameSettings.Options.TOUCHSCREEN, 1);
        assertFalse(options.field_74338_d || options.field_85185_A);
        // The file is written in the colon form and then loaded by func_74300_a; both fields must
        // still be false afterwards.
        try (FileWriter out = new FileWriter(new File(mc.field_71412_D, "options.txt"))) {
            out.write("invertYMouse:true\ntouchscreen:true\n");
        }
        options.func_74300_a();
        assertFalse(options.field_74338_d || options.field_85185_A);
        options.field_74338_d = options.field_85185_A = true;
        // Saving writes false even while both fields are true, and a single tick clears the fields
        // again.
        assertTrue(savedOptions().contains("invertYMouse=false") && savedOptions().contains("touchscreen=false"));
        options.field_74338_d = options.field_85185_A = true;
        mc.func_71407_l();
        assertFalse(options.field_74338_d || options.field_85185_A);

        set(NO_INVERT_MOUSE, false);
        open(new GuiControls(null, options));
        click(0);
        assertTrue(options.field_74338_d);
    }

    @Test
    void noRealmsButtonsAndNotifications() throws IOException {
        mc.field_71441_e = null;
        open(new GuiMainMenu());
        assertNull(button(14));
        // Button 6 moves to the centre at full width: 427 / 2 - 100 = 113 and 240 / 4 + 96 = 156,
        // with width 200. With NO_REALMS off, the same button is 98 wide.
        assertPlace(6, 427 / 2 - 100, 240 / 4 + 96, 200);
        // Button 0 opens a screen expected to lack the REALMS_NOTIFICATIONS button and to leave
        // field_183509_X false.
        click(0);
        assertNull(button(REALMS_NOTIFICATIONS));
        assertFalse(options.field_183509_X);

        set(NO_REALMS, false);
        open(new GuiMainMenu());
        assertEquals(98, button(6).func_146117_b());
        click(0);
        assertNotNull(button(REALMS_NOTIFICATIONS));
    }

    @Test
    void snooperNeverRuns() throws IOException {
        PlayerUsageSnooper client = mc.func_71378_E();
        PlayerUsageSnooper server = mc.func_71401_C().func_80003_ah();
        options.field_74355_t = true;
        mc.func_71411_J();
        // A frame with field_74355_t set must clear it, leave both snoopers stopped and collect no
        // data.
        assertFalse(options.field_74355_t || client.func_76468_d() || server.func_76468_d());
        assertTrue(client.func_76465_c().isEmpty() && server.func_76465_c().isEmpty());
        options.field_74355_t = true;
        assertTrue(savedOptions().contains("snooperEnabled=false"));
        GuiScreen screen = open(new GuiOptions(null, options));
        assertNull(button(104));
        // Opening GuiSnooper is refused, so the options screen stays current.
        assertSame(screen, open(new GuiSnooper()));

        set(NO_SNOOPER, false);
        options.field_74355_t = true;
        mc.func_71411_J();
        assertTrue(client.func_76465_c().containsKey("fps") && server.func_76465_c().containsKey("singleplayer"));
        open(new GuiOptions(null, options));
        click(104);
        assertTrue(mc.field_71462_r instanceof GuiSnooper);
    }

    @Test
    void noTwitchStreamKeysOrScreens() throws IOException {
        assertTrue(mc.func_152346_Z() instanceof NullStream);
        KeyBinding[] streamKeys = {options.field_152396_an, options.field_152397_ao, options.field_152398_ap, options.field_152399_aq};
        for (KeyBinding key : streamKeys) {
            assertFalse(Arrays.asList(options.field_74324_K).contains(key));
            // The four stream keys are left out of field_74324_K and unbound at code -1.
            assertEquals(-1, key.func_151463_i());
        }
        assertFalse(KeyBinding.func_151467_c().contains("key.categories.stream"));
        assertEquals(options.field_74324_K.length, ((GuiControls) open(new GuiControls(null, options))).listedKeys.length);
        GuiScreen screen = open(new GuiOptions(null, options));
        assertNull(button(107));
        assertSame(screen, open(new GuiStreamOptions()));
        assertSame(screen, open(new GuiStreamUnavailable()));

        set(NO_TWITCH, false);
        open(new GuiOptions(null, options));
        click(107);
        assertTrue(mc.field_71462_r instanceof GuiStreamUnavailable);
    }

    @Test
    void noSuperSecretShaderEverActive() throws IOException {
        EntityRenderer renderer = mc.field_71460_t;
        open(new GuiOptions(null, options));
        assertNull(button(8675309));
        // There are four ways to change the shader. Each round starts from
        // renderer.func_181022_b() with the setting on and expects no shader afterwards.
        Runnable[] shaderChanges = {
                renderer::func_147705_c,
                () -> renderer.func_175069_a(new ResourceLocation("shaders/post/notch.json")),
                () -> mc.func_175607_a(new EntityCreeper(mc.field_71441_e)),
                mc::func_110436_a
        };
        for (Runnable shaderChange : shaderChanges) {
            set(NO_SUPER_SECRET_SETTINGS, true);
            renderer.func_181022_b();
            shaderChange.run();
            assertFalse(renderer.func_147702_a());
            assertNull(renderer.func_147706_e());
            set(NO_SUPER_SECRET_SETTINGS, false);
            // Switching the setting off turns nothing on by itself; only the next change does, so
            // a blocked shader is not kept to be applied later.
            assertFalse(renderer.func_147702_a());
            shaderChange.run();
            assertTrue(renderer.func_147702_a());
        }
    }

    @Test
    void optionsAreRearranged() {
        open(new GuiOptions(null, options));
        assertPlace(GameSettings.Options.FOV.func_74381_c(), 58, 30, 151);
        // Buttons 108 and 109 share the second column: 217 + 131 = 348, and 131 + 20 = 151, the
        // column width.
        assertPlace(108, 217, 30, 131);
        assertPlace(109, 348, 30, 20);
        assertPlace(106, 58, 78, 151);
        assertPlace(110, 217, 126, 151);
        // Button 105 spans both columns: 58 + 310 = 368 = 217 + 151.
        assertPlace(105, 58, 150, 310);
        assertPlace(200, 113, 212, 200);

        set(NO_REALMS, false);
        mc.field_71441_e = null;
        open(new GuiOptions(null, options));
        // Outside a world with NO_REALMS off, this button starts where button 108 starts above.
        assertPlace(REALMS_NOTIFICATIONS, 217, 30, 151);
        set(REARRANGE_OPTIONS, false);
        open(new GuiOptions(null, options));
        // With REARRANGE_OPTIONS off, button 106 is 150 wide at 58,106 instead of 151 wide at
        // 58,78.
        assertPlace(106, 58, 106, 150);
    }
}
