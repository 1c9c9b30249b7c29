/*
 * Adapts ExoPlayer's Player.Listener to a VodPlayController. Only two callbacks do work: onCues
 * passes subtitle cues to the subtitle view, and onVideoSizeChanged records the frame size and an
 * aspect ratio, then calls updateVideoLayout. All of the remaining overrides have empty bodies, so
 * those events have no effect here.
 */
package studio.daldefen.ottnavigator;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public final class PlayerListenerAdapter implements Player.Listener {
    public final VodPlayController host;

    public PlayerListenerAdapter(VodPlayController vodPlayController) {
        this.host = vodPlayController;
    }

    @Override
    public final void onCues(List<Cue> list) {
        this.host.getViews().subtitles.setCues(list);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        int width = videoSize.width;
        // Sizes with a zero or negative width or height are ignored completely. No field changes
        // and no relayout happens.
        if (width > 0) {
            int height = videoSize.height;
            if (height > 0) {
                this.host.surfaceWidth = width;
                this.host.surfaceHeight = height;
                // Approximate the pixel aspect ratio by a small fraction
                int denominator = 1;
                // Denominators 1 through 49 are tried in turn. Each gives a rounded numerator, and
                // the first fraction within 0.01 of the ratio is kept. Example, ratio 1.333: d=1
                // gives 1/1, off by 0.333; d=2 gives 3/2, off by 0.167; d=3 gives 4/3, off by
                // about 0.0003, so the result is 4:3. If no fraction fits, videoWidth and
                // videoHeight keep their earlier values.
                while (true) {
                    if (denominator >= 50) {
                        break;
                    }
                    float ratio = videoSize.pixelWidthHeightRatio;
                    int numerator = (int) ((denominator * ratio) + 0.5d);
                    if (Math.abs(ratio - (((double) numerator) / ((double) denominator))) < 0.01d) {
                        this.host.videoWidth = numerator;
                        this.host.videoHeight = denominator;
                        break;
                    }
                    denominator++;
                }
                // The raw frame width and height are stored here as well, after the fraction
                // search, so updateVideoLayout sees all the values from this event.
                this.host.pixelWidthRatio = videoSize.width;
                this.host.pixelHeightRatio = height;
                this.host.updateVideoLayout();
            }
        }
    }

    /**
     * This override and the ones after it have empty bodies, so those player events are received
     * and dropped.
     */
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean value, int reason) {
    }

    @Override
    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onSeekProcessed() {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onPlayerStateChanged(boolean value, int state) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {
    }

    public final void c() {
    }

    public final void c0() {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    public final void e() {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    public final void i() {
    }

    public final void j() {
    }

    public final void m() {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    @Override
    public final void onStaticMetadataChanged(List list) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean value) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }
}
