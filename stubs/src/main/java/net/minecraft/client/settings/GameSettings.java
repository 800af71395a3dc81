// Stand-in for Minecraft 1.8.9's GameSettings: the options the mod touches, kept in options.txt in the game
// folder (one key:value a line), and the key bindings.
package net.minecraft.client.settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import net.minecraft.client.Minecraft;

/**
 * Loads and saves only four options, through java.util.Properties, while the game's options.txt
 * holds every option.
 */
public class GameSettings {
    public boolean field_74338_d;
    public boolean field_74355_t = true;
    public boolean field_85185_A;
    public boolean field_183509_X = true;
    public int field_74320_O;
    public boolean field_74330_P;
    public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_152396_an = new KeyBinding("key.streamStartStop", 64, "key.categories.stream");
    public KeyBinding field_152397_ao = new KeyBinding("key.streamPauseUnpause", 65, "key.categories.stream");
    public KeyBinding field_152398_ap = new KeyBinding("key.streamCommercial", 0, "key.categories.stream");
    public KeyBinding field_152399_aq = new KeyBinding("key.streamToggleMic", 0, "key.categories.stream");
    /**
     * Holds only these seven bindings, while the game's array holds all of them.
     */
    public KeyBinding[] field_74324_K = {field_74312_F, field_74313_G, field_74311_E, field_152396_an, field_152397_ao, field_152398_ap, field_152399_aq};
    protected Minecraft field_74317_L;
    private final File field_74354_ai;

    public GameSettings(Minecraft mc, File gameDir) {
        field_74317_L = mc;
        field_74354_ai = new File(gameDir, "options.txt");
        func_74300_a();
    }

    public void func_74300_a() {
        if (!field_74354_ai.exists()) {
            return;
        }
        Properties options = new Properties();
        try (InputStream in = new FileInputStream(field_74354_ai)) {
            options.load(in);
        } catch (IOException e) {
            System.err.println("Failed to load options: " + e);
            return;
        }
        field_74338_d = Boolean.parseBoolean(options.getProperty("invertYMouse", String.valueOf(field_74338_d)));
        field_74355_t = Boolean.parseBoolean(options.getProperty("snooperEnabled", String.valueOf(field_74355_t)));
        field_85185_A = Boolean.parseBoolean(options.getProperty("touchscreen", String.valueOf(field_85185_A)));
        field_183509_X = Boolean.parseBoolean(options.getProperty("realmsNotifications", String.valueOf(field_183509_X)));
    }

    public void func_74303_b() {
        Properties options = new Properties();
        options.setProperty("invertYMouse", String.valueOf(field_74338_d));
        options.setProperty("snooperEnabled", String.valueOf(field_74355_t));
        options.setProperty("touchscreen", String.valueOf(field_85185_A));
        options.setProperty("realmsNotifications", String.valueOf(field_183509_X));
        field_74354_ai.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(field_74354_ai)) {
            // Properties writes key=value lines under a date comment line, not the game's
            // key:value lines, and its load accepts both separators.
            options.store(out, null);
        } catch (IOException e) {
            System.err.println("Failed to save options: " + e);
        }
    }

    public void func_74306_a(Options option, int value) {
        if (option == Options.INVERT_MOUSE) {
            field_74338_d = !field_74338_d;
        } else if (option == Options.SNOOPER_ENABLED) {
            field_74355_t = !field_74355_t;
        } else if (option == Options.TOUCHSCREEN) {
            field_85185_A = !field_85185_A;
        } else if (option == Options.REALMS_NOTIFICATIONS) {
            field_183509_X = !field_183509_X;
        }
        func_74303_b();
    }

    // getKeyBinding: the option's button label.
    public String func_74297_c(Options option) {
        // FOV, and any other option not matched, reads the Realms notifications flag here, while
        // the game labels FOV by its value.
        boolean on = option == Options.INVERT_MOUSE ? field_74338_d
                : option == Options.SNOOPER_ENABLED ? field_74355_t
                : option == Options.TOUCHSCREEN ? field_85185_A
                : field_183509_X;
        return option.label + ": " + (on ? "ON" : "OFF");
    }

    public enum Options {
        // the ids are the ordinals these options have in vanilla's longer list
        INVERT_MOUSE(0, "Invert Mouse"),
        FOV(2, "FOV"),
        SNOOPER_ENABLED(20, "Snooper"),
        TOUCHSCREEN(24, "Touchscreen Mode"),
        REALMS_NOTIFICATIONS(44, "Realms Notifications");

        private final int id;
        private final String label;

        Options(int id, String label) {
            this.id = id;
            this.label = label;
        }

        public int func_74381_c() {
            return id;
        }
    }
}
