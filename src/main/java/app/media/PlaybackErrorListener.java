/*
 * Handles one player's events for its ExoPlayerAdapter: a new track group array is checked for
 * unsupported video or audio, a ready state calls the adapter's onPrepared, and an ended state
 * shows a notice. Errors go through an ordered chain in reportError, where the first matching case
 * either recovers, by retrying the live window, reloading as a file or restarting with a guessed
 * stream type, or shows a notice and returns. Errors that reach the end of the chain are shown,
 * and reported to EventLogger unless they are UnrecognizedInputFormatException.
 */
package app.media;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import kotlin.text.StringsKt;


import app.iptv.provider.XtreamProvider;


import app.actions.WorkerPool;


import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;

import app.core.AppConfig;

import playback.PlaybackState;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

import app.actions4.BitmapCache;

import app.playlist2.CodecPlayer;
import app.playlist2.EventLogger;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;

import wl.dair.iptv.R;

public final class PlaybackErrorListener extends PlayerFactory.PlayerEventListener {

    public final ExoPlayerAdapter adapter;
    /**
     * The player given at construction; every recovery path acts on this reference directly, not
     * on adapter.player.
     */
    public final SimpleExoPlayer player;


    public PlaybackErrorListener(final SimpleExoPlayer player, final ExoPlayerAdapter adapter) {
        this.adapter = adapter;
        this.player = player;
    }

