package app.media;

import android.support.v4.media.MediaMetadataCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

/**
 * The media session's metadata for the live player: the current channel's name as title and the
 * app name as artist.
 */
public final class ChannelMetadataProvider implements MediaSessionConnector.MediaMetadataProvider {
    public final ExoPlayerAdapter adapter;

    public ChannelMetadataProvider(ExoPlayerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public MediaMetadataCompat getMetadata(Player player) {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
        if (adapter.playback.channel != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, adapter.playback.channel.name);
        }
        return builder.build();
    }
}
