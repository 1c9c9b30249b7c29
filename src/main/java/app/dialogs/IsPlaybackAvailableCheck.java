/*
 * Predicate over a PlaybackState that is true whenever the activity's channel preview PipManager
 * is visible. Otherwise it is true only when EPG or catalog is enabled and the playlist holds a
 * single item.
 */
package app.dialogs;

import app.lifecycle.PipManager;
import playback.PlaybackState;
import app.playlist2.PlaylistManager;
import settings.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsPlaybackAvailableCheck extends Lambda implements Function1 {
    public static final IsPlaybackAvailableCheck INSTANCE = new IsPlaybackAvailableCheck();

    public IsPlaybackAvailableCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isVisible = ((PipManager) ((PlaybackState) obj).activity.channelPreview.getValue()).isVisible();
        boolean z = true;
        // Example: with the preview hidden, EPG on and isSingleItem() returning false, the result
        // is false. With both settings off it is false without asking PlaylistManager.
        if (!isVisible) {
            if (!AppSettings.epgEnabled.get(true) && !AppSettings.catalogEnabled.get(true)) {
                z = false;
            } else {
                z = PlaylistManager.isSingleItem();
            }
        }
        return Boolean.valueOf(z);
    }
}
