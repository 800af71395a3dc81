/*
 * One shared map of on/off flags, one per AnimationSetting, that the rest of the mod reads and
 * changes in place; every flag starts on, ensureLoaded overlays the file's values once, and
 * saveConfigFile writes the whole map back, so it needs ensureLoaded to have run first to know the
 * file.
 */
package com.obrelia.olderanimations;

import com.obrelia.olderanimations.animations.AnimationSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.EnumMap;
import java.util.Map;
import java.util.Properties;

// The settings, kept in config/olderanimations.cfg in the game folder: one true/false per setting name.
public class Settings {
    private static final Settings INSTANCE = new Settings();

    public final Map<AnimationSetting, Boolean> values = new EnumMap<AnimationSetting, Boolean>(AnimationSetting.class);
    private File configFile;

    Settings() {
        for (AnimationSetting setting : AnimationSetting.values()) {
            values.put(setting, true);
        }
    }

    public static Settings getInstance() {
        return INSTANCE;
    }

    // Loads the config file on the first call only; a setting missing from it stays on.
    public void ensureLoaded(File gameDir) {
        // configFile doubles as the loaded marker and is set before the existence check, so a
        // missing file also counts as loaded and later calls keep the in-memory values.
        if (configFile != null) {
            return;
        }
        configFile = new File(gameDir, "config/olderanimations.cfg");
        if (!configFile.isFile()) {
            return;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(configFile)) {
            properties.load(in);
        } catch (IOException e) {
            System.err.println("Older Animations: could not read " + configFile + ": " + e);
        }
        for (AnimationSetting setting : AnimationSetting.values()) {
            // An absent key reads as on, and parseBoolean treats every value but "true" in any
            // letter case as off, so "yes" or "1" gives false.
            values.put(setting, Boolean.parseBoolean(properties.getProperty(setting.name(), "true")));
        }
    }

    public void saveConfigFile() {
        Properties properties = new Properties();
        for (Map.Entry<AnimationSetting, Boolean> entry : values.entrySet()) {
            properties.setProperty(entry.getKey().name(), entry.getValue().toString());
        }
        configFile.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(configFile)) {
            properties.store(out, "Older Animations");
        } catch (IOException e) {
            System.err.println("Older Animations: could not save " + configFile + ": " + e);
        }
    }
}
