/*
 * Builds and inspects ExoPlayer instances for channel playback. createPlayer combines global
 * settings with the channel's cached options to make the track selector parameters, a renderer
 * factory whose only video renderer is AmlogicVideoRenderer, a load control taken from one of five
 * buffer presets, and a bandwidth meter. It returns the player together with its selector in a
 * PlayerBundle. getTracks and TrackSelectionLauncher later read that selector's mapped track info
 * to list tracks or to open a track dialog, and TrackSelectionCallback writes the dialog's choice
 * back to the same selector. PlayerEventListener unwraps playback errors before reporting them.
 */
package app.media;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.common.collect.ImmutableList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.actions4.Menus;
import app.catalog.Channel;
import app.lifecycle.BaseActivity;


import com.google.android.exoplayer2.ui.TrackSelectionView;


import app.actions.ChannelOptions;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;

import tracks.TrackInfo;

import wl.dair.iptv.R;

public final class PlayerFactory {

    /**
     * channel may be null; every read of its cached options is guarded. The selector parameters
     * are applied once before the player is built and, when text is turned off, again afterwards.
     */
    public static PlayerFactory.PlayerBundle createPlayer(Context context, Channel channel, boolean preferExtensions, boolean TV) {
        Integer noChannelPreset = AppSettings.value(AppSettings.bufferSizeWithoutChannel);
        // Without a channel a non-negative override preset takes precedence
        Integer overridePreset;
        // Example: with no channel and bufferSizeWithoutChannel set to 4, the preset is 4; with a
        // channel, or with that setting negative, the bufferSize setting decides.
        if (((channel == null) && (noChannelPreset.intValue() >= 0))) {
            overridePreset = noChannelPreset;
        } else {
            overridePreset = null;
        }
        // The preset indexes the four buffer arrays, so it must be 0 to 4; any other value throws
        // ArrayIndexOutOfBoundsException at the first array read.
        int bufferPreset = overridePreset != null ? overridePreset.intValue() : AppSettings.value(AppSettings.bufferSize);
        // Sets ExoPlayer's global log threshold to Integer.MAX_VALUE, which silences the library's
        // logging process-wide, and drops stack traces from its log output.
        com.google.android.exoplayer2.util.Log.setLogLevel(Integer.MAX_VALUE);
        com.google.android.exoplayer2.util.Log.setLogStackTraces(false);

        // Adaptive selection factory handed to the selector, which uses it to form adaptive
        // selections within a track group; the bandwidth meter proper is built further down.
        AdaptiveTrackSelection.Factory bandwidthMeter = new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, bandwidthMeter);
        DefaultTrackSelector.ParametersBuilder parameters = new DefaultTrackSelector.ParametersBuilder(context);

        // An empty array sets no video MIME preference.
        parameters.setPreferredVideoMimeTypes(new String[0]);
        // The audio language order comes from Menus.preferredLanguages for this channel, which may
        // be null.
        parameters.setPreferredAudioLanguages(Menus.preferredLanguages(channel, true, 4));
        // The flags below relax selection. Adaptation may mix channel counts, sample rates and
        // MIME types and may switch video non-seamlessly. When no track meets the constraints or
        // the renderer capabilities, a track is still chosen rather than none.
        parameters.setAllowAudioMixedChannelCountAdaptiveness(true);
        parameters.setAllowAudioMixedSampleRateAdaptiveness(true);
        parameters.setAllowAudioMixedMimeTypeAdaptiveness(true);
        parameters.setAllowVideoNonSeamlessAdaptiveness(true);
        parameters.setExceedAudioConstraintsIfNecessary(true);
        parameters.setExceedVideoConstraintsIfNecessary(true);
        parameters.setExceedRendererCapabilitiesIfNecessary(true);
        parameters.setAllowMultipleAdaptiveSelections(true);

