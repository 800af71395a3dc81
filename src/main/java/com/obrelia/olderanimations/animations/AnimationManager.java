/*
 * Static helpers that read and flip one flag in the shared Settings map; a change stays in memory
 * until Settings.saveConfigFile is called.
 */
package com.obrelia.olderanimations.animations;

import com.obrelia.olderanimations.Settings;

public final class AnimationManager {

    private AnimationManager() {
    }

    public static boolean isEnabled(AnimationSetting setting) {
        return Settings.getInstance().values.get(setting);
    }

    public static void toggle(AnimationSetting setting) {
        Settings.getInstance().values.put(setting, !isEnabled(setting));
    }
}
