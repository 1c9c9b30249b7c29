package app.media;

import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseArray;
import android.view.View;

import b5.k1_2;
import b5.l1_2;
import b5.s0_2;
import b5.t1_2;
import b5.w1_2;
import b5.y0_2;
import b5.z0_2;

import com.google.android.exoplayer2.ui.SubtitleView;

import e7.h0_2;

import f7.t_2;

import app.actions.ChannelOptions;
import app.actions.VolumeStore;

import g6.l0_2;

import java.util.List;
import java.util.Map;

import app.catalog.Channel;

import app.core.AppConfig;

import playback.PlaybackState;

import settings.AppSettings;

import status.StatusFormatter;
import status.TrackInfo;

import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

import app.playlist2.CodecPlayer;

import wl.dair.iptv.R;

/**
 * Adapter around one t1_2 player. onStart builds it, supports() decides whether it is reused for
 * the next channel, and release drops it.
 */
public final class ExoPlayerAdapter extends CodecPlayer {

    public final SubtitleView subtitleView;
    public c7.d_2 notificationManager;
    public b7.f_2 trackSelector;
    public t1_2 player;
    public MediaSessionCompat mediaSession;
    public i5.a_2 mediaSessionConnector;
    public Long lastPosition;
    public boolean isLive;
    public Boolean autoPlay;
    public l0_2 currentFormat;

    /**
     * The views in playback.surfaceHolder must already exist. subtitles and alternateView are used
     * without a null check, while overlayView and extraView may be null.
     */
    public ExoPlayerAdapter(PlaybackState playback) {
        super(playback, ((PlaybackState.PlayerViews) playback.surfaceHolder.getValue()).container,
                ((PlaybackState.PlayerViews) playback.surfaceHolder.getValue()).getOrCreateSurface());
        final PlaybackState.PlayerViews views = (PlaybackState.PlayerViews) playback.surfaceHolder.getValue();
        views.attach();
        final View overlay = views.overlayView;
        if (overlay != null) {
            overlay.setVisibility(View.GONE);
        }
        final SubtitleView subtitles = views.subtitles;
        // Clear cues left from earlier use before the subtitle view is shown.
        subtitles.setCues(null);
        subtitles.setVisibility(View.VISIBLE);
        views.alternateView.setVisibility(View.GONE);
        final View extra = views.extraView;
        if (extra != null) {
            extra.setVisibility(View.GONE);
        }
        subtitleView = ((PlaybackState.PlayerViews) playback.surfaceHolder.getValue()).subtitles;
    }

    /**
     * Does nothing when there is no selector, no mapped track info, no player, or no renderer of
     * typeType with groups.
     */
    @Override
    public void onTrackSelected(final int typeType, final int groupIndex) {
        final t1_2 player = this.player;
        final b7.i_2 selector = this.trackSelector;
        PlayerFactory.TrackGroupHolder holder = null;
        if (selector != null) {
            final b7.i_2.a_2 mappedTrackInfo = selector.c;
            if (mappedTrackInfo != null) {
                // First renderer of the requested track type that has track groups
                for (int renderer = 0; renderer < mappedTrackInfo.a; renderer++) {
                    final l0_2 rendererGroups = mappedTrackInfo.c[renderer];
                    // Renderers without groups are skipped. A player is needed to read each
                    // renderer's track type.
                    if (rendererGroups.f != 0 && player != null) {
                        player.c0();
                        if (player.d.d[renderer].getTrackType() == typeType) {
                            holder = new PlayerFactory.TrackGroupHolder(rendererGroups);
                            break;
                        }
                    }
                }
            }
        }
        if (holder == null) {
            return;
        }
        final l0_2 groupsArray = holder.trackGroup;
        int group = 0;
        final int groupCount = groupsArray.f;
        for (int i = 0; i < groupCount; i++) {
            // Here i is the group and the variable named group counts tracks inside it. For
            // example, id 203 selects track 3 of group 2. The scheme only holds while groups have
            // fewer than 100 tracks.
            final int trackCount = groupsArray.g[i].f;
            if (trackCount == 0) {
                continue;
            }
            group = 0;
            while (group < trackCount) {
                // Track ids are encoded as group * 100 + track
                if ((i * 100 + group) == groupIndex) {
                    final b7.f_2 trackSelector = this.trackSelector;
                    if (trackSelector != null) {
                        final b7.f_2.c_2 parameters = trackSelector.e.get();
                        final b7.f_2.d_2 builder = new b7.f_2.d_2(parameters);
                        final SparseArray<Map<l0_2, b7.f_2.e>> overrides = builder.H;
                        // The whole existing override map for this track type is removed first, so
                        // only the new single-track override remains for it.
                        final Map<l0_2, b7.f_2.e> override = overrides.get(typeType);
                        if (override != null && !override.isEmpty()) {
                            overrides.remove(typeType);
                        }
                        builder.f(typeType, groupsArray, new b7.f_2.e(new int[] { group }, i));
                        // Parameters are rebuilt from the current ones and applied as a new
                        // object, not changed in place.
                        trackSelector.h(new b7.f_2.c_2(builder));
                    }
                }
                group++;
            }
        }
    }

