package app.actions4;

import android.view.KeyEvent;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Remote-control key codes by role: select / confirm, menu, direction, and every key that counts
 * as user activity.
 */
public final class KeyCodeSets {
    public static final Set<Integer> selectKeys = SetsKt.setOf(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_NUMPAD_ENTER, KeyEvent.KEYCODE_BUTTON_SELECT, KeyEvent.KEYCODE_BUTTON_A);
    public static final Set<Integer> confirmKeys = selectKeys;
    public static final Set<Integer> menuKeys = SetsKt.setOf(KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_BUTTON_Y);
    public static final Set<Integer> directionKeys = SetsKt.setOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final Set<Integer> activityKeys = SetsKt.plus(SetsKt.plus(SetsKt.plus(selectKeys, menuKeys),
            directionKeys), SetsKt.setOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_PAGE_UP, KeyEvent.KEYCODE_PAGE_DOWN,
            KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN));

    private KeyCodeSets() {
    }
}
