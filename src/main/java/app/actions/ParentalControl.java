package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppConfig;
import app.dialogs.InputDialog;
import app.dialogs.PinPromptDialog;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;

/**
 * The parental PIN and its timed unlock. Kind 1 guards restricted channels, categories and VOD
 * items; kind 2 guards editing. Without a PIN nothing is locked. A correct PIN unlocks its kind for
 * unlockDurationMs.
 */
public final class ParentalControl {
    public static final ParentalControl instance = new ParentalControl();
    public static final ParentalControl INSTANCE = instance;

    public static final long unlockDurationMs = StringUtils.minutesToMillis(10);
    public static volatile long mainUnlockUntil;
    public static volatile long secondaryUnlockUntil;
    public static volatile long unlockUntil;
    public static volatile boolean unlocked;

    /** The stored PIN (null when none is set). */
    public static final PinSetting restrictedCode = new PinSetting();

    /** The PIN, kept in the app's shared preferences. */
    public static final class PinSetting {
        private static SharedPreferences prefs() {
            return App2.AppContextHolder.get().getSharedPreferences("parental", Context.MODE_PRIVATE);
        }

        public final String getValue() {
            return prefs().getString("pin", null);
        }

        public final void setValue(String pin) {
            prefs().edit().putString("pin", pin).apply();
        }
    }

    private static long now() {
        return System.currentTimeMillis() + AppConfig.timeOffset;
    }

    public static boolean hasPin() {
        return StringUtils.nullIfBlank(restrictedCode.getValue()) != null;
    }

    /** True when a PIN is set and kind is not unlocked right now. */
    public static boolean isUnlockExpired(int kind) {
        if (!hasPin()) {
            return false;
        }
        long until = kind == 2 ? secondaryUnlockUntil : mainUnlockUntil;
        return now() >= until;
    }

    public static boolean isLocked(int kind) {
        return isUnlockExpired(kind);
    }

    /** True when no PIN holds the app's menus back (no PIN set, or unlocked in time). */
    public static boolean isLockRequired() {
        return !isUnlockExpired(1);
    }

    /** Records a correct PIN for kind; with remember, later checks pass for unlockDurationMs. */
    static void unlock(int kind, boolean remember) {
        unlocked = true;
        long until = remember ? now() + unlockDurationMs : 0L;
        if (kind == 2) {
            secondaryUnlockUntil = until;
        } else {
            mainUnlockUntil = until;
        }
    }

    /** Asks for the PIN of kind; a correct one runs action. A wrong PIN is refused by the dialog. */
    public static void promptUnlock(Activity activity, int kind, boolean remember, Function0 action) {
        new PinPromptDialog("PIN", new PinCheck(kind, remember, action)).show(activity);
    }

    public static void requestUnlock(Activity activity, int kind, boolean remember, Function0 action) {
        promptUnlock(activity, kind, remember, action);
    }

    /** Runs action at once when nothing is locked, else after the PIN. */
    public static void requireUnlock(Activity activity, Function0 action) {
        if (isUnlockExpired(1)) {
            promptUnlock(activity, 1, true, action);
        } else {
            action.invoke();
        }
    }

    public static void check(Activity activity, Function0 action) {
        requireUnlock(activity, action);
    }

    /**
     * Asks for a new 4-digit PIN. Anything else asks again (attempt counts the tries); a kept PIN
     * is stored and callback runs. Cancelling leaves the PIN as it was.
     */
    public final void promptSetPin(Activity activity, int attempt, Function0 callback) {
        InputDialog dialog = new InputDialog("PIN", true, 4);
        dialog.show(activity, null, new PinStore(activity, attempt, callback));
    }

    /** Checks a typed PIN against the stored one. */
    private static final class PinCheck extends Lambda implements Function1 {
        private final int kind;
        private final boolean remember;
        private final Function0 action;

        PinCheck(int kind, boolean remember, Function0 action) {
            super(1);
            this.kind = kind;
            this.remember = remember;
            this.action = action;
        }

        @Override
        public final Object invoke(Object typed) {
            boolean matches = Intrinsics.areEqual((String) typed, restrictedCode.getValue());
            if (matches) {
                unlock(this.kind, this.remember);
                AppConfig.mainHandler.getValue().post(new ActionRunner(this.action));
            }
            return matches;
        }
    }

    /** Runs the unlocked action on the main thread. */
    private static final class ActionRunner implements Runnable {
        private final Function0 action;

        ActionRunner(Function0 action) {
            this.action = action;
        }

        @Override
        public final void run() {
            try {
                this.action.invoke();
            } catch (Exception e) {
                AppConfig.report(null, e);
            }
        }
    }

    /** Keeps a typed PIN of exactly 4 digits, else asks again. */
    private static final class PinStore extends Lambda implements Function1 {
        private final Activity activity;
        private final int attempt;
        private final Function0 callback;

        PinStore(Activity activity, int attempt, Function0 callback) {
            super(1);
            this.activity = activity;
            this.attempt = attempt;
            this.callback = callback;
        }

        @Override
        public final Object invoke(Object typed) {
            String pin = StringUtils.nullIfBlank((String) typed);
            if (pin != null && pin.length() == 4 && StringUtils.isDigits(pin)) {
                restrictedCode.setValue(pin);
                unlock(1, true);
                if (this.callback != null) {
                    this.callback.invoke();
                }
            } else {
                AppConfig.mainHandler.getValue().postDelayed(new DelayedLaunchTask(this.activity, this.attempt, this.callback), 100L);
            }
            return Unit.INSTANCE;
        }
    }
}
