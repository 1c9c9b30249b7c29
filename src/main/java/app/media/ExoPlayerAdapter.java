/*
 * Plays channels through one ExoPlayer instance for the CodecPlayer base, keeping the player, its
 * track selector and the optional media session, connector and notification as shared state.
 * Methods that touch the player skip that step or fall back to a default while player is null, so
 * startDecoder has to run before playback does anything. A new URL is loaded into the existing
 * player with setSource or openSource, while release clears the player so the next startDecoder
 * builds a fresh one. Listeners attached at start send cues, video size and first-frame events
 * back into the base class, and PlaybackErrorListener reads and writes trackSelector and
 * currentFormat here. Status text, position and frame rate are built from the player's formats and
 * timeline together with the shared PlaybackState.
 */
package app.media;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseArray;
import android.view.View;


import com.google.android.exoplayer2.ui.SubtitleView;



import app.actions.ChannelOptions;
import data.VolumeStore;


import java.util.List;
import java.util.Map;

import app.catalog.Channel;

import app.core.AppConfig;

import playback.PlaybackState;

import settings.AppSettings;

import status.StatusFormatter;
import tracks.TrackInfo;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

import app.playlist2.CodecPlayer;

import wl.dair.iptv.R;

/**
 * Adapter around one SimpleExoPlayer. startDecoder builds it, supports() decides whether it is reused for
 * the next channel, and release drops it.
 */
public class ExoPlayerAdapter extends CodecPlayer {

    /**
     * Taken from the surfaces at construction; onCues writes cues only into this view.
     */
    public final SubtitleView subtitleView;
    /**
     * Created only when both the media session and the media notification settings are on;
     * otherwise it stays null.
     */
    public PlayerNotificationManager notificationManager;
    public DefaultTrackSelector trackSelector;
    /**
     * Null before startDecoder and after release; startDecoder returns early while it is set, so
     * an adapter holds at most one player at a time.
     */
    public SimpleExoPlayer player;
    /**
     * Created only when the media session setting is on, and every use checks it for null.
     */
    public MediaSessionCompat mediaSession;
    public MediaSessionConnector mediaSessionConnector;
    /**
     * Position captured the first time playback is found ended; getPositionMs subtracts it, and
     * supports clears it when the player is reused.
     */
    public Long lastPosition;
    /**
     * True only when the channel options hold soundSoft as TRUE; set by startDecoder and compared
     * by supports.
     */
    public boolean isLive;
    /**
     * Null when the tuner option is 0, TRUE when it is 1 and FALSE for any other value; supports
     * rejects a channel that yields a different value.
     */
    public Boolean autoPlay;
    /**
     * Last track group array seen by PlaybackErrorListener, compared by reference so the
     * unsupported-codec messages show once per new array.
     */
    public TrackGroupArray currentFormat;

