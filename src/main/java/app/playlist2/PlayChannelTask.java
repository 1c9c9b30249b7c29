/*
 * Runnable that replaces a CastPlayer's queue with one live channel. When run, it first checks
 * that the activity it was scheduled from still exists and is not finishing. It then builds a
 * MediaItem titled with the channel's title and pointing at the stored URL, and sets it as the
 * player's only item. Any exception is logged through AppConfig.logError instead of escaping the
 * run.
 */
package app.playlist2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ext.cast.CastPlayer;

import android.app.Activity;
import android.net.Uri;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;

import app.core.AppConfig;
import playback.PlaybackState;

public final class PlayChannelTask implements Runnable {
    public final String url;
    public final PlaybackState source;
    /**
     * May be null, in which case the activity check is skipped and the channel is always sent.
     */
    public final WeakReference activityRef;
    public final CastPlayer player;

    public PlayChannelTask(WeakReference weakReference, CastPlayer castPlayer, PlaybackState playbackState, String str) {
        this.activityRef = weakReference;
        this.player = castPlayer;
        this.source = playbackState;
        this.url = str;
    }

    @Override
    public final void run() {
        try {
            Reference weakReference = this.activityRef;
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                // A cleared reference or a finishing activity ends the task silently, before
                // anything is logged or sent.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            EventLogger.logEvent("chromecast", "play", "channel");
            CastPlayer castPlayer = this.player;
            MediaItem.Builder builder = new MediaItem.Builder();
            MediaMetadata.Builder streamBuilder = new MediaMetadata.Builder();
            streamBuilder.setTitle(this.source.channel.getTitle());
            builder.setMediaMetadata(streamBuilder.build());
            // A generic video MIME type is set explicitly, because the URL alone does not say what
            // kind of stream it is.
            builder.setMimeType("video/x-unknown");
            String str = this.url;
            // A null URL gives a MediaItem with no URI instead of a parse failure.
            builder.setUri((str == null ? null : Uri.parse(str)));
            MediaItem item = builder.build();
            // setMediaItems with a single-element list drops whatever was queued before.
            castPlayer.setMediaItems(Collections.singletonList(item));
        } catch (java.lang.Exception exception) {
            AppConfig.logError(null, exception);
        }
    }
}