    @Override
    public boolean hasPlayer() {
        return player != null;
    }

    /**
     * A missing player counts as not playing.
     */
    @Override
    public boolean isPlayingNow() {
        final t1_2 player = this.player;
        return player != null && !player.f();
    }

    /**
     * With call false, a player that is already playing is left alone and super.restart is
     * skipped. With call true the restart always goes through.
     */
    @Override
    public void restart(boolean call) {
        if (!call) {
            final t1_2 current = player;
            if (current != null && current.isPlaying()) {
                return;
            }
        }
        // The base restart runs before the player, connector and media session are touched.
        super.restart(call);
        final t1_2 player = this.player;
        if (player != null) {
            player.w(true);
        }
        final i5.a_2 connector = mediaSessionConnector;
        if (connector != null) {
            connector.d(this.player);
        }
        final MediaSessionCompat session = mediaSession;
        if (session != null) {
            session.d(true);
        }
    }

    /**
     * Copies the current selector parameters, sets builder.C and applies the result. Without a
     * selector or current parameters nothing changes.
     */
    @Override
    public void resume() {
        b7.f_2 trackSelector;
        b7.f_2.c_2 parameters;
        b7.f_2.d_2 builder;
        trackSelector = this.trackSelector;
        if (trackSelector != null) {
            parameters = trackSelector.e.get();
            if (parameters != null) {
                builder = new b7.f_2.d_2(parameters);
                builder.C = true;
                final b7.f_2.c_2 updated = new b7.f_2.c_2(builder);
                final b7.f_2 current = this.trackSelector;
                if (current != null) {
                    current.h(updated);
                }
            }
        }
    }

    @Override
    public void resumeAll() {
    }

    @Override
    public void pause() {
        final t1_2 player = this.player;
        if (player != null) {
            player.j(false);
        }
    }

