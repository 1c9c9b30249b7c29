package app.playlist2;

import android.app.Activity;
import android.net.Uri;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;

import app.core.AppConfig;
import playback.PlaybackState;

/**
 * Sends one channel URL to the cast player as a single-item queue.
 */
public final class PlayChannelTask implements Runnable {
    public final String url;
    public final PlaybackState source;
    public final WeakReference activityRef;
    public final h5.i_2 player;

    public PlayChannelTask(WeakReference weakReference, h5.i_2 castPlayer, PlaybackState playbackState, String str) {
        this.activityRef = weakReference;
        this.player = castPlayer;
        this.source = playbackState;
        this.url = str;
    }

    @Override
    public final void run() {
        try {
            Reference weakReference = this.activityRef;
            // A null reference skips the check; a cleared or finishing activity cancels playback.
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            EventLogger.logEvent("chromecast", "play", "channel");
            h5.i_2 castPlayer = this.player;
            b5.y0_2.b_2 builder = new b5.y0_2.b_2();
            b5.z0_2.a_2 streamBuilder = new b5.z0_2.a_2();
            streamBuilder.a = this.source.channel.getTitle();
            builder.w = new b5.z0_2(streamBuilder);
            builder.c = "video/x-unknown";
            String str = this.url;
            // A null url gives a null Uri rather than failing.
            builder.b = (str == null ? null : Uri.parse(str));
            b5.y0_2 item = builder.a();
            castPlayer.R(Collections.singletonList(item));
        } catch (java.lang.Exception exception) {
            AppConfig.logError(null, exception);
        }
    }
}
