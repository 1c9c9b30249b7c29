/*
 * Runnable that CastManager.playVodItem posts on the main handler to send one VOD stream to the
 * CastPlayer. It logs a cast event, builds a MediaItem carrying the item's title and a generic
 * video MIME type, and replaces the player's queue with that single item. Any exception, for
 * example from a null item, is logged rather than thrown, so the main looper keeps running.
 */
package app.playlist2;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.ext.cast.CastPlayer;

import android.net.Uri;

import app.solravio.VodItem;

import app.core.AppConfig;

import java.util.Collections;

public final class PlayUrlTask implements Runnable {
    public final CastPlayer player;
    public final VodItem item;
    public final String url;

    @Override
    public final void run() {
        try {
            EventLogger.logEvent("chromecast", "play", "vod");
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
            metadataBuilder.setTitle(item.title);
            mediaItemBuilder.setMediaMetadata(metadataBuilder.build());
            mediaItemBuilder.setMimeType("video/x-unknown");
            // A null url leaves the MediaItem without a URI instead of failing inside Uri.parse.
            mediaItemBuilder.setUri(url == null ?
                    null :
                    Uri.parse(url));
            MediaItem mediaItem = mediaItemBuilder.build();
            player.setMediaItems(Collections.singletonList(mediaItem));
        } catch (Exception ex) {
            AppConfig.logError(null, ex);
        }
    }

    public PlayUrlTask(CastPlayer player, VodItem item, String url) {
        this.player = player;
        this.item = item;
        this.url = url;
    }
}
