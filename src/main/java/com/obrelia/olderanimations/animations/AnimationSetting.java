/*
 * Lists every toggle the mod offers, each with a display title and a group, ANIMATION or TWEAK;
 * the constant names are also the keys in the config file, so renaming one drops its saved value
 * back to on.
 */
package com.obrelia.olderanimations.animations;

import java.util.ArrayList;
import java.util.List;

public enum AnimationSetting {
    SNEAK("Sneak", Group.ANIMATION),
    DEBUG("Debug Crosshair", Group.ANIMATION),
    NO_INVENTORY_BACKGROUND("No GUI Background", Group.ANIMATION),
    DAMAGE("Armor Damage", Group.ANIMATION),
    BLOCK_BREAK("Block Hitting", Group.ANIMATION),
    SWORD("Sword Blocking", Group.ANIMATION),
    NO_SKY("No Sky", Group.ANIMATION),
    NO_HEAD_WOBBLE("No Head Wobble", Group.ANIMATION),
    HITBOX("Hitboxes", Group.ANIMATION),
    NO_INVERT_MOUSE("No Invert Mouse", Group.TWEAK),
    NO_TOUCHSCREEN_MODE("No Touchscreen", Group.TWEAK),
    NO_REALMS("No Realms", Group.TWEAK),
    NO_SNOOPER("No Snooper", Group.TWEAK),
    NO_TWITCH("No Twitch", Group.TWEAK),
    NO_SUPER_SECRET_SETTINGS("No Secret Shaders", Group.TWEAK),
    REARRANGE_OPTIONS("Rearrange Options", Group.TWEAK);

    private final String title;
    private final Group group;

    AnimationSetting(String title, Group group) {
        this.title = title;
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Keeps declaration order, so group(Group.TWEAK) gives the seven tweaks from NO_INVERT_MOUSE
     * to REARRANGE_OPTIONS and group(Group.ANIMATION) the other nine; a group with no members
     * gives an empty array.
     */
    public static AnimationSetting[] group(Group group) {
        List<AnimationSetting> settings = new ArrayList<AnimationSetting>();
        for (AnimationSetting setting : values()) {
            if (setting.group == group) {
                settings.add(setting);
            }
        }
        return settings.toArray(new AnimationSetting[settings.size()]);
    }

    /**
     * Decides the edition at run time by whether the tweaks mixin config can be found through this
     * class's loader, and looks it up again on each call.
     */
    public static boolean isTweaksEdition() {
        return AnimationSetting.class.getClassLoader().getResource("mixins.olderanimations.tweaks.json") != null;
    }

    public enum Group {
        ANIMATION, TWEAK
    }
}