        int audioLanguageMode = AppSettings.value(AppSettings.audioLanguage);
        // Mode -1 disables every text renderer once the player is built (their indices are known
        // only then). Any other mode builds the language list from the channel's first two
        // preferred languages.
        if (audioLanguageMode != -1) {
            String[] tuner = Menus.preferredLanguages(channel, false, 2);
            ImmutableList.Builder<String> languages = new ImmutableList.Builder<>();
            for (String language : tuner) {
                // Each code is normalized by Util.normalizeLanguageCode so it compares with the
                // codes in the stream's formats; the order is kept.
                languages.add(Util.normalizeLanguageCode(language));
            }
            parameters.setPreferredTextLanguages(languages.build().toArray(new String[0]));
        }
        int constraintMode = AppSettings.value(AppSettings.trackConstraintMode);
        // -1 forces the lowest bitrate and 1 the highest supported one; any other value leaves the
        // library's bitrate choice.
        switch (constraintMode) {
            case -1:
                parameters.setForceLowestBitrate(true);
                break;
            case 1:
                parameters.setForceHighestSupportedBitrate(true);
        }
        // The channel's own value is checked before the global setting
        Integer[] tunnelingValues = new Integer[2];
        ChannelOptions entry;
        Integer channelTunneling;
        if (channel != null && (entry = channel.getCachedEntry()) != null) {
            channelTunneling = entry.getTuner();
        } else {
            channelTunneling = null;
        }
        // Index 0 holds the channel's value and index 1 the global one. A global 0 is turned into
        // null, so it is skipped just like a missing channel value.
        tunnelingValues[0] = channelTunneling;
        Integer settingTunneling = AppSettings.value(AppSettings.tunneling);
        tunnelingValues[1] = settingTunneling.intValue() != 0 ? settingTunneling : null;
        for (Integer tunneling : (List<Integer>) ArraysKt.filterNotNull(tunnelingValues)) {
            int value = tunneling.intValue();
            // Only -1 (off) and 1 (on) decide; the first such value wins, and any other value
            // falls through to the next. Example: channel 0 with global -1 disables tunneling,
            // channel 1 with global -1 enables it, and if neither decides the library default
            // stays.
            if (value == -1 || value == 1) {
                parameters.setTunnelingEnabled(value == 1);
                break;
            }
        }

        // The builder is kept after this call, so the text renderers can later be disabled on top
        // of these same settings.
        trackSelector.setParameters(parameters.build());
        DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(context) {
            // The video renderer is AmlogicVideoRenderer (the amlogicFix buffer sizes, the measured frame rate).
            @Override
            protected void buildVideoRenderers(Context context, int extensionRendererMode, MediaCodecSelector mediaCodecSelector,
                    boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener,
                    long allowedVideoJoiningTimeMs, ArrayList<Renderer> out) {
                // Only this renderer is added, so the passed selector, decoder fallback flag,
                // joining time and extension mode play no part in video.
                out.add(new AmlogicVideoRenderer(context, eventHandler, eventListener));
            }
        };
        // 2 is EXTENSION_RENDERER_MODE_PREFER. It drops to 1 (extensions on, tried after platform
        // decoders) only when the caller, the preferExtensionRenderers setting and the channel's
        // soundSoft flag all leave it unset. Example: caller false, setting off and soundSoft null
        // give mode 1.
        int extensionMode = 2;
        if (!preferExtensions && !AppSettings.preferExtensionRenderers.get(true)) {
            ChannelOptions cachedEntry;
            boolean channelExtensions;
            if (channel != null && (cachedEntry = channel.getCachedEntry()) != null) {
                channelExtensions = Intrinsics.areEqual(cachedEntry.soundSoft, Boolean.TRUE);
            } else {
                channelExtensions = false;
            }
            if (!channelExtensions) {
                extensionMode = 1;
            }
        }
        defaultRenderersFactory.setExtensionRendererMode(extensionMode);
        // trimOnReset is true, so allocated memory is released when the player resets; each
        // segment is C.DEFAULT_BUFFER_SEGMENT_SIZE, which is 64 KiB.
        DefaultAllocator defaultAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // Example: preset 1 gives a 20000 ms minimum, a 30000 ms maximum, 7500 ms buffered before
        // playback starts and 5000 ms before it resumes after a rebuffer.
        int minBuffer = minBufferMs[bufferPreset];
        int maxBuffer = maxBufferMs[bufferPreset];
        int playbackBuffer = bufferForPlaybackMs[bufferPreset];
        int rebufferBuffer = bufferAfterRebufferMs[bufferPreset];
        // Each value is checked against its lower bound (in setBufferDurationsMs): both playback
        // thresholds against 0, min against both thresholds, max against min.
        DefaultLoadControl loadControlBuilder = new DefaultLoadControl.Builder().setAllocator(
                defaultAllocator).setBufferDurationsMs(
                minBuffer,
                maxBuffer,
                playbackBuffer,
                rebufferBuffer).build();
        // Because of the maximal starting estimate, adaptive selection begins from the
        // highest-bitrate tracks until real measurements replace the estimate.
        DefaultBandwidthMeter.Builder meterBuilder = new DefaultBandwidthMeter.Builder(context);
        // Every network type starts from a maximal initial bitrate estimate
        meterBuilder.setInitialBitrateEstimate(2147483647L);
        DefaultBandwidthMeter defaultBandwidthMeter = meterBuilder.build();
        SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(context, defaultRenderersFactory);
        // Setters first, then build.
        playerBuilder.setTrackSelector(trackSelector);
        playerBuilder.setLoadControl(loadControlBuilder);
        playerBuilder.setBandwidthMeter(defaultBandwidthMeter);
        SimpleExoPlayer build = playerBuilder.build();
        // Rebuilding from the same builder keeps every setting made above and only adds the
        // renderer-disabled flags for the text renderers of the built player.
        if (audioLanguageMode == -1) {
            for (int i = 0; i < build.getRendererCount(); i++) {
                if (build.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                    parameters.setRendererDisabled(i, true);
                }
            }
            trackSelector.setParameters(parameters.build());
        }

