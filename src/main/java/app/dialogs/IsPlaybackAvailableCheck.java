package app.dialogs;

import app.lifecycle.PipManager;
import functions.Function1;
import lambdas.LambdaBase;
import playback.PlaybackState;
import app.playlist2.PlaylistManager;
import settings.AppSettings;

public final class IsPlaybackAvailableCheck extends LambdaBase implements Function1 {
    public static final IsPlaybackAvailableCheck INSTANCE = new IsPlaybackAvailableCheck();

    public IsPlaybackAvailableCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isVisible = ((PipManager) ((PlaybackState) obj).activity.channelPreview.getValue()).isVisible();
        boolean z = true;
        // A visible preview makes this true outright. Otherwise the EPG or catalog setting must be
        // on, and then isSingleItem decides.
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
