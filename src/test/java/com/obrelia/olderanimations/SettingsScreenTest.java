/*
 * Follows the settings screen from the chat command to the saved file, and checks that reading the
 * file back restores saved values while settings absent from it stay on. The screen is expected
 * only after a tick, because AnimationsGuiOpener holds it until openPendingGui runs.
 */
package com.obrelia.olderanimations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrelia.olderanimations.animations.AnimationSetting;
import com.obrelia.olderanimations.gui.animations.AnimationsGuiScreen;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraftforge.client.ClientCommandHandler;

import org.junit.jupiter.api.Test;

class SettingsScreenTest extends GameTest {

    @Test
    void commandOpensTheScreenWhoseTogglesSwitchAndSave() throws IOException {
        assertEquals(1, ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, "/olderanimations"));
        mc.func_71407_l();
        assertTrue(mc.field_71462_r instanceof AnimationsGuiScreen);
        // Nine toggles plus two more buttons; after button 4000 the list shows seven, and id 5000
        // labels another setting.
        assertEquals(9 + 2, mc.field_71462_r.field_146292_n.size());

        click(5000);
        assertEquals("Sneak: \u00a7cOFF", button(5000).field_146126_j);
        File config = new File(mc.field_71412_D, "config/olderanimations.cfg");
        assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("SNEAK=false"));

        click(4000);
        assertEquals("No Invert Mouse: \u00a7aON", button(5000).field_146126_j);
        assertEquals(7 + 2, mc.field_71462_r.field_146292_n.size());
        click(0);
        assertEquals(null, mc.field_71462_r);
    }

    @Test
    void settingsComeBackAtTheNextLoadAndMissingOnesStayOn() throws IOException {
        // Uses a new Settings in its own folder, not the shared instance, so the running game's
        // settings are left alone.
        File gameDir = Files.createTempDirectory("game").toFile();
        new File(gameDir, "config").mkdirs();
        try (FileWriter out = new FileWriter(new File(gameDir, "config/olderanimations.cfg"))) {
            out.write("SNEAK=false\n");
        }
        Settings settings = new Settings();
        settings.ensureLoaded(gameDir);
        assertFalse(settings.values.get(AnimationSetting.SNEAK));
        assertTrue(settings.values.get(AnimationSetting.DEBUG));

        settings.values.put(AnimationSetting.DEBUG, false);
        // Saves to the folder ensureLoaded read from, which is the folder the next instance loads.
        settings.saveConfigFile();
        Settings next = new Settings();
        next.ensureLoaded(gameDir);
        assertFalse(next.values.get(AnimationSetting.SNEAK));
        assertFalse(next.values.get(AnimationSetting.DEBUG));
        assertTrue(next.values.get(AnimationSetting.HITBOX));
    }
}