    /**
     * Returns at once when a player exists, so listeners, media session and notification are never
     * set up twice.
     */
    @Override
    public void onStart() {
        if (player != null) {
            return;
        }
        final PlaybackState playback = this.playback;
        final ChannelOptions options = playback.channel.getCachedEntry();
        // isLive and autoPlay are stored so supports() can compare a later channel against this
        // setup.
        isLive = b2.c_2.d(options.soundSoft, Boolean.TRUE);
        Number tuner = options.getTuner();
        // A tuner of 0 counts as unset. autoPlay becomes null for 0, true for 1 and false for any
        // other value.
        if (tuner.intValue() == 0) {
            tuner = null;
        }
        autoPlay = tuner != null ? Boolean.valueOf(tuner.intValue() == 1) : null;
        // Reset so getSpeed and createEmptyInfo do not see a value from before this player.
        MediaSourceFactory.playbackSpeed = 0.0;
        final Channel channel = playback.channel;
        final PlayerActivity activity = playback.activity;
        final PlayerFactory.PlayerBundle bundle = PlayerFactory.create(activity, channel, false, false);
        final t1_2 newPlayer = bundle.player;
        player = newPlayer;
        trackSelector = bundle.trackSelector;
        // The listener receives the new player directly, so it keeps that handle even after
        // release clears this.player.
        final PlaybackErrorListener errorListener = new PlaybackErrorListener(newPlayer, this);
        newPlayer.d.P(errorListener);
        newPlayer.Q(new l1_2.d_2() {
            @Override
            public final void b(List<r6.a_2> list) {
                // A negative SUBTITLES setting stops cue updates, and the view keeps whatever cues
                // it last had.
                if (AppSettings.getInt(AppSettings.SUBTITLES) >= 0) {
                    ExoPlayerAdapter.this.subtitleView.setCues(list);
                }
            }

            @Override
            public final void g(t_2 videoSize) {
                final int width = videoSize.a;
                // Sizes with a zero or negative dimension are ignored and leave the stored size
                // unchanged.
                if (width > 0) {
                    final int height = videoSize.b;
                    if (height > 0) {
                        final CodecPlayer base = ExoPlayerAdapter.this;
                        base.videoWidth = width;
                        base.videoHeight = height;
                        // Pixel aspect ratio as a fraction with a denominator below 50
                        for (int denominator = 1; denominator < 50; denominator++) {
                            final float ratio = videoSize.d;
                            // Example: ratio 1.3333 fails at denominators 1 (1/1) and 2 (3/2),
                            // then stops at 3 with 4/3. If no denominator comes within 0.01, the
                            // earlier pixelRatio fields stay.
                            final int numerator = (int) (denominator * ratio + 0.5);
                            if (Math.abs(ratio - (double) numerator / denominator) < 0.01) {
                                base.pixelRatioNum = numerator;
                                base.pixelRatioDen = denominator;
                                break;
                            }
                        }
                        base.displayWidth = videoSize.a;
                        base.displayHeight = height;
                        base.applyVideoSize();
                    }
                }
            }

            @Override
            public final void j() {
                // delay is always -1, so the task is always posted without delay on the main
                // handler.
                final long delay = -1L;
                final RestartRunnable task = new RestartRunnable(ExoPlayerAdapter.this);
                if (delay <= 0L) {
                    ((Handler) AppConfig.mainHandler.getValue()).post(task);
                } else {
                    ((Handler) AppConfig.mainHandler.getValue()).postDelayed(task, delay);
                }
            }

            @Override
            public final void A(y0_2 item, int value) {}

            @Override
            public final void C(int value, boolean flag) {}

            @Override
            public final void D(l0_2 groups, b7.k_2 selections) {}

            @Override
            public final void E(float value) {}

            @Override
            public final void G(int value) {}

            @Override
            public final void K(boolean flag) {}

            @Override
            public final void L(k1_2 parameters) {}

            @Override
            public final void N(b5.o_2 error) {}

            @Override
            public final void O(int value, l1_2.e previous, l1_2.e current) {}

            @Override
            public final void S(int value) {}

            @Override
            public final void T() {}

            @Override
            public final void V() {}

            @Override
            public final void W(int value, boolean flag) {}

            @Override
            public final void a(boolean flag) {}

            @Override
            public final void c() {}

            @Override
            public final void c0() {}

            @Override
            public final void d0(int first, int second) {}

            @Override
            public final void e() {}

            @Override
            public final void h0(z0_2 metadata) {}

            @Override
            public final void i() {}

            @Override
            public final void m() {}

            @Override
            public final void m0(boolean flag) {}

            @Override
            public final void o(int value) {}

            @Override
            public final void p(int value) {}

            @Override
            public final void r(List list) {}

            @Override
            public final void t(l1_2.a_2 commands) {}

            @Override
            public final void v(l1_2 source, l1_2.c_2 events) {}

            @Override
            public final void w(boolean flag) {}

            @Override
            public final void z(x5.a_2 metadata) {}
        });
        newPlayer.Y(surface);
        // The media session is optional. The notification is only built inside this branch because
        // it takes the session token.
        if (AppSettings.MEDIA_SESSION.get(true)) {
            final String tag = App2.AppContextHolder.get().getAppTag();
            final MediaSessionCompat session = new MediaSessionCompat(activity, tag, null, null);
            final i5.a_2 connector = new i5.a_2(session);
            // The connector and manager setters below share one rule: assign and refresh only when
            // the value actually differs.
            if (connector.k != 5L) {
                connector.k = 5L;
                connector.c();
            }
            final b5.u_2 metadataProvider = new b5.u_2(this);
            if (connector.i != metadataProvider) {
                connector.i = metadataProvider;
                connector.b();
            }
            mediaSession = session;
            mediaSessionConnector = connector;
            if (AppSettings.MEDIA_NOTIFICATION.get(true)) {
                final PlayerActivity notificationContext = playback.activity;
                final String channelId = App2.AppContextHolder.get().getAppTag();
                final NotificationDescriptionAdapter descriptionAdapter = new NotificationDescriptionAdapter(this);
                e7.t_2.a(notificationContext, channelId, R.string.menu_live, 2);
                final c7.d_2 manager = new c7.d_2(notificationContext, channelId, 1337, descriptionAdapter,
                        R.drawable.exo_notification_small_icon,
                        R.drawable.exo_notification_play, R.drawable.exo_notification_pause,
                        R.drawable.exo_notification_stop, R.drawable.exo_notification_rewind,
                        R.drawable.exo_notification_fastforward,
                        R.drawable.exo_notification_previous,
                        R.drawable.exo_notification_next);
                final b5.i_2 controlDispatcher = new b5.i_2(0);
                if (manager.q != controlDispatcher) {
                    manager.q = controlDispatcher;
                    manager.b();
                }
                if (manager.E != R.drawable.tv_logo) {
                    manager.E = R.drawable.tv_logo;
                    manager.b();
                }
                if (manager.u) {
                    manager.u = false;
                    manager.b();
                }
                if (manager.v) {
                    manager.v = false;
                    manager.b();
                }
                if (manager.w) {
                    manager.w = false;
                    manager.b();
                }
                if (manager.x) {
                    manager.x = false;
                    manager.b();
                }
                if (manager.B) {
                    manager.B = false;
                    manager.b();
                }
                final MediaSessionCompat.Token token = session.a.b;
                if (!h0_2.a(manager.t, token)) {
                    manager.t = token;
                    manager.b();
                }
                // The manager is attached to the player only after all its options are set.
                // release detaches it again by passing null.
                manager.c(newPlayer);
                notificationManager = manager;
            }
        }
    }

