/*
 * Loads the host's current stream into its SimpleExoPlayer and starts it, using the url, user
 * agent, referer and item from getInfo(), plus the chosen StreamType. PlaybackErrorTask builds one
 * with the type it picks for a retry.
 */
package studio.daldefen.ottnavigator;

import app.media.MediaSourceFactory;
import app.media.PlayerFactory;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PlayStreamAction extends Lambda implements Function0 {
    public final VodPlayController host;
    public final PlayerFactory.StreamType streamType;

    public PlayStreamAction(VodPlayController vodPlayController, PlayerFactory.StreamType streamType2) {
        super(0);
        this.host = vodPlayController;
        this.streamType = streamType2;
    }

    @Override
    public final Object invoke() {
        // Each step reads host.player again and checks it for null, so a missing player makes
        // every step a no-op and nothing is thrown.
        SimpleExoPlayer player = this.host.player;
        if (player != null) {
            Lazy lazy = MediaSourceFactory.cookieManager;
            VodPlayController vodPlayController = this.host;
            player.setMediaSource(MediaSourceFactory.createSource(vodPlayController.activity, vodPlayController.getInfo().url, this.streamType, null, this.host.getInfo().userAgent, this.host.getInfo().referer, this.host.getInfo().item, null, 136));
        }
        // The media source is set before prepare(), and playWhenReady is set last, so playback
        // starts as soon as the player is ready.
        SimpleExoPlayer player2 = this.host.player;
        if (player2 != null) {
            player2.prepare();
        }
        SimpleExoPlayer player3 = this.host.player;
        if (player3 != null) {
            player3.setPlayWhenReady(true);
        }
        return Unit.INSTANCE;
    }
}
