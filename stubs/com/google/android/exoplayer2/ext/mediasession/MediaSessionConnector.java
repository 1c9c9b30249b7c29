/*
 * Stand-in for ExoPlayer's extension-mediasession MediaSessionConnector (not served for 2.14.2 /
 * 2.15.1). A small working replacement with only the members the app calls: it mirrors the
 * player's state into the MediaSessionCompat (playback state with the enabled actions, and the
 * metadata from the provider) and forwards play/pause/stop from the session to the player.
 */
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {

    /** Provides the metadata the session shows for the player's current item. */
    public interface MediaMetadataProvider {
        MediaMetadataCompat getMetadata(Player player);
    }

    public final MediaSessionCompat mediaSession;
    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            invalidateMediaSessionPlaybackState();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            invalidateMediaSessionPlaybackState();
        }

        @Override
        public void onMediaItemTransition(com.google.android.exoplayer2.MediaItem item, int reason) {
            invalidateMediaSessionMetadata();
        }
    };
    private Player player;
    private MediaMetadataProvider metadataProvider;
    private long enabledPlaybackActions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
            }

            @Override
            public void onPause() {
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
            }

            @Override
            public void onStop() {
                if (player != null) {
                    player.stop();
                }
            }
        });
    }

    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(listener);
        }
        invalidateMediaSessionPlaybackState();
        invalidateMediaSessionMetadata();
    }

    public void setEnabledPlaybackActions(long enabledPlaybackActions) {
        if (this.enabledPlaybackActions != enabledPlaybackActions) {
            this.enabledPlaybackActions = enabledPlaybackActions;
            invalidateMediaSessionPlaybackState();
        }
    }

    public void setMediaMetadataProvider(MediaMetadataProvider metadataProvider) {
        if (this.metadataProvider != metadataProvider) {
            this.metadataProvider = metadataProvider;
            invalidateMediaSessionMetadata();
        }
    }

    public final void invalidateMediaSessionMetadata() {
        MediaMetadataCompat metadata = player != null && metadataProvider != null
                ? metadataProvider.getMetadata(player) : null;
        mediaSession.setMetadata(metadata);
    }

    public final void invalidateMediaSessionPlaybackState() {
        int state = PlaybackStateCompat.STATE_NONE;
        long position = 0;
        if (player != null) {
            position = player.getCurrentPosition();
            switch (player.getPlaybackState()) {
                case Player.STATE_BUFFERING:
                    state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
                    break;
                case Player.STATE_READY:
                    state = player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                    break;
                case Player.STATE_ENDED:
                    state = PlaybackStateCompat.STATE_STOPPED;
                    break;
                default:
                    state = PlaybackStateCompat.STATE_NONE;
                    break;
            }
        }
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(enabledPlaybackActions)
                .setState(state, position, 1f)
                .build());
    }
}