    /**
     * The views in playback.surfaceHolder must already exist. subtitles and sysSubtitles are used
     * without a null check, while videoView and placeholderView may be null.
     */
    public ExoPlayerAdapter(PlaybackState playback) {
        // The holder and the surface both come from the same PlayerSurfaces value, so that value
        // must be present before construction.
        super(playback, ((PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue()).holder,
                ((PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue()).getOrCreateSurface());
        final PlaybackState.PlayerSurfaces views = (PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue();
        views.removeExtraSurfaces();
        final View overlay = views.videoView;
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
        final SubtitleView subtitles = views.subtitles;
        // Cues left from an earlier player are cleared, and this view is shown while the system
        // subtitle view is hidden, because onCues feeds only this one.
        subtitles.setCues(null);
        subtitles.setVisibility(View.VISIBLE);
        views.sysSubtitles.setVisibility(View.GONE);
        final View extra = views.placeholderView;
        if (extra != null) {
            extra.setVisibility(View.GONE);
        }
        subtitleView = ((PlaybackState.PlayerSurfaces) playback.surfaceHolder.getValue()).subtitles;
    }

    @Override
    public void onTrackSelected(final int typeType, final int groupIndex) {
        final SimpleExoPlayer player = this.player;
        final MappingTrackSelector selector = this.trackSelector;
        PlayerFactory.TrackGroupHolder holder = null;
        int rendererIndex = 0;
        // Example: if renderers 0 and 1 have types 2 and 1 and typeType is 1, renderer 1 is chosen
        // when it has groups. With no selector, no mapped info, no player or no matching renderer,
        // holder stays null and the selection is left as it is.
        if (selector != null) {
            final MappingTrackSelector.MappedTrackInfo mappedTrackInfo = selector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo != null) {
                // First renderer of the requested track type that has track groups
                for (int renderer = 0; renderer < mappedTrackInfo.getRendererCount(); renderer++) {
                    final TrackGroupArray rendererGroups = mappedTrackInfo.getTrackGroups(renderer);
                    if (rendererGroups.length != 0 && player != null) {
                        if (player.getRendererType(renderer) == typeType) {
                            holder = new PlayerFactory.TrackGroupHolder(rendererGroups);
                            rendererIndex = renderer;
                            break;
                        }
                    }
                }
            }
        }
        if (holder == null) {
            return;
        }
        final TrackGroupArray groupsArray = holder.trackGroup;
        int group = 0;
        final int groupCount = groupsArray.length;
        for (int i = 0; i < groupCount; i++) {
            final int trackCount = groupsArray.get(i).length;
            // Empty groups are skipped, but i still advances, so ids in later groups keep their
            // real group index.
            if (trackCount == 0) {
                continue;
            }
            group = 0;
            while (group < trackCount) {
                // Track ids are encoded as group * 100 + track
                if ((i * 100 + group) == groupIndex) {
                    final DefaultTrackSelector trackSelector = this.trackSelector;
                    if (trackSelector != null) {
                        final DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
                        final DefaultTrackSelector.ParametersBuilder builder = parameters.buildUpon();
                        // The whole existing override map for this track type's renderer is removed first, so
                        // only the new single-track override remains for it.
                        builder.clearSelectionOverrides(rendererIndex);
                        builder.setSelectionOverride(rendererIndex, groupsArray, new DefaultTrackSelector.SelectionOverride(i, group));
                        // Setting new parameters makes the selector select tracks again, so the
                        // chosen track takes effect without restarting the player.
                        trackSelector.setParameters(builder.build());
                    }
                }
                group++;
            }
        }
    }

    @Override
    public boolean isBuffering() {
        return player != null;
    }

    @Override
    public boolean isPlaying() {
        final SimpleExoPlayer player = this.player;
        return player != null && !player.getPlayWhenReady();
    }

    @Override
    public void restart(boolean call) {
        // With call false, a player that is already playing is left alone and the base restart is
        // skipped entirely.
        if (!call) {
            final SimpleExoPlayer current = player;
            if (current != null && current.isPlaying()) {
                return;
            }
        }
        super.restart(call);
        // After the base restart, play is requested again and the connector and session are
        // pointed at the current player and marked active, undoing the detaching that release
        // does.
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        final MediaSessionConnector connector = mediaSessionConnector;
        if (connector != null) {
            connector.setPlayer(this.player);
        }
        final MediaSessionCompat session = mediaSession;
        if (session != null) {
            session.setActive(true);
        }
    }

    /**
     * Changes only the track selector, allowing adaptive audio selection across tracks with
     * different channel counts; it does not start the player.
     */
    public void resume() {
        DefaultTrackSelector trackSelector;
        DefaultTrackSelector.Parameters parameters;
        DefaultTrackSelector.ParametersBuilder builder;
        trackSelector = this.trackSelector;
        if (trackSelector != null) {
            parameters = trackSelector.getParameters();
            if (parameters != null) {
                builder = parameters.buildUpon();
                builder.setAllowAudioMixedChannelCountAdaptiveness(true);
                final DefaultTrackSelector.Parameters updated = builder.build();
                final DefaultTrackSelector current = this.trackSelector;
                if (current != null) {
                    current.setParameters(updated);
                }
            }
        }
    }

    public void resumeAll() {
    }

    @Override
    public void pause() {
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            // Stopping, not pausing: the player goes idle and needs prepare before it plays again,
            // which setSource and openSource do.
            player.stop(false);
        }
    }

    @Override
    public void startDecoder() {
        // Returns early while a player exists, so repeated calls keep the current player and its
        // listeners.
        if (player != null) {
            return;
        }
        final PlaybackState playback = this.playback;
        final ChannelOptions options = playback.channel.getCachedEntry();
        // These two derivations must stay identical to the ones in supports, which compares their
        // results to decide whether this player can be reused.
        isLive = Intrinsics.areEqual(options.soundSoft, Boolean.TRUE);
        Number tuner = options.getTuner();
        if (tuner.intValue() == 0) {
            tuner = null;
        }
        // Example: tuner 0 gives null, 1 gives TRUE and 2 gives FALSE.
        autoPlay = tuner != null ? Boolean.valueOf(tuner.intValue() == 1) : null;
        // Shared static value that getSpeed and createEmptyInfo use as a fallback; resetting it
        // keeps the previous channel's value from showing.
        MediaSourceFactory.playbackSpeed = 0.0;
        final Channel channel = playback.channel;
        final PlayerActivity activity = playback.activity;
        final PlayerFactory.PlayerBundle bundle = PlayerFactory.createPlayer(activity, channel, false, false);
        final SimpleExoPlayer newPlayer = bundle.player;
        player = newPlayer;
        trackSelector = bundle.trackSelector;
        // The error listener is added first and also receives this player's track and state
        // changes.
        final PlaybackErrorListener errorListener = new PlaybackErrorListener(newPlayer, this);
        newPlayer.addListener(errorListener);
        newPlayer.addListener(new Player.Listener() {
            @Override
            public final void onCues(List<Cue> list) {
                // A negative subtitles setting stops cue delivery; cues already on the view are
                // not cleared here.
                if (AppSettings.getInt(AppSettings.SUBTITLES) >= 0) {
                    ExoPlayerAdapter.this.subtitleView.setCues(list);
                }
            }

            @Override
            public final void onVideoSizeChanged(VideoSize videoSize) {
                final int width = videoSize.width;
                if (width > 0) {
                    final int height = videoSize.height;
                    if (height > 0) {
                        final CodecPlayer base = ExoPlayerAdapter.this;
                        base.frameWidth = width;
                        base.frameHeight = height;
                        // Pixel aspect ratio as a fraction with a denominator below 50
                        for (int denominator = 1; denominator < 50; denominator++) {
                            final float ratio = videoSize.pixelWidthHeightRatio;
                            final int numerator = (int) (denominator * ratio + 0.5);
                            if (Math.abs(ratio - (double) numerator / denominator) < 0.01) {
                                base.sarNum = numerator;
                                base.sarDen = denominator;
                                break;
                            }
                        }
                        base.surfaceWidth = videoSize.width;
                        base.surfaceHeight = height;
                        // adjustScale runs only after frame size, ratio and surface size are all
                        // set, and only for a positive width and height.
                        base.adjustScale();
                    }
                }
            }

            @Override
            public final void onRenderedFirstFrame() {
                final long delay = -1L;
                final RestartRunnable task = new RestartRunnable(ExoPlayerAdapter.this);
                // delay is fixed at -1, so the else branch never runs and the refresh is always
                // posted to the main handler without delay.
                if (delay <= 0L) {
                    AppConfig.mainHandler.getValue().post(task);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(task, delay);
                }
            }

            @Override
            public final void onMediaItemTransition(MediaItem item, int value) {}


            @Override
            public final void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {}

            @Override
            public final void onVolumeChanged(float value) {}



            @Override
            public final void onPlaybackParametersChanged(PlaybackParameters parameters) {}

            @Override
            public final void onPlayerError(ExoPlaybackException error) {}

            @Override
            public final void onPositionDiscontinuity(Player.PositionInfo previous, Player.PositionInfo current, int value) {}








            @Override
            public final void onSurfaceSizeChanged(int first, int second) {}


            @Override
            public final void onMediaMetadataChanged(MediaMetadata metadata) {}






            @Override
            public final void onStaticMetadataChanged(List list) {}

            @Override
            public final void onAvailableCommandsChanged(Player.Commands commands) {}

            @Override
            public final void onEvents(Player source, Player.Events events) {}


            @Override
            public final void onMetadata(Metadata metadata) {}
        });
        newPlayer.setVideoSurfaceView(surfaceView);
        // Session and connector are built only when the media session setting is on, and the
        // notification additionally needs the media notification setting.
        if (AppSettings.MEDIA_SESSION.get(true)) {
            // The same app id serves as the session tag here and as the notification channel id
            // below.
            final String tag = App2.AppContextHolder.get().getAppId();
            final MediaSessionCompat session = new MediaSessionCompat(activity, tag, null, null);
            final MediaSessionConnector connector = new MediaSessionConnector(session);
            connector.setEnabledPlaybackActions(5L);
            final ChannelMetadataProvider metadataProvider = new ChannelMetadataProvider(this);
            // The connector takes media metadata from a ChannelMetadataProvider built on this
            // adapter.
            connector.setMediaMetadataProvider(metadataProvider);
            mediaSession = session;
            mediaSessionConnector = connector;
            if (AppSettings.MEDIA_NOTIFICATION.get(true)) {
                final PlayerActivity notificationContext = playback.activity;
                final String channelId = App2.AppContextHolder.get().getAppId();
                final NotificationAdapter descriptionAdapter = new NotificationAdapter(this);
                NotificationUtil.createNotificationChannel(notificationContext, channelId, R.string.menu_live, 0, 2);
                final PlayerNotificationManager manager = new PlayerNotificationManager(notificationContext, channelId, 1337, descriptionAdapter);
                // No fast-forward or rewind.
                final DefaultControlDispatcher controlDispatcher = new DefaultControlDispatcher(0, 0);
                manager.setControlDispatcher(controlDispatcher);
                manager.setSmallIcon(R.drawable.tv_logo);
                manager.setUsePreviousAction(false);
                manager.setUseNextAction(false);
                manager.setUsePreviousActionInCompactView(false);
                manager.setUseNextActionInCompactView(false);
                final MediaSessionCompat.Token token = session.getSessionToken();
                // The notification is bound to the same session as the connector and to the new
                // player; release later detaches it from the player.
                manager.setMediaSessionToken(token);
                manager.setPlayer(newPlayer);
                notificationManager = manager;
            }
        }
    }

    @Override
    public StatusFormatter createEmptyInfo() {
        final SimpleExoPlayer player = this.player;
        String pcm = null;
        // Each value falls back to null when the player or the needed format is missing, so the
        // formatter receives nulls rather than defaults.
        final Format videoFormat = player != null ? player.getVideoFormat() : null;
        final Format audioFormat = player != null ? player.getAudioFormat() : null;
        final Pair size;
        if (videoFormat == null) {
            size = null;
        } else {
            final Integer width = videoFormat.width;
            final Integer height = videoFormat.height;
            size = new Pair<>(width, height);
        }
        final SimpleExoPlayer player2 = this.player;
        final Format audioFormat2;
        final Integer sampleRate;
        if (player2 != null && (audioFormat2 = player2.getAudioFormat()) != null) {
            sampleRate = audioFormat2.sampleRate;
        } else {
            sampleRate = null;
        }
        // The argument named rotation carries the video format's bitrate.
        final Integer rotation = videoFormat != null ? Integer.valueOf(videoFormat.bitrate) : null;
        Double frameRate;
        if (videoFormat != null) {
            frameRate = (double) videoFormat.frameRate;
        } else {
            // Without a video format the shared playbackSpeed is used only when it is at least 24,
            // so the 0.0 left after a reset becomes null.
            frameRate = MediaSourceFactory.playbackSpeed;
            if (!(frameRate.doubleValue() >= 24.0)) {
                frameRate = null;
            }
        }
        final PlaybackState playback = this.playback;
        // Bitrates and buffer size come from the shared PlaybackState, not from the player.
        final int videoBitrate = playback.videoBitrate;
        final int audioBitrate = playback.audioBitrate;
        final int bufferSize = playback.bufferSize;
        final ColorInfo colorInfo;
        final Integer colorTransfer;
        if (videoFormat != null && (colorInfo = videoFormat.colorInfo) != null) {
            colorTransfer = colorInfo.colorTransfer;
        } else {
            colorTransfer = null;
        }
        final String dynamicRange;
        // Color transfer codes 3, 6 and 7 get a label; any other code, or no color info, leaves
        // the label null.
        if (colorTransfer != null && colorTransfer == 3) {
            dynamicRange = "SDR";
        } else if (colorTransfer != null && colorTransfer == 6) {
            dynamicRange = "HDR";
        } else if (colorTransfer != null && colorTransfer == 7) {
            dynamicRange = "HLG";
        } else {
            dynamicRange = null;
        }
        final Integer pcmEncoding = audioFormat != null ? audioFormat.pcmEncoding : null;
        // PCM encoding codes 3, 2 and 4 get a label; any other encoding, or no audio format,
        // leaves pcm null.
        if (pcmEncoding != null && pcmEncoding == 3) {
            pcm = "pcm8";
        } else if (pcmEncoding != null && pcmEncoding == 2) {
            pcm = "pcm16";
        } else if (pcmEncoding != null && pcmEncoding == 4) {
            pcm = "pcmf";
        }
        return new StatusFormatter(size, rotation, frameRate, sampleRate, Integer.valueOf(audioBitrate),
                Integer.valueOf(videoBitrate), Integer.valueOf(bufferSize), dynamicRange, pcm);
    }


    /**
     * Repeats the isLive and autoPlay derivation from startDecoder and rejects any mismatch. It also
     * rejects channels that carry an "at" parameter.
     */
    @Override
    public boolean supports(final PlaybackState playback) {
        final ChannelOptions opt = playback.channel.getCachedEntry();
        if (Intrinsics.areEqual(opt.soundSoft, Boolean.TRUE) != isLive) {
            return false;
        }
        Number tuner = opt.getTuner();
        if (tuner.intValue() == 0) {
            tuner = null;
        }
        // Example: a player started with tuner 1, so autoPlay TRUE, rejects a channel whose tuner
        // is 0, since null differs from TRUE.
        if (!Intrinsics.areEqual(tuner != null ? Boolean.valueOf(tuner.intValue() == 1) : null, autoPlay)) {
            return false;
        }
        if (playback.channel.getParam("at") != null) {
            return false;
        }
        // Only on acceptance is the end-position offset cleared and the shared speed reset,
        // readying this player for the next channel.
        lastPosition = null;
        MediaSourceFactory.playbackSpeed = 0.0;
        return true;
    }

    /**
     * True once the player reached the end of its stream.
     */
    public boolean isEnded() {
        final SimpleExoPlayer player = this.player;
        return player != null && player.getPlaybackState() == Player.STATE_ENDED;
    }

    @Override
    public long getPositionMs() {
        final SimpleExoPlayer player = this.player;
        long offset = 0L;
        final long position = (player != null) ? player.getCurrentPosition() : 0L;
        // The first call that finds the player ended stores its position, and later calls keep
        // that value until supports clears it. Example: ending at 60000 ms stores 60000, so that
        // position then reports 0.
        if ((lastPosition == null) && isEnded()) {
            lastPosition = position;
        }
        final Long savedPosition = this.lastPosition;
        if (savedPosition != null) {
            offset = savedPosition;
        }
        final Timeline.Period window = new Timeline.Period();
        SimpleExoPlayer player2 = this.player;
        Integer currentWindowIndex = null;
        final Timeline currentTimeline = (player2 != null) ? player2.getCurrentTimeline() : null;
        player2 = this.player;
        if (player2 != null) {
            currentWindowIndex = player2.getCurrentWindowIndex();
        }
        if ((currentTimeline != null) && !currentTimeline.isEmpty() && (currentWindowIndex != null)) {
            // Subtracts the period's offset within its window, converted from microseconds.
            // Example: position 5000 ms with a 2000 ms offset gives 3000, less any stored end
            // position.
            final long sub = position - C.usToMs(currentTimeline.getPeriod(currentWindowIndex, window, false).positionInWindowUs);
            // With a zero offset sub equals position, and the final return gives the same value.
            if (sub != position) {
                return sub - offset;
            }
        }
        return position - offset;
    }

    /**
     * Returns a percentage from player.z() over getDuration().
     */
    @Override
    public int getBufferedPercentage() {
        final SimpleExoPlayer player = this.player;
        int percent = 0;
        if (player != null) {
            final long buffered = player.getBufferedPosition();
            final long duration = player.getDuration();
            // Either value equal to -9223372036854775807 leaves 0. A zero duration reports 100;
            // otherwise the ratio is clamped to 0..100, e.g. 30000 ms buffered of 120000 ms gives
            // 25.
            if (buffered != -9223372036854775807L && duration != -9223372036854775807L) {
                percent = duration == 0L ? 100 : Util.constrainValue((int) (buffered * 100L / duration), 0, 100);
            }
        }
        return percent;
    }

    @Override
    public double getDefaultSpeed() {
        PlaybackParameters param;
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            // Reports the speed last set through onSpeedChanged, or 1.0 when there is no player.
            param = player.getPlaybackParameters();
            if (param != null) {
                return param.speed;
            }
        }

        return 1.0;
    }