    @Override
    public void onTracksChanged(final TrackGroupArray groups, final TrackSelectionArray selections) {
        final ExoPlayerAdapter adapter = this.adapter;
        final MappingTrackSelector trackSelector = adapter.trackSelector;
        if (trackSelector == null) {
            return;
        }
        // A reference comparison, so only a different array instance runs the checks and the same
        // tracks do not repeat the messages.
        if (groups != adapter.currentFormat) {
            final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                final PlaybackState playback = adapter.playback;
                // The video and audio checks are independent, so both messages can show for one
                // array.
                if (mappedTrackInfo.getTypeSupport(2) == 1) {
                    BitmapCache.showMessage(playback.activity, App2.AppContextHolder.get().getString(R.string.video_unsupported) + ". " + App2.AppContextHolder.get().getString(R.string.try_other_codecs), null);
                }
                if (mappedTrackInfo.getTypeSupport(1) == 1) {
                    BitmapCache.showMessage(playback.activity, App2.AppContextHolder.get().getString(R.string.audio_unsupported) + ". " + App2.AppContextHolder.get().getString(R.string.try_other_codecs), null);
                }
            }

            // Stored even when no mapped info was available, so that array is not checked again.
            adapter.currentFormat = groups;
        }
    }


    @Override
    public void onPlayerStateChanged(final boolean playWhenReady, final int state) {
        final CodecPlayer base = adapter;
        // Only states 3 and 4 are acted on: 3 calls onPrepared(false), 4 shows the ended notice,
        // and all others are ignored.
        if (state != 3) {
            if (state == 4) {
                base.playback.activity.showNotice("ended", true);
            }
        } else {
            base.onPrepared(false);
        }
    }

    @Override
    public void reportError(final Exception error, final Throwable cause) {
        final ExoPlayerAdapter adapter = this.adapter;
        boolean behindLiveWindow = false;
        // Walks the cause chain of error, not of cause; a BehindLiveWindowException at any depth
        // counts.
        for (Throwable e = error; e != null; e = e.getCause()) {
            if (e instanceof BehindLiveWindowException) {
                behindLiveWindow = true;
                break;
            }
        }
        final PlaybackState playback = adapter.playback;
        final SimpleExoPlayer player = this.player;
        if (behindLiveWindow) {
            // In mode 0 the player is rewound and prepared again on the main handler, posted at
            // once because delay is fixed at -1; any other mode only shows a notice.
            if (playback.mode == 0) {
                final long delay = -1L;
                final RetryRunnable retry = new RetryRunnable(player);
                if (delay <= 0L) {
                    AppConfig.mainHandler.getValue().post(retry);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(retry, delay);
                }
            } else {
                playback.activity.showNotice("behind live window", true);
            }
            return;
        }
        final PlayerFactory.StreamType fileType = PlayerFactory.StreamType.FILE;
        // Needs mode 1, an IOException cause whose own cause is an EOFException, and an Xtream
        // provider that still has useStreaming on.
        if (cause instanceof IOException && cause.getCause() instanceof EOFException && playback.mode == 1) {
            final ProviderBase provider = PlaylistManager.findStream(playback.channel);
            if (provider instanceof XtreamProvider && ((XtreamProvider) provider).useStreaming) {
                ((XtreamProvider) provider).useStreaming = false;
                // useStreaming is switched off before retrying, so a second EOF of this kind fails
                // the check above and goes on to the generic handling.
                final String source = PlaybackState.currentTimeLabel(playback);
                // Without a source string the code continues to the checks below, with
                // useStreaming already off.
                if (source != null) {
                    final PlaybackState current = adapter.playback;
                    final MediaSource mediaSource = MediaSourceFactory.createSource(current.activity, source, fileType, current.channel, null, null, null, adapter, 112);
                    // Reloads the same time position label as a FILE source on this listener's
                    // player and restarts playback.
                    player.setPlayWhenReady(false);
                    player.setMediaSource(mediaSource);
                    player.prepare();
                    player.setPlayWhenReady(true);
                    return;
                }
            }
        }
        final boolean isResponseCodeError = error instanceof HttpDataSource.InvalidResponseCodeException;
        PlayerFactory.StreamType retryStreamType = null;
        final HttpDataSource.InvalidResponseCodeException responseCodeException = isResponseCodeError ? (HttpDataSource.InvalidResponseCodeException) error : null;
        // Zero when error is not a response code exception, which fails both code checks below.
        final int responseCode = responseCodeException != null ? responseCodeException.responseCode : 0;

        // ConnectException is tested on cause, not on error.
        if (cause instanceof ConnectException) {
            final PlayerActivity activity = playback.activity;
            final String message = App2.AppContextHolder.get().getString(R.string.error_stream_not_reachable_no_connect);
            activity.showNotice(message, false);
            return;
        }
        // Example: a 503 response shows "503 " followed by the resource text, while 401 or 403
        // goes to the next check instead.
        if (isResponseCodeError && (responseCode == 404 || responseCode == 405 || responseCode == 410 || responseCode == 500 || responseCode == 502 || responseCode == 503)) {
            final PlayerActivity activity = playback.activity;
            final StringBuilder builder = new StringBuilder().append(responseCode).append(' ');
            final String message = builder.append(App2.AppContextHolder.get().getString(R.string.error_stream_not_reachable_no_resource)).toString();
            activity.showNotice(message, false);
            return;
        }
        // Any other code from 400 up shows the forbidden text; codes below 400 continue to the
        // later checks.
        if (isResponseCodeError && responseCode >= 400) {
            final PlayerActivity activity = playback.activity;
            final StringBuilder builder = new StringBuilder().append(responseCode).append(' ');
            final String message = builder.append(App2.AppContextHolder.get().getString(R.string.error_stream_not_reachable_forbidden)).toString();
            activity.showNotice(message, false);
            return;
        }

        if (error instanceof ParserException && error.getMessage() != null) {
            final String message = error.getMessage();
            // message1 is null when the message names the Smooth Streaming MIME type, which
            // therefore wins over every other type.
            final String message1 = message != null && StringsKt.contains(message, "application/vnd.ms-sstr+xml", false) ? null : error.getMessage();
            if (message1 == null) {
                retryStreamType = PlayerFactory.StreamType.SMOOTHSTREAM;
            } else if (StringsKt.contains(message1, "application/x-rtsp", false)) {
                retryStreamType = PlayerFactory.StreamType.RTSP;
            } else {
                final String message2 = error.getMessage();
                if (message2 != null && StringsKt.contains(message2, "application/x-mpegURL", false)) {
                    retryStreamType = PlayerFactory.StreamType.HLS;
                } else {
                    final String message3 = error.getMessage();
                    if (message3 != null && StringsKt.contains(message3, "application/dash+xml", false)) {
                        retryStreamType = PlayerFactory.StreamType.DASH;
                    }
                }
            }
            if (retryStreamType != null) {
                // The player is stopped first, and PlaybackStarter restarts it with the chosen
                // type through the worker pool.
                player.stop(false);
                WorkerPool.runSoon(new PlaybackStarter(adapter, retryStreamType, player));
                return;
            }
            final String playlistText = error.getMessage();
            // A message containing #EXTM3U is restarted as a FILE source; a ParserException that
            // matches none of these goes on to reporting and the generic notice.
            if (playlistText != null && StringsKt.contains(playlistText, "#EXTM3U", false)) {
                player.stop(false);
                WorkerPool.runSoon(new PlaybackStarter(adapter, fileType, player));
                return;
            }
        } else if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
            final MediaCodecRenderer.DecoderInitializationException decoderError = (MediaCodecRenderer.DecoderInitializationException) cause;
            final String message;
            // With no codec info and a DecoderQueryException cause the text is "no device
            // decoders"; otherwise it names the MIME type, adding "secure" when a secure decoder
            // was required, or names the codec that failed to initialize.
            if (decoderError.codecInfo == null && decoderError.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                message = "no device decoders";
            } else {
                final String mimeType = decoderError.mimeType;
                final MediaCodecInfo codecInfo = decoderError.codecInfo;
                if (codecInfo == null && decoderError.secureDecoderRequired) {
                    message = "no secure decoder for " + mimeType;
                } else if (codecInfo == null) {
                    message = "no decoder for " + mimeType;
                } else {
                    message = new StringBuilder("decoder failed init ").append(codecInfo != null ? codecInfo.name : null).toString();
                }
            }
            playback.activity.showNotice(message, false);
            return;
        }

        // UnrecognizedInputFormatException errors are still shown, only not reported.
        if (!(error instanceof UnrecognizedInputFormatException)) {
            EventLogger.reportError(error);
        }

        final PlayerActivity activity = playback.activity;
        // The notice text comes from cause when there is one, otherwise from error, and either
        // message may be null.
        final String message = cause == null ? error.getMessage() : cause.getMessage();
        activity.showNotice(message, false);
    }

}
