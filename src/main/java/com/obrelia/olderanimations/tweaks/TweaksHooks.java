/*
 * Does the work behind the client tweaks: it clears game settings, stops the snooper and the super
 * secret shader, strips stream key bindings, and removes, blocks or repositions buttons on the
 * controls, options and main menu screens. Each tweak checks its own AnimationManager flag at call
 * time, so a changed flag takes effect on the next call. Buttons are recognised by their integer
 * id or, for option buttons, by their GameSettings option. The only mutable state is the time of
 * the last options save, which throttles saves made from the per-tick path. The layout code works
 * on whatever the list still holds, so the event handler prunes buttons before rearranging.
 */
package com.obrelia.olderanimations.tweaks;

import com.obrelia.olderanimations.animations.AnimationManager;
import com.obrelia.olderanimations.animations.AnimationSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiControls;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.profiler.PlayerUsageSnooper;

public class TweaksHooks {
    /**
     * Ids compared against each button's id field; a button with any other id is simply not found
     * or touched.
     */
    private static final int REALMS_BUTTON_ID = 14;
    private static final int MODS_BUTTON_ID = 6;
    private static final int FULL_BUTTON_WIDTH = 200;
    private static final int SNOOPER_BUTTON_ID = 104;
    private static final int STREAM_BUTTON_ID = 107;
    private static final int DIFFICULTY_BUTTON_ID = 108;
    private static final int DIFFICULTY_LOCK_BUTTON_ID = 109;
    private static final int SUPER_SECRET_SETTINGS_BUTTON_ID = 8675309;
    private static final int DONE_BUTTON_ID = 200;
    private static final int SKIN_CUSTOMIZATION_BUTTON_ID = 110;
    private static final int MUSIC_AND_SOUNDS_BUTTON_ID = 106;
    private static final int VIDEO_SETTINGS_BUTTON_ID = 101;
    private static final int CONTROLS_BUTTON_ID = 100;
    private static final int LANGUAGE_BUTTON_ID = 102;
    private static final int CHAT_SETTINGS_BUTTON_ID = 103;
    private static final int RESOURCE_PACKS_BUTTON_ID = 105;
    /**
     * Layout spacing in GUI units: the horizontal gap between the two columns and the vertical
     * step from one row to the next.
     */
    private static final int COLUMN_GAP = 8;
    private static final int ROW_GAP = 24;
    /**
     * Order in which option buttons fill the two-column grid, left then right, row by row; ids
     * missing from the screen are skipped, so later buttons move up without leaving a gap.
     */
    private static final int[] OPTIONS_ORDER = new int[]{
            MUSIC_AND_SOUNDS_BUTTON_ID,
            CONTROLS_BUTTON_ID,
            VIDEO_SETTINGS_BUTTON_ID,
            CHAT_SETTINGS_BUTTON_ID,
            LANGUAGE_BUTTON_ID,
            SKIN_CUSTOMIZATION_BUTTON_ID,
            STREAM_BUTTON_ID,
            SNOOPER_BUTTON_ID,
            SUPER_SECRET_SETTINGS_BUTTON_ID
    };
    /**
     * Binding descriptions treated as stream bindings; matching is by exact string.
     */
    private static final Set<String> STREAM_KEYS = new HashSet<String>(Arrays.asList(
            "key.streamStartStop",
            "key.streamPauseUnpause",
            "key.streamCommercial",
            "key.streamToggleMic"));
    /**
     * Milliseconds of the last options save; it starts at zero and is updated only when a save is
     * allowed.
     */
    private static long lastOptionsSaveMillis;

    /**
     * Called with true once at startup and with false on every tick; force only decides whether
     * changed settings may be saved without waiting for the throttle.
     */
    public static void applyClientTweaks(boolean force) {
        forceDisabledGameSettings(force);
        removeStreamKeybinds();
        forceSuperSecretShadersDisabled();
    }

