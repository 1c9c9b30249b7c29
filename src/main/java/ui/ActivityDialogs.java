package ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.functions.Function0;

/**
 * One-time tips: the tip with a given number is shown once per install, in a plain dialog, and
 * only when its condition holds at that moment.
 */
public final class ActivityDialogs {
    private ActivityDialogs() {
    }

    public static void showDialog(Activity activity, int hintId, Function0 condition, Function0 text) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String key = "hint_shown_" + hintId;
        if (prefs.getBoolean(key, false) || !Boolean.TRUE.equals(condition.invoke())) {
            return;
        }
        prefs.edit().putBoolean(key, true).apply();
        new AlertDialog.Builder(activity).setMessage((CharSequence) text.invoke()).setPositiveButton(android.R.string.ok, null).show();
    }
}