    @Override
    public double getSpeed() {
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            // Returns the video frame rate when above 1, e.g. 25.0; otherwise the shared
            // playbackSpeed, which is 0.0 after a reset.
            final Format videoFormat = player.getVideoFormat();
            if (videoFormat != null) {
                Number frameRate = videoFormat.frameRate;
                if (!(frameRate.floatValue() > 1.0F)) {
                    frameRate = null;
                }
                if (frameRate != null) {
                    return frameRate.floatValue();
                }
            }
        }

        return MediaSourceFactory.playbackSpeed;
    }

    @Override
    public void onSpeedChanged(double speed) {
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            // Only speed is given, so pitch stays at its default of 1.
            player.setPlaybackParameters(new PlaybackParameters((float) speed));
        }

    }

    @Override
    public int getPlaybackState() {
        final SimpleExoPlayer player = this.player;
        // States 2, 3 and 4 pass through unchanged; any other value, or no player, reports 1.
        final Integer playbackState = (player != null) ? player.getPlaybackState() : null;
        if (playbackState != null && playbackState == 3) {
            return 3;
        }
        if (playbackState != null && playbackState == 2) {
            return 2;
        }
        if (playbackState != null && playbackState == 4) {
            return 4;
        }
        return 1;
    }


    @Override
    public void prepare() {
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            // VolumeStore holds a percentage, so 50 becomes a volume of 0.5.
            player.setVolume(VolumeStore.getVolume() / 100.0F);
        }
    }

    public void toggleMute() {
        final SimpleExoPlayer player = this.player;
        if (player == null) {
            return;
        }
        // Unmuting always goes to full volume 1.0, not to the stored percentage.
        if (player.getVolume() <= 0.0F) {
            player.setVolume(1.0F);
        } else {
            player.setVolume(0.0F);
        }
    }

    /**
     * Stopping the decoder drops the player, so the next start builds a new one.
     */
    @Override
    public void stopDecoder() {
        release();
    }

    /**
     * Has no effect when no player exists. Afterwards startDecoder can build a new player.
     */
    @Override
    public void release() {
        if (player != null) {
            // Notification, session and connector are detached from the player before it is
            // stopped and released.
            final PlayerNotificationManager manager = notificationManager;
            if (manager != null) {
                manager.setPlayer(null);
            }
            final MediaSessionCompat session = mediaSession;
            if (session != null) {
                session.setActive(false);
            }
            final MediaSessionConnector connector = mediaSessionConnector;
            if (connector != null) {
                connector.setPlayer(null);
            }
            final MediaSessionCompat session2 = mediaSession;
            if (session2 != null) {
                session2.release();
            }
            // Once trackSelector is null, PlaybackErrorListener.onTracksChanged returns early.
            trackSelector = null;
            final SimpleExoPlayer player = this.player;
            if (player != null) {
                player.stop(false);
            }
            final SimpleExoPlayer player2 = this.player;
            if (player2 != null) {
                player2.release();
            }
            // Clearing the field is what lets isBuffering and startDecoder treat the adapter as empty.
            this.player = null;
        }
    }

    @Override
    public boolean setSource(String url) {
        final PlaybackState playback = this.playback;
        // The source is built with StreamType AUTO before the running player is stopped;
        // PlaybackErrorListener may later retry with an explicit type.
        final MediaSource mediaSource = MediaSourceFactory.createSource(playback.activity, url, PlayerFactory.StreamType.AUTO,
                playback.channel, null, null, null, this, 112);
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.stop(false);
        }
        player = this.player;
        if (player != null) {
            // Playback is held off while the new source is set and prepared, then requested at the
            // end.
            player.setPlayWhenReady(false);
        }
        player = this.player;
        if (player != null) {
            player.setMediaSource(mediaSource);
        }
        player = this.player;
        if (player != null) {
            player.prepare();
        }
        // Only this path reapplies the stored volume. openSource does not set it.
        if (AppSettings.RESTORE_VOLUME.get(true)) {
            player = this.player;
            if (player != null) {
                player.setVolume(VolumeStore.getVolume() / 100.0F);
            }
        }
        player = this.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        // Always returns true; a source that fails to play is reported later through the player's
        // listeners.
        return true;
    }

    public void setPaused(boolean paused) {
        // The paused flag in the shared PlaybackState is updated even when there is no player.
        playback.paused = paused;
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(!paused);
        }
    }

    /**
     * Same sequence as setSource, except that j(false) runs before the source is created and no
     * volume is set.
     */
    @Override
    public void openSource(String url) {
        SimpleExoPlayer player = this.player;
        if (player != null) {
            player.stop(false);
        }
        final PlaybackState playback = this.playback;
        final MediaSource mediaSource = MediaSourceFactory.createSource(playback.activity, url, PlayerFactory.StreamType.AUTO,
                playback.channel, null, null, null, this, 112);
        player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        player = this.player;
        if (player != null) {
            player.setMediaSource(mediaSource);
        }
        player = this.player;
        if (player != null) {
            player.prepare();
        }
        player = this.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public List<TrackInfo> getTracks(int type) {
        // Delegates with the current player and selector, which are both null after release.
        return PlayerFactory.getTracks(player, trackSelector, type);
    }

    @Override
    public void seekTo(long position) {
        final SimpleExoPlayer player = this.player;
        if (player != null) {
            // The position is in milliseconds within the current window.
            player.seekTo(position);
        }
    }


    @Override
    public boolean isSeekable() {
        final SimpleExoPlayer player = this.player;
        return player != null && player.isCurrentWindowSeekable();
    }
}
