package app.actions3;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.actions4.BitmapCache;
import app.playlist2.PlaylistManager;

import wl.dair.iptv.R;

/**
 * Tells whether a playlist is set up; when none is, it says so on the activity.
 */
public final class ShowNoPlaylistDialog extends Lambda implements Function0 {
    public final Activity activity;

    public ShowNoPlaylistDialog(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (PlaylistManager.hasActiveItems()) {
            return Boolean.TRUE;
        }
        BitmapCache.showMessage(this.activity, this.activity.getString(R.string.menu_error_require_provider_button), null);
        return Boolean.FALSE;
    }
}
