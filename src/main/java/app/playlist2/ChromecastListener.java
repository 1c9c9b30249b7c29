/*
 * Resumes casting when a Chromecast session becomes available and logs each availability change.
 * When a session opens, it logs the event, resumes the last live playback held in
 * CastManager.lastSession, and then resumes the VOD stream held in CastManager.castCurrentStream.
 * Both references are read through get(), so a cleared or empty reference is skipped rather than
 * played.
 */
package app.playlist2;

import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;

import java.lang.ref.Reference;

import app.solravio.VodItem;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.VodPlayController;

public final class ChromecastListener implements SessionAvailabilityListener {
    @Override
    public final void onCastSessionAvailable() {
        EventLogger.logEvent("chromecast", "event", "avail");

        // Both blocks below run independently, so if both references still hold values, the live
        // playback is sent first and the VOD item second.
        Reference castSessionRef = CastManager.lastSession;
        if (castSessionRef != null) {
            PlaybackState activePlayback = (PlaybackState) castSessionRef.get();
            if (activePlayback != null) {
                // The false flag is passed through unchanged to CastManager; its meaning is
                // decided there.
                CastManager.castPlayback(activePlayback, false);
            }
        }

        Reference streamRef = CastManager.castCurrentStream;
        if (streamRef != null) {
            VodPlayController.VodInfo vodInfo = (VodPlayController.VodInfo) streamRef.get();
            if (vodInfo != null) {
                VodItem vodItem = vodInfo.item;
                // A VodInfo without an item is skipped, because playVodItem needs the item as well
                // as the stored URL.
                if (vodItem != null) {
                    CastManager.playVodItem(vodItem, vodInfo.url, false);
                }
            }
        }
    }

    @Override
    public final void onCastSessionUnavailable() {
        // Loss of a session is only logged; playback state is left as it is.
        EventLogger.logEvent("chromecast", "event", "unavail");
    }
}