        // Both tolerances are 3000000 µs, so a seek may land on any sync point up to 3 s before or
        // after the target instead of decoding up to the exact position.
        SeekParameters seekParameters = new SeekParameters(3000000L, 3000000L);
        build.setSeekParameters(seekParameters);
        // The shared measured rate is reset, so a new player does not show the previous player's
        // value until its own renderer has timed two frames.
        MediaSourceFactory.playbackSpeed = 0.0;
        return new PlayerFactory.PlayerBundle(build, trackSelector);
    }

    /**
     * Returns CollectionsKt.emptyList() when the selector, its track info or the player is null, or when no
     * renderer with tracks has the type renderType.
     */
    public static List getTracks(SimpleExoPlayer player, DefaultTrackSelector streamSource, int renderType) {
        PlayerFactory.TrackGroupHolder holder = null;

        if (streamSource != null) {
            MappingTrackSelector.MappedTrackInfo trackInfo = streamSource.getCurrentMappedTrackInfo();
            if (trackInfo != null) {
                // Renderer indices in the mapped info match the player's, so the player is asked
                // for the type at each index. The first renderer with tracks of renderType wins
                // and later ones are ignored; a null player matches nothing.
                for (int rendererIndex = 0; rendererIndex < trackInfo.getRendererCount(); ++rendererIndex) {
                    TrackGroupArray trackGroup = trackInfo.getTrackGroups(rendererIndex);
                    if (trackGroup.length != 0) {
                        boolean matches = false;

                        if (player != null) {
                            if (player.getRendererType(rendererIndex) == renderType) {
                                matches = true;
                            }
                        }
                        if (matches) {
                            holder = new PlayerFactory.TrackGroupHolder(trackGroup);
                            break;
                        }
                    }
                }
            }
        }
        if (holder == null) {
            return CollectionsKt.emptyList();
        }
        // Track names come from the library's DefaultTrackNameProvider, using the app's resources.
        Resources resources = App2.AppContextHolder.get().getResources();
        DefaultTrackNameProvider nameProvider = new DefaultTrackNameProvider(resources);
        ArrayList list = new ArrayList<>();
        TrackGroupArray trackGroups = holder.trackGroup;
        int groupCount = trackGroups.length;
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            TrackGroup group = trackGroups.get(groupIndex);
            int trackCount = group.length;
            if (trackCount != 0) {
                for (int trackIndex = 0; trackIndex < trackCount; trackIndex++) {
                    Format format = group.getFormat(trackIndex);
                    String name = nameProvider.getTrackName(format);
                    String h = format.language;
                    String g = format.label;
                    // The id packs group and track index
                    TrackInfo item = new TrackInfo(name, groupIndex * 100 + trackIndex, h, g);
                    // Type 1 (audio) adds the channel count and sample rate, and type 2 (video)
                    // adds the width, height and frame rate; other types add neither. Unset format
                    // fields hold Format.NO_VALUE.
                    if (renderType != 1) {
                        if (renderType == 2) {
                            Integer width = format.width;
                            Integer height = format.height;
                            Float frameRate = format.frameRate;
                            item.videoFormat = new Triple<>(width, height, frameRate);
                        }
                    } else {
                        Integer channelCount = format.channelCount;
                        Integer sampleRate = format.sampleRate;
                        item.audioInfo = new Pair<>(channelCount, sampleRate);
                    }
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Wraps the track groups of the renderer picked in getTracks.
     */
    public static final class TrackGroupHolder {

        public final TrackGroupArray trackGroup;

        public TrackGroupHolder(TrackGroupArray trackGroup) {
            this.trackGroup = trackGroup;
        }
    }

    /**
     * Opens a track dialog for one track type (1 audio, 2 video, 3 text) among the selector's
     * current tracks.
     */
    public static final class TrackSelectionLauncher {

        public final DefaultTrackSelector streamSource;
        public final int trackType;

        public TrackSelectionLauncher(DefaultTrackSelector mediaWrapper, int trackType) {
            streamSource = mediaWrapper;
            this.trackType = trackType;
        }

        /**
         * Returns false until the selector has mapped track info, and for any trackType other than
         * 1, 2 or 3.
         */
        public final boolean hasSelectableTracks() {
            MappingTrackSelector.MappedTrackInfo trackInfo = streamSource.getCurrentMappedTrackInfo();
            if (trackInfo == null) {
                return false;
            } else {
                for (int i = 0; i < trackInfo.getRendererCount(); i++) {
                    TrackGroupArray trackGroup = trackInfo.getTrackGroups(i);
                    if (trackGroup.length != 0) {
                        int trackType = trackInfo.getRendererType(i);
                        if (trackType == this.trackType) {
                            if (trackType == 1 || trackType == 2 || trackType == 3) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }

        /**
         * Mapped track info must already exist. hasSelectableTracks checks the same conditions, so
         * calling it first ensures a dialog opens; when no renderer matches, nothing is shown.
         */
        public final void showTrackDialog(BaseActivity activity, Function1 listener) {
            MappingTrackSelector.MappedTrackInfo trackInfo = streamSource.getCurrentMappedTrackInfo();
            DefaultTrackSelector.Parameters parameters = streamSource.getParameters();

            for (int rendererIndex = 0; rendererIndex < trackInfo.getRendererCount(); rendererIndex++) {
                TrackGroupArray trackGroup = trackInfo.getTrackGroups(rendererIndex);
                if (trackGroup.length != 0) {
                    int trackType = trackInfo.getRendererType(rendererIndex);
                    if (trackType == this.trackType) {
                        switch (trackType) {
                            case 1:
                            case 2:
                            case 3:
                                // The dialog starts from the renderer's current disabled flag and
                                // from its override for this track group array, if one exists.
                                boolean isDisabled = parameters.getRendererDisabled(rendererIndex);
                                DefaultTrackSelector.SelectionOverride trackOverride = parameters.getSelectionOverride(rendererIndex, trackGroup);
                                List trackOverrides = trackOverride != null ? Collections.singletonList(trackOverride) : CollectionsKt.emptyList();
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                View inflate = LayoutInflater.from(activity).inflate(R.layout.exo_track_selection_dialog, null);
                                // Cancel closes the dialog and leaves the selector untouched.
                                builder.setNegativeButton(android.R.string.cancel, new CancelClickListener(activity));
                                builder.setView(inflate);
                                AlertDialog create = builder.create();
                                TrackSelectionView trackSelectionView = (TrackSelectionView) inflate.findViewById(R.id.exo_track_selection_view);
                                // The disable option lets the user turn the renderer off, and the
                                // callback stores that as the renderer-disabled flag.
                                trackSelectionView.setShowDisableOption(true);
                                trackSelectionView.setAllowMultipleOverrides(false);
                                trackSelectionView.setAllowAdaptiveSelections(true);
                                DefaultTrackSelector.Parameters trackParameters = parameters;
                                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackInfo;
                                // The callback gets the parameters read when the dialog opened,
                                // together with the dialog itself. When multiple overrides are off,
                                // at most one override is preloaded.
                                trackSelectionView.init(mappedTrackInfo, rendererIndex, isDisabled, trackOverrides, null,
                                        new TrackSelectionCallback(trackParameters, rendererIndex, listener, mappedTrackInfo, this, create));
                                create.show();
                                // Only the first matching renderer gets a dialog.
                                return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Player listener whose callbacks do nothing except error handling; onTracksChanged,
     * onPlayerStateChanged and reportError are not final, so a subclass can override them.
     */
    public static class PlayerEventListener implements Player.EventListener {

        @Override
        public final void onPlayerError(ExoPlaybackException error) {
            Exception cause = error;
            if (error instanceof ExoPlaybackException) {
                // Types 0, 1 and 2 (source, renderer, unexpected) are unwrapped to their cause,
                // and any other type returns without reporting. Example: a source error that wraps
                // an IOException reports that IOException together with the IOException's own
                // cause.
                int type = error.type;
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            return;
                        }
                        Assertions.checkState(type == 2);
                        cause = (RuntimeException) error.getCause();
                    } else {
                        Assertions.checkState(type == 1);
                        cause = (Exception) error.getCause();
                    }
                } else {
                    Assertions.checkState(type == 0);
                    cause = (IOException) error.getCause();
                }
            }
            reportError(cause, cause.getCause());
        }

        @Override
        public final void onMediaItemTransition(MediaItem timeline, int reason) {
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean flag, int value) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }



        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }


        @Override
        public void onPlayerStateChanged(boolean flag, int value) {
        }

        public void reportError(Exception error, Throwable cause) {
            throw null;
        }




        @Override
        public final void onMediaMetadataChanged(MediaMetadata metadata) {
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

    }

    /**
     * Passed unchanged through PlaybackStarter and DelayedPlaybackTask to
     * MediaSourceFactory.createSource.
     */
    public enum StreamType
    {
        AUTO,
        FILE,
        HLS,
        DASH,
        SMOOTHSTREAM,
        RTSP,
        RTP,
        UDP;
    }

    // Buffer sizes indexed by the buffer preset setting
    public final static int[] minBufferMs    = {  5000,   20000,   45000,  180000,  1000 };
    /**
     * Column k of all four arrays is preset k, and each array has five entries. In every column
     * both playback thresholds are at most the minimum and the minimum is at most the maximum,
     * which setBufferDurationsMs requires. Preset 4 is the shortest: playback starts after 1000 ms
     * with at most 5000 ms buffered.
     */
    public final static int[] maxBufferMs    = { 10000,   30000,   60000,  420000,  5000 };
    final public static int[] bufferForPlaybackMs = {  2500,    7500,   15000,   90000,  1000 };
    final public static int[] bufferAfterRebufferMs = {  2000,    5000,    8000,   45000,  1000 };

    /**
     * Keeps a player with its track selector, which getTracks and the track dialog read.
     */
    public static final class PlayerBundle {

        public final DefaultTrackSelector trackSelector;
        public final SimpleExoPlayer player;

        public PlayerBundle(SimpleExoPlayer player, DefaultTrackSelector trackSelector) {
            this.player = player;
            this.trackSelector = trackSelector;
        }
    }
}
