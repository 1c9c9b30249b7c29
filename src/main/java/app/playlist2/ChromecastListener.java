package app.playlist2;

import java.lang.ref.Reference;

import app.solravio.VodItem;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.VodPlayController;

/**
 * Reacts to cast availability changes.
 */
public final class ChromecastListener implements h5.p_2 {
    @Override
    public final void a() {
        EventLogger.logEvent("chromecast", "event", "avail");

        Reference castSessionRef = CastManager.lastSession;
        if (castSessionRef != null) {
            PlaybackState activePlayback = (PlaybackState) castSessionRef.get();
            if (activePlayback != null) {
                CastManager.castCurrent(activePlayback, false);
            }
        }

        Reference streamRef = CastManager.castCurrentStream;
        if (streamRef != null) {
            VodPlayController.VodInfo vodInfo = (VodPlayController.VodInfo) streamRef.get();
            if (vodInfo != null) {
                VodItem vodItem = vodInfo.item;
                if (vodItem != null) {
                    CastManager.castVodItem(vodItem, vodInfo.url, false);
                }
            }
        }
    }

    @Override
    public final void b() {
        EventLogger.logEvent("chromecast", "event", "unavail");
    }
}