    public static void forceDisabledGameSettings(boolean force) {
        Minecraft minecraft = Minecraft.func_71410_x();
        // Calls made before the client instance or its settings exist return without doing
        // anything.
        if (minecraft == null || minecraft.field_71474_y == null) {
            return;
        }

        GameSettings settings = minecraft.field_71474_y;
        // changed records whether any flag was actually cleared, so unchanged settings never
        // trigger a save.
        boolean changed = false;
        if (AnimationManager.isEnabled(AnimationSetting.NO_INVERT_MOUSE) && settings.field_74338_d) {
            settings.field_74338_d = false;
            changed = true;
        }
        if (AnimationManager.isEnabled(AnimationSetting.NO_TOUCHSCREEN_MODE) && settings.field_85185_A) {
            settings.field_85185_A = false;
            changed = true;
        }
        if (AnimationManager.isEnabled(AnimationSetting.NO_REALMS) && settings.field_183509_X) {
            settings.field_183509_X = false;
            changed = true;
        }
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER) && settings.field_74355_t) {
            settings.field_74355_t = false;
            changed = true;
        }

        // Example: on ticks 50 ms apart, a setting the player turns back on is cleared on the next
        // tick, but a save happens at most once a second; the forced startup call saves whenever
        // something changed.
        if (changed && shouldSaveOptions(force)) {
            settings.func_74303_b();
        }

        // Runs on every call while the flag is on, whether or not anything changed, and only when
        // the client returns a snooper.
        if (AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)) {
            PlayerUsageSnooper snooper = minecraft.func_71378_E();
            if (snooper != null && snooper.func_76468_d()) {
                snooper.func_76470_e();
            }
        }
    }

    /**
     * Each predicate returns false while its own flag is off, so only flagged buttons are removed.
     */
    public static void removeControlsButtons(List<GuiButton> buttonList) {
        removeMatchingButtons(buttonList, new ButtonPredicate() {
            public boolean matches(GuiButton button) {
                return isInvertMouseButton(button) || isTouchscreenButton(button);
            }
        });
    }

    public static void removeOptionsButtons(List<GuiButton> buttonList) {
        removeMatchingButtons(buttonList, new ButtonPredicate() {
            public boolean matches(GuiButton button) {
                return isStreamButton(button)
                        || isSnooperButton(button)
                        || isRealmsNotificationsButton(button)
                        || isSuperSecretSettingsButton(button);
            }
        });
    }

    /**
     * Only the Realms flag gates this; with it off, neither the Realms button nor the mods button
     * is touched.
     */
    public static void removeMainMenuButtons(List<GuiButton> buttonList, int screenWidth) {
        if (!AnimationManager.isEnabled(AnimationSetting.NO_REALMS)) {
            return;
        }

        removeMatchingButtons(buttonList, new ButtonPredicate() {
            public boolean matches(GuiButton button) {
                return isRealmsButton(button);
            }
        });
        // The mods button is recentred and set to the full 200 width after the Realms button is
        // removed.
        resizeModsButton(buttonList, screenWidth);
    }

    /**
     * Lays the options screen out top to bottom: a row with FOV and the difficulty or Realms
     * notifications button, a two-column grid of the remaining options, a full-width resource
     * packs row, then the done button near the bottom. Buttons not found are skipped without
     * leaving gaps.
     */
    public static void rearrangeOptions(GuiScreen screen, List<GuiButton> buttonList) {
        if (!AnimationManager.isEnabled(AnimationSetting.REARRANGE_OPTIONS)) {
            return;
        }

        GuiButton fovButton = findFovButton(buttonList);
        GuiButton topOptionButton = findTopOptionButton(buttonList);
        GuiButton difficultyLockButton = findButton(buttonList, DIFFICULTY_LOCK_BUTTON_ID);
        GuiButton resourcePacksButton = findButton(buttonList, RESOURCE_PACKS_BUTTON_ID);
        GuiButton doneButton = findButton(buttonList, DONE_BUTTON_ID);
        List<GuiButton> gridButtons = collectOrderedOptions(buttonList);

        // Example: on a 427 by 240 screen, gridWidth = min(403, 310) = 310, halfWidth = (310 - 8)
        // / 2 = 151, startX = 213 - 155 = 58, rightStartX = 58 + 151 + 8 = 217, and currentY =
        // max(30, 40 - 12) = 30.
        int gridWidth = Math.min(screen.field_146294_l - 24, 310);
        int halfWidth = (gridWidth - COLUMN_GAP) / 2;
        int startX = screen.field_146294_l / 2 - gridWidth / 2;
        int rightStartX = startX + halfWidth + COLUMN_GAP;
        int currentY = Math.max(30, screen.field_146295_m / 6 - 12);

        // With FOV alone it spans the full grid width, while a top option without FOV takes only
        // the left half.
        if (fovButton != null) {
            if (topOptionButton == null) {
                moveButton(fovButton, startX, currentY, gridWidth);
            } else {
                moveButton(fovButton, startX, currentY, halfWidth);
                moveTopOptionButton(topOptionButton, difficultyLockButton, rightStartX, currentY, halfWidth);
            }
            // The top row takes two row steps, leaving an empty row before the grid.
            currentY += ROW_GAP * 2;
        } else if (topOptionButton != null) {
            moveTopOptionButton(topOptionButton, difficultyLockButton, startX, currentY, halfWidth);
            currentY += ROW_GAP * 2;
        }

        // Example: five grid buttons get rows 0, 0, 1, 1, 2 and columns 0, 1, 0, 1, 0, so the
        // fifth sits alone on the left.
        for (int index = 0; index < gridButtons.size(); index++) {
            GuiButton button = gridButtons.get(index);
            int row = index / 2;
            int column = index % 2;
            int x = column == 0 ? startX : rightStartX;
            int y = currentY + row * ROW_GAP;
            moveButton(button, x, y, halfWidth);
        }

        // Rounds the row count up: five buttons take (5 + 1) / 2 = 3 rows, four take 2.
        currentY += ((gridButtons.size() + 1) / 2) * ROW_GAP;

        if (resourcePacksButton != null) {
            moveButton(resourcePacksButton, startX, currentY, gridWidth);
            currentY += ROW_GAP;
        }

        if (doneButton != null) {
            // Keeps the done button at least one row below the content, otherwise 28 above the
            // screen's bottom edge; with currentY 150 on a 240-high screen, doneY = max(174, 212)
            // = 212.
            int doneY = Math.max(currentY + ROW_GAP, screen.field_146295_m - 28);
            // Centred at a fixed width of 200 by placing x at half the screen width minus 100.
            moveButton(doneButton, screen.field_146294_l / 2 - 100, doneY, FULL_BUTTON_WIDTH);
        }
    }

    /**
     * Returns true for the same buttons the remove methods drop on each screen type, so such
     * buttons stay unclickable if they remain in the list.
     */
    public static boolean shouldBlockButton(GuiScreen screen, GuiButton button) {
        if (screen instanceof GuiControls) {
            return isInvertMouseButton(button) || isTouchscreenButton(button);
        }
        if (screen instanceof GuiOptions) {
            return isStreamButton(button)
                    || isSnooperButton(button)
                    || isRealmsNotificationsButton(button)
                    || isSuperSecretSettingsButton(button);
        }
        if (screen instanceof GuiMainMenu) {
            return isRealmsButton(button);
        }
        return false;
    }

    /**
     * Filters stream bindings out of the main binding array and also unbinds four separate binding
     * fields of the settings. Since it runs on every tick, the array, the category list and the
     * static binding refresh are rebuilt each time.
     */
    public static void removeStreamKeybinds() {
        if (!AnimationManager.isEnabled(AnimationSetting.NO_TWITCH)) {
            return;
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft == null || minecraft.field_71474_y == null) {
            return;
        }

        GameSettings settings = minecraft.field_71474_y;
        settings.field_74324_K = removeStreamKeybinds(settings.field_74324_K);
        disableKeybinds(settings.field_152396_an, settings.field_152397_ao, settings.field_152398_ap, settings.field_152399_aq);
    }

    /**
     * Skipped while the renderer field is null; otherwise the renderer's method is called on each
     * call while the flag is on.
     */
    public static void forceSuperSecretShadersDisabled() {
        if (!AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)) {
            return;
        }

        Minecraft minecraft = Minecraft.func_71410_x();
        if (minecraft != null && minecraft.field_71460_t != null) {
            minecraft.field_71460_t.func_181022_b();
        }
    }

    /**
     * Option buttons are matched by comparing the button's id with the id its GameSettings option
     * returns.
     */
    public static boolean isInvertMouseButton(GuiButton button) {
        return AnimationManager.isEnabled(AnimationSetting.NO_INVERT_MOUSE)
                && button != null
                && button.field_146127_k == GameSettings.Options.INVERT_MOUSE.func_74381_c();
    }

    public static boolean isTouchscreenButton(GuiButton button) {
        return AnimationManager.isEnabled(AnimationSetting.NO_TOUCHSCREEN_MODE)
                && button != null
                && button.field_146127_k == GameSettings.Options.TOUCHSCREEN.func_74381_c();
    }

    /**
     * GuiOptionButton instances are compared by their option and other buttons by the option's id,
     * so both kinds are caught.
     */
    public static boolean isRealmsNotificationsButton(GuiButton button) {
        if (!AnimationManager.isEnabled(AnimationSetting.NO_REALMS) || button == null) {
            return false;
        }

        if (button instanceof GuiOptionButton) {
            return ((GuiOptionButton) button).func_146136_c() == GameSettings.Options.REALMS_NOTIFICATIONS;
        }
        return button.field_146127_k == GameSettings.Options.REALMS_NOTIFICATIONS.func_74381_c();
    }

    /**
     * Each of these id predicates returns false while its flag is off, which keeps the button on
     * screen and clickable.
     */
    public static boolean isSnooperButton(GuiButton button) {
        return AnimationManager.isEnabled(AnimationSetting.NO_SNOOPER)
                && button != null
                && button.field_146127_k == SNOOPER_BUTTON_ID;
    }

    public static boolean isStreamButton(GuiButton button) {
        return AnimationManager.isEnabled(AnimationSetting.NO_TWITCH)
                && button != null
                && button.field_146127_k == STREAM_BUTTON_ID;
    }

    public static boolean isSuperSecretSettingsButton(GuiButton button) {
        return AnimationManager.isEnabled(AnimationSetting.NO_SUPER_SECRET_SETTINGS)
                && button != null
                && button.field_146127_k == SUPER_SECRET_SETTINGS_BUTTON_ID;
    }

    public static boolean isRealmsButton(GuiButton button) {
        return AnimationManager.isEnabled(AnimationSetting.NO_REALMS)
                && button != null
                && button.field_146127_k == REALMS_BUTTON_ID;
    }

    // Saves at most once per second unless forced.
    private static boolean shouldSaveOptions(boolean force) {
        long now = Minecraft.func_71386_F();
        // The window is inclusive: a request exactly 1000 ms after the last save is still refused.
        // A forced call also resets the timer.
        if (!force && now - lastOptionsSaveMillis <= 1000L) {
            return false;
        }

        lastOptionsSaveMillis = now;
        return true;
    }

    /**
     * Callback used by removeMatchingButtons to choose buttons to drop; null elements are passed
     * through, and every predicate here returns false for them.
     */
    private interface ButtonPredicate {
        boolean matches(GuiButton button);
    }

    /**
     * Removing through the iterator lets the list be edited during the loop without a
     * ConcurrentModificationException.
     */
    private static void removeMatchingButtons(List<GuiButton> buttonList, ButtonPredicate predicate) {
        Iterator<GuiButton> iterator = buttonList.iterator();
        while (iterator.hasNext()) {
            if (predicate.matches(iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Each button with the mods id keeps its y but moves to half the width minus 100 and becomes
     * 200 wide, for example x = 113 on a 427-wide screen.
     */
    private static void resizeModsButton(List<GuiButton> buttonList, int screenWidth) {
        for (GuiButton button : buttonList) {
            if (button != null && button.field_146127_k == MODS_BUTTON_ID) {
                button.field_146128_h = screenWidth / 2 - 100;
                button.func_175211_a(FULL_BUTTON_WIDTH);
            }
        }
    }

    /**
     * Null input yields an empty array. Stream bindings are given -1 and left out, null bindings
     * are kept, and the rest keep their order.
     */
    private static KeyBinding[] removeStreamKeybinds(KeyBinding[] keyBindings) {
        if (keyBindings == null) {
            return new KeyBinding[0];
        }

        List<KeyBinding> filtered = new ArrayList<KeyBinding>();
        for (KeyBinding keyBinding : keyBindings) {
            if (isStreamKeybind(keyBinding)) {
                keyBinding.func_151462_b(-1);
                continue;
            }
            filtered.add(keyBinding);
        }

        // The category list and the static refresh are redone from the filtered array only.
        KeyBinding[] result = filtered.toArray(new KeyBinding[filtered.size()]);
        rebuildCategories(result);
        KeyBinding.func_74508_b();
        return result;
    }

    private static void disableKeybinds(KeyBinding... keyBindings) {
        for (KeyBinding keyBinding : keyBindings) {
            if (keyBinding != null) {
                keyBinding.func_151462_b(-1);
            }
        }
    }

    /**
     * Compares the binding's description string with STREAM_KEYS; a null binding never matches.
     */
    private static boolean isStreamKeybind(KeyBinding keyBinding) {
        return keyBinding != null && STREAM_KEYS.contains(keyBinding.func_151464_g());
    }

    /**
     * Clears the shared static collection and refills it only from the given bindings, so entries
     * belonging only to removed bindings are no longer listed.
     */
    private static void rebuildCategories(KeyBinding[] keyBindings) {
        KeyBinding.func_151467_c().clear();
        for (KeyBinding keyBinding : keyBindings) {
            KeyBinding.func_151467_c().add(keyBinding.func_151466_e());
        }
    }

    /**
     * Returns the first button whose id equals the FOV option's id, or null when the screen has
     * none.
     */
    private static GuiButton findFovButton(List<GuiButton> buttonList) {
        int fovId = GameSettings.Options.FOV.func_74381_c();
        for (GuiButton button : buttonList) {
            if (button != null && button.field_146127_k == fovId) {
                return button;
            }
        }
        return null;
    }

    private static GuiButton findButton(List<GuiButton> buttonList, int id) {
        for (GuiButton button : buttonList) {
            if (button != null && button.field_146127_k == id) {
                return button;
            }
        }
        return null;
    }

    /**
     * The result follows OPTIONS_ORDER rather than the screen's own order, and top-row buttons are
     * left out because they are placed separately.
     */
    private static List<GuiButton> collectOrderedOptions(List<GuiButton> buttonList) {
        List<GuiButton> ordered = new ArrayList<GuiButton>();
        for (int id : OPTIONS_ORDER) {
            GuiButton button = findButton(buttonList, id);
            if (button != null && !isTopOptionRaw(button)) {
                ordered.add(button);
            }
        }
        return ordered;
    }

    /**
     * A difficulty button takes precedence; the Realms notifications button is chosen only when no
     * difficulty button exists.
     */
    private static GuiButton findTopOptionButton(List<GuiButton> buttonList) {
        for (GuiButton button : buttonList) {
            if (button != null && button.field_146127_k == DIFFICULTY_BUTTON_ID) {
                return button;
            }
        }

        for (GuiButton button : buttonList) {
            if (isRealmsNotificationsRaw(button)) {
                return button;
            }
        }

        return null;
    }

    /**
     * Difficulty, its lock and Realms notifications are all kept out of the grid, even when they
     * are not the chosen top option.
     */
    private static boolean isTopOptionRaw(GuiButton button) {
        return button != null && (button.field_146127_k == DIFFICULTY_BUTTON_ID
                || button.field_146127_k == DIFFICULTY_LOCK_BUTTON_ID
                || isRealmsNotificationsRaw(button));
    }

    /**
     * Same test as isRealmsNotificationsButton but ignoring the Realms flag, so the layout can
     * place the button whenever it exists.
     */
    private static boolean isRealmsNotificationsRaw(GuiButton button) {
        if (button == null) {
            return false;
        }

        if (button instanceof GuiOptionButton) {
            return ((GuiOptionButton) button).func_146136_c() == GameSettings.Options.REALMS_NOTIFICATIONS;
        }
        return button.field_146127_k == GameSettings.Options.REALMS_NOTIFICATIONS.func_74381_c();
    }

    private static void moveTopOptionButton(GuiButton button, GuiButton difficultyLockButton, int x, int y, int width) {
        // With both difficulty and lock, difficulty shrinks by 20 but not below 20, and the
        // 20-wide lock sits just after it; a halfWidth of 151 gives 131 and puts the lock at x
        // plus the width the difficulty button reports after resizing.
        if (button.field_146127_k == DIFFICULTY_BUTTON_ID && difficultyLockButton != null) {
            moveButton(button, x, y, Math.max(20, width - 20));
            moveButton(difficultyLockButton, x + button.func_146117_b(), y, 20);
            return;
        }

        moveButton(button, x, y, width);
    }

    /**
     * Sets x, y and width only; the button's height is left unchanged.
     */
    private static void moveButton(GuiButton button, int x, int y, int width) {
        button.field_146128_h = x;
        button.field_146129_i = y;
        button.func_175211_a(width);
    }
}
