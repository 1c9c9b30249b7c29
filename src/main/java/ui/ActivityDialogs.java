package ui;

import android.app.Activity;

import app.actions4.BitmapCache;
import kotlin.jvm.functions.Function0;
import storage.AppContext;

/**
 * One-time hints: hint number id is shown (as a message with the given text) the first time its
 * condition holds, and never again; the shown ids are kept in the app's store.
 */
public final class ActivityDialogs {
    private ActivityDialogs() {
    }

    public static void showDialog(Activity activity, int id, Function0 condition, Function0 text) {
        String key = "hint" + id;
        if (AppContext.get(key) != null || !((Boolean) condition.invoke()).booleanValue()) {
            return;
        }
        AppContext.put(key, "1");
        BitmapCache.showMessage(activity, (String) text.invoke(), null);
    }
}
