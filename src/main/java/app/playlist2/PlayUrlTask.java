package app.playlist2;

import android.net.Uri;

import app.solravio.VodItem;

import app.core.AppConfig;

import java.util.Collections;

/**
 * Posted to the main handler. Replaces the player's items with one media item for `url`.
 */
public final class PlayUrlTask implements Runnable {
    public final h5.i_2 player;
    public final VodItem item;
    public final String url;

    @Override
    public final void run() {
        try {
            EventLogger.logEvent("chromecast", "play", "vod");
            b5.y0_2.b_2 mediaItemBuilder = new b5.y0_2.b_2();
            b5.z0_2.a_2 metadataBuilder = new b5.z0_2.a_2();
            metadataBuilder.a = item.details.getTitle();
            mediaItemBuilder.w = new b5.z0_2(metadataBuilder);
            // A generic MIME type is used because the stream's container type is not known here.
            mediaItemBuilder.c = "video/x-unknown";
            // A null url yields an item with no URI.
            mediaItemBuilder.b = url == null ?
                    null :
                    Uri.parse(url);
            b5.y0_2 mediaItem = mediaItemBuilder.a();
            player.R(Collections.singletonList(mediaItem));
        } catch (Exception ex) {
            AppConfig.logError(null, ex);
        }
    }

    public PlayUrlTask(h5.i_2 player, VodItem item, String url) {
        this.player = player;
        this.item = item;
        this.url = url;
    }
}