    /**
     * Any part that cannot be read from the player is passed to StatusFormatter as null.
     */
    @Override
    public StatusFormatter createEmptyInfo() {
        final t1_2 player = this.player;
        String pcm = null;
        final s0_2 videoFormat = player != null ? player.s : null;
        final s0_2 audioFormat = player != null ? player.t : null;
        final fa.c_2 size;
        if (videoFormat == null) {
            size = null;
        } else {
            final Integer width = videoFormat.v;
            final Integer height = videoFormat.w;
            size = new fa.c_2<>(width, height);
        }
        final t1_2 player2 = this.player;
        final s0_2 audioFormat2;
        final Integer sampleRate;
        if (player2 != null && (audioFormat2 = player2.t) != null) {
            sampleRate = audioFormat2.D;
        } else {
            sampleRate = null;
        }
        final Integer rotation = videoFormat != null ? Integer.valueOf(videoFormat.m) : null;
        Double frameRate;
        if (videoFormat != null) {
            frameRate = (double) videoFormat.x;
        } else {
            // Without a video format, the static playbackSpeed is used only at 24 or above. 0.0,
            // the reset value, and NaN both give null.
            frameRate = MediaSourceFactory.playbackSpeed;
            if (!(frameRate.doubleValue() >= 24.0)) {
                frameRate = null;
            }
        }
        final PlaybackState playback = this.playback;
        final int videoBitrate = playback.videoBitrate;
        final int audioBitrate = playback.audioBitrate;
        final int bufferSize = playback.bufferSize;
        final f7.b_2 colorInfo;
        final Integer colorTransfer;
        if (videoFormat != null && (colorInfo = videoFormat.C) != null) {
            colorTransfer = colorInfo.h;
        } else {
            colorTransfer = null;
        }
        final String dynamicRange;
        // Only transfer values 3, 6 and 7 get a label. Any other value leaves dynamicRange null.
        if (colorTransfer != null && colorTransfer == 3) {
            dynamicRange = "SDR";
        } else if (colorTransfer != null && colorTransfer == 6) {
            dynamicRange = "HDR";
        } else if (colorTransfer != null && colorTransfer == 7) {
            dynamicRange = "HGL";
        } else {
            dynamicRange = null;
        }
        final Integer pcmEncoding = audioFormat != null ? audioFormat.F : null;
        // Likewise only encodings 2, 3 and 4 are named. Other values leave pcm null.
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
     * Repeats the isLive and autoPlay derivation from onStart and rejects any mismatch. It also
     * rejects channels that carry an "at" parameter.
     */
    @Override
    public boolean supports(final PlaybackState playback) {
        final ChannelOptions opt = playback.channel.getCachedEntry();
        if (b2.c_2.d(opt.soundSoft, Boolean.TRUE) != isLive) {
            return false;
        }
        Number tuner = opt.getTuner();
        if (tuner.intValue() == 0) {
            tuner = null;
        }
        if (!b2.c_2.d(tuner != null ? Boolean.valueOf(tuner.intValue() == 1) : null, autoPlay)) {
            return false;
        }
        if (playback.channel.getParam("at") != null) {
            return false;
        }
        // State is reset only when reuse is accepted. A rejected call leaves lastPosition and
        // playbackSpeed untouched.
        lastPosition = null;
        MediaSourceFactory.playbackSpeed = 0.0;
        return true;
    }

    /**
     * lastPosition is latched once, the first time isEnded() holds while it is null. It is then
     * subtracted from every position until supports() clears it.
     */
    @Override
    public long getPositionMs() {
        final t1_2 player = this.player;
        long offset = 0L;
        final long position = (player != null) ? player.getCurrentPosition() : 0L;
        if ((lastPosition == null) && isEnded()) {
            lastPosition = position;
        }
        final Long savedPosition = this.lastPosition;
        if (savedPosition != null) {
            offset = savedPosition;
        }
        final w1_2.b_2 window = new w1_2.b_2();
        t1_2 player2 = this.player;
        Integer currentWindowIndex = null;
        final w1_2 currentTimeline = (player2 != null) ? player2.D() : null;
        player2 = this.player;
        if (player2 != null) {
            currentWindowIndex = player2.l();
        }
        // The window term is subtracted only for a non-empty timeline with a known window index.
        if ((currentTimeline != null) && !currentTimeline.p() && (currentWindowIndex != null)) {
            final long sub = position - b5.g_2.c(currentTimeline.f(currentWindowIndex, window, false).e);
            if (sub != position) {
                return sub - offset;
            }
        }
        return position - offset;
    }

    /**
     * Returns a percentage from player.z() over getDuration(), not a width.
     */
    @Override
    public int getVideoWidth() {
        final t1_2 player = this.player;
        int percent = 0;
        if (player != null) {
            final long buffered = player.z();
            final long duration = player.getDuration();
            // If either value equals Long.MIN_VALUE + 1 the result stays 0, and a zero duration
            // gives 100. Example: 30000 of 60000 gives 50. The product is taken in long before the
            // int cast, and the result is passed to h0_2.j with bounds 0 and 100.
            if (buffered != -9223372036854775807L && duration != -9223372036854775807L) {
                percent = duration == 0L ? 100 : h0_2.j((int) (buffered * 100L / duration), 0, 100);
            }
        }
        return percent;
    }

    /**
     * Falls back to 1.0 when there is no player or no parameters.
     */
    @Override
    public double getDefaultSpeedValue() {
        k1_2 param;
        final t1_2 player = this.player;
        if (player != null) {
            param = player.getPlaybackParameters();
            if (param != null) {
                return param.a;
            }
        }

        return 1.0;
    }

    /**
     * Prefers the video frame rate when it is above 1. Zero, negative and NaN values fall back to
     * the static playbackSpeed.
     */
    @Override
    public double getSpeed() {
        final t1_2 player = this.player;
        if (player != null) {
            final s0_2 videoFormat = player.s;
            if (videoFormat != null) {
                Number frameRate = videoFormat.x;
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
        final t1_2 player = this.player;
        if (player != null) {
            player.setPlaybackParameters(new k1_2((float) speed));
        }

    }

    /**
     * Passes states 2, 3 and 4 through. Any other state, or a missing player, gives 1.
     */
    @Override
    public int getVideoHeight() {
        final t1_2 player = this.player;
        final Integer playbackState = (player != null) ? player.g() : null;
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


    /**
     * Scales the stored volume from 0..100 to 0..1, so 75 becomes 0.75.
     */
    @Override
    public void getDefaultSpeed() {
        final t1_2 player = this.player;
        if (player != null) {
            player.a0(VolumeStore.getVolume() / 100.0F);
        }
    }

    /**
     * A D value at or below 0 sets 1.0, otherwise 0.0. The value before muting is not kept.
     */
    @Override
    public void toggleMute() {
        final t1_2 player = this.player;
        if (player == null) {
            return;
        }
        if (player.D <= 0.0F) {
            player.a0(1.0F);
        } else {
            player.a0(0.0F);
        }
    }

    /**
     * Has no effect when no player exists. Afterwards onStart can build a new player.
     */
    @Override
    public void release() {
        if (player != null) {
            final c7.d_2 manager = notificationManager;
            if (manager != null) {
                // Notification, session and connector are detached before the session is released,
                // and all of this happens before the player itself.
                manager.c(null);
            }
            final MediaSessionCompat session = mediaSession;
            if (session != null) {
                session.d(false);
            }
            final i5.a_2 connector = mediaSessionConnector;
            if (connector != null) {
                connector.d(null);
            }
            final MediaSessionCompat session2 = mediaSession;
            if (session2 != null) {
                session2.c();
            }
            // Once trackSelector is null, PlaybackErrorListener.D returns early.
            trackSelector = null;
            final t1_2 player = this.player;
            if (player != null) {
                player.j(false);
            }
            final t1_2 player2 = this.player;
            if (player2 != null) {
                player2.T();
            }
            // Clearing the field is what lets hasPlayer and onStart treat the adapter as empty.
            this.player = null;
        }
    }

    /**
     * The source is created before any player call. this.player is read again before each step, so
     * a null field skips only that step. Always returns true.
     */
    @Override
    public boolean openUrl(String url) {
        final PlaybackState playback = this.playback;
        final g6.a_2 mediaSource = MediaSourceFactory.createSource(playback.activity, url, PlayerFactory.StreamType.AUTO,
                playback.channel, null, null, null, this, 112);
        t1_2 player = this.player;
        if (player != null) {
            player.j(false);
        }
        player = this.player;
        if (player != null) {
            player.w(false);
        }
        player = this.player;
        if (player != null) {
            player.W(mediaSource);
        }
        player = this.player;
        if (player != null) {
            player.c();
        }
        // Only this path reapplies the stored volume. reopenUrl does not set it.
        if (AppSettings.RESTORE_VOLUME.get(true)) {
            player = this.player;
            if (player != null) {
                player.a0(VolumeStore.getVolume() / 100.0F);
            }
        }
        player = this.player;
        if (player != null) {
            player.w(true);
        }
        return true;
    }

    /**
     * The base state is updated before the player is told.
     */
    @Override
    public void setPaused(boolean paused) {
        super.setPaused(paused);
        final t1_2 player = this.player;
        if (player != null) {
            player.w(!paused);
        }
    }

    /**
     * Same sequence as openUrl, except that j(false) runs before the source is created and no
     * volume is set.
     */
    @Override
    public void reopenUrl(String url) {
        t1_2 player = this.player;
        if (player != null) {
            player.j(false);
        }
        final PlaybackState playback = this.playback;
        final g6.a_2 mediaSource = MediaSourceFactory.createSource(playback.activity, url, PlayerFactory.StreamType.AUTO,
                playback.channel, null, null, null, this, 112);
        player = this.player;
        if (player != null) {
            player.w(false);
        }
        player = this.player;
        if (player != null) {
            player.W(mediaSource);
        }
        player = this.player;
        if (player != null) {
            player.c();
        }
        player = this.player;
        if (player != null) {
            player.w(true);
        }
    }

    @Override
    public List<TrackInfo> getTracks(int type) {
        return PlayerFactory.getTracks(player, trackSelector, type);
    }

    @Override
    public void seekTo(long position) {
        final t1_2 player = this.player;
        if (player != null) {
            player.n(position);
        }
    }

}
