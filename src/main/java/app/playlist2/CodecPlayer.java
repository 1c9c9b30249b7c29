/*
 * Chooses, configures and drives a video playback backend for the current channel. Subclasses
 * supply the decoder primitives such as source, prepare, seek and tracks. This base class sizes
 * the SurfaceView from frame size, aspect ratio and per-channel zoom, and restores saved audio,
 * subtitle and video track choices once the source is prepared. It also uses activity timestamps
 * to move live playback into the archive or to restart it. CodecFactory resolves which backend to
 * use from global, per-channel and playlist settings, and reuses the current player when that
 * player accepts the new state.
 */
package app.playlist2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.actions.ChannelOptions;
import app.actions.AppInitializer;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.actions4.LocaleHelper;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import kc.StringMap;
import app.epg.CacheEntry;
import app.lifecycle.BreadInfo;
import app.media.ExoPlayerAdapter;
import app.media.SystemPlayer;
import app.player.ui.ResizeModes;
import app.timeshift.TimeshiftPlayer;
import status.StatusFormatter;
import tracks.TrackInfo;
import app.vlc.VlcLoader;
import app.vlcplayer.VlcPlayer;
import playback.DisplayModes;
import playback.PlaybackState;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

public abstract class CodecPlayer {
    public final PlaybackState playback;
    public final FrameLayout container;
    public final SurfaceView surfaceView;
    public final SurfaceHolder surfaceHolder;
    /**
     * Starts at 3 and is passed unchanged to ResizeModes.apply by adjustScale; nothing in this
     * class changes it.
     */
    public int retryCount;
    /**
     * Screen size in pixels, set in the constructor; the reported size goes through intValue
     * before it is stored as a double.
     */
    public double displayWidth;
    public double displayHeight;
    public int frameWidth;
    public int frameHeight;
    /**
     * Sample aspect ratio numerator and denominator; adjustScale multiplies them into the frame
     * size to get the display aspect, e.g. 720x576 with 16:15 gives 11520/8640 = 1.333.
     */
    public int sarNum;
    public int sarDen;
    /**
     * Current surface size in pixels; adjustScale reads it together with frameWidth and
     * frameHeight.
     */
    public int surfaceWidth;
    public int surfaceHeight;
    public String streamUrl;
    /**
     * Volatile, so a change made by start or stop on one thread is seen by the others; it decides
     * whether startDecoder or stopDecoder runs.
     */
    public volatile boolean started;
    /**
     * Set on the first onPrepared call so that onReady runs only once per player instance.
     */
    public boolean delayedStart;
    /**
     * Time of the last activity in server-adjusted milliseconds (wall clock plus
     * AppConfig.serverOffsetMs). While it is null, monitorReady treats the last activity as
     * happening now.
     */
    public Long lastActivityTimestamp;

    public CodecPlayer(PlaybackState playback, FrameLayout container, SurfaceView surfaceView) {
        this.playback = playback;
        this.container = container;
        this.surfaceView = surfaceView;
        this.retryCount = 3;

        // Keeps the screen on while this holder's surface is shown; the holder is stored only
        // after that is set.
        surfaceView.setVisibility(View.VISIBLE);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setKeepScreenOn(true);
        surfaceHolder = holder;
        Pair screenSize = BitmapCache.getScreenSize(playback.activity);
        displayWidth = ((Number) screenSize.getFirst()).intValue();
        displayHeight = ((Number) screenSize.getSecond()).intValue();
    }

    /**
     * Picks the track matching the preferred languages first, then a track whose name
     * matches one of them. Returns null when there is no choice to make.
     */
    public static TrackInfo pickPreferredTrack(List tracks) {
        // With zero or one track there is no choice to make, so callers receive null and select
        // nothing.
        if (tracks.size() <= 1) {
            return null;
        }
        // The candidate list is the user's comma-separated preferred languages followed by two
        // fallbacks: the resolved app language and the three-letter code of the default locale.
        List preferred = AppSettings.split(AppSettings.preferredLanguages, ',');
        String[] languages = new String[2];
        languages[0] = LocaleHelper.resolveLanguage(null);
        // The three-letter code is computed once and cached in LocaleHelper.pendingLanguage.
        // getISO3Language throws when a locale has no such code, and English's code is used in
        // that case.
        String iso3Language = LocaleHelper.pendingLanguage;
        if (iso3Language == null) {
            try {
                iso3Language = Locale.getDefault().getISO3Language();
            } catch (Exception e) {
                iso3Language = Locale.ENGLISH.getISO3Language();
            }
            LocaleHelper.pendingLanguage = iso3Language;
        }
        languages[1] = iso3Language;
        List candidates = CollectionsKt.plus(preferred, ArraysKt.asList(languages));
        ArrayList matches = new ArrayList<>(tracks.size());
        // Reads the shared matches list: returns null when it is empty, the only element when it
        // holds one, and otherwise the first element after sorting with TrackOrder.
        final class BestMatch extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ArrayList<TrackInfo> found = matches;
                int size = found.size();
                TrackInfo best;
                if (size != 0) {
                    if (size != 1) {
                        best = CollectionsKt.first(CollectionsKt.sortedWith(found, new TrackOrder()));
                    } else {
                        best = CollectionsKt.first(found);
                    }
                } else {
                    best = null;
                }
                return best;
            }

            public BestMatch() {
                super(0);
            }
        }
        BestMatch bestMatch = new BestMatch();
        // First pass: a track joins matches when its language or altLanguage equals any candidate.
        // A track that matches two candidates is added twice, which only changes the input to the
        // sort.
        for (String language : (List<String>) candidates) {
            ArrayList found = new ArrayList<>();
            for (Object item : tracks) {
                TrackInfo track = (TrackInfo) item;
                if (Intrinsics.areEqual(track.language, language) || Intrinsics.areEqual(track.altLanguage, language)) {
                    found.add(item);
                }
            }
            matches.addAll(found);
        }
        TrackInfo byLanguage = (TrackInfo) bestMatch.invoke();
        if (byLanguage != null) {
            return byLanguage;
        }
        // The second pass runs only when the first found nothing, so matches is still empty. Here
        // a track qualifies when its name starts with a candidate, case-sensitively; e.g. the name
        // "eng stereo" matches the candidate "eng".
        for (String language : (ArrayList<String>) candidates) {
            ArrayList found = new ArrayList<>();
            for (Object item : tracks) {
                if (StringsKt.startsWith(((TrackInfo) item).name, language, false)) {
                    found.add(item);
                }
            }
            matches.addAll(found);
        }
        TrackInfo byName = (TrackInfo) bestMatch.invoke();
        if (byName != null) {
            return byName;
        }
        return null;
    }

    /**
     * Reports whether this backend can handle the given state; reuse keeps an existing player only
     * when this returns true.
     */
    public abstract boolean supports(PlaybackState playbackState);

    public abstract boolean setSource(String url);

    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isBuffering();

    public abstract boolean isPlaying();

    public abstract void seekTo(long positionMs);

    public abstract void startDecoder();

    /**
     * The hooks with empty bodies default to doing nothing, so a backend overrides only the ones
     * it supports.
     */
    public void onSpeedChanged(double speed) {
    }

    public abstract void stopDecoder();

    public abstract void release();

    public void onSeekChanged(long value) {
    }

    public void onStart() {
    }

    public abstract void openSource(String url);

    public abstract double getSpeed();

    public abstract long getPositionMs();

    public long getDelayMs() {
        return 0L;
    }

    public double getDefaultSpeed() {
        return 1.0;
    }

    public void onReady() {
    }

    public void onTrackSelected(int type, int id) {
    }

    public abstract int getBufferedPercentage();

    public abstract int getPlaybackState();

    /**
     * onPrepared uses these type codes: 1 for audio, 2 for video and 3 for subtitles. The empty
     * base list makes onPrepared apply no choice and store zero counts.
     */
    public List<TrackInfo> getTracks(int type) {
        return EmptyList.INSTANCE;
    }

    public StatusFormatter createEmptyInfo() {
        return new StatusFormatter(null, null, null, null, null, null, null, 511);
    }

    /**
     * Recomputes the SurfaceView layout from the current surface, frame and aspect values.
     * ResizeModes.apply does the sizing and calls Calculator to scale a size by percentages.
     */
    public final void adjustScale() {
        int viewWidth;
        int viewHeight;
        int videoWidth;
        int videoHeight;
        viewWidth = surfaceWidth;
        viewHeight = surfaceHeight;
        videoWidth = frameWidth;
        videoHeight = frameHeight;
        final class Calculator extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o1, Object o2) {
                double width = ((Number) o1).doubleValue();
                double height = ((Number) o2).doubleValue();

                // Scale is a percentage. It starts as the global default; when custom scaling is
                // allowed, the channel's zoom replaces it, and the sx and sy extras override each
                // axis. E.g. width 1920 with sx 110 gives 2112, and height 1080 with no sy and
                // zoom 90 gives 972.
                int scale = AppSettings.readInt(AppSettings.defaultScale);
                int scaleX;
                int scaleY;
                if (App2.AppContextHolder.get().allowCustomScale()) {
                    Integer zoom = playback.channel.getCachedEntry().zoom;
                    scale = zoom != null ? zoom : scale;
                    Integer scaleX_ = (Integer) playback.channel.getCachedEntry().extras.get("sx");
                    scaleX = scaleX_ != null ? scaleX_ : scale;
                    Integer scaleY_ = (Integer) playback.channel.getCachedEntry().extras.get("sy");
                    scaleY = scaleY_ != null ? scaleY_ : scale;
                } else {
                    scaleX = scale;
                    scaleY = scale;
                }
                // A scale of 100 leaves the dimension untouched; otherwise the math is done in
                // double, so nothing is rounded.
                double newHeight = scaleY != 100 ? (height * scaleY) / 100 : height;
                Double newWidth = scaleX != 100 ? (width * scaleX) / 100 : width;
                Double scaledHeight = newHeight;
                return new Pair<>(newWidth, scaledHeight);
            }

            public Calculator() {
                super(2);
            }
        }

        // The aspect passed in is (frameWidth*sarNum)/(frameHeight*sarDen), e.g. 1440x1080 with
        // SAR 4:3 gives 5760/3240 = 1.778. The int products are formed before they are widened to
        // double.
        ResizeModes.apply(
                viewWidth,
                viewHeight,
                videoWidth,
                videoHeight,
                ((double)(frameWidth * sarNum)) / ((double)(frameHeight * sarDen)),
                displayWidth,
                displayHeight,
                retryCount,
                new Calculator(),
                surfaceView,
                container
        );
    }

    /**
     * True when the channel has no matching stream or its stream reports itself available, and the
     * hardwareDecode flag is set. seek uses this to choose the worker-based path.
     */
    public final boolean canPlay() {
        ProviderBase stream = PlaylistManager.findStream(playback.channel);
        if (stream == null || stream.isAvailable()) {
            return AppSettings.hardwareDecode.getFlag(true);
        }
        return false;
    }

    /**
     * start and stop flip started before calling the decoder, so a repeated call does nothing and
     * the decoder start and stop calls alternate.
     */
    public final void start() {
        if (!started) {
            started = true;
            startDecoder();
        }
    }

    /**
     * Called when the backend is ready; applySaved restores per-channel choices from the cached
     * ChannelOptions. A saved id is applied only if a track with that id still exists, so a saved
     * id for a track that is no longer listed is skipped.
     */
    public final void onPrepared(boolean applySaved) {
        if (!delayedStart) {
            delayedStart = true;
            onReady();
        }
        if (applySaved) {
            PlaybackState state = playback;
            ChannelOptions options = state.channel.getCachedEntry();
            // Only the VLC backend gets the saved audioDelay, passed to onSeekChanged as an int.
            if (this instanceof VlcPlayer) {
                Number savedDelay = options.audioDelay;
                if (savedDelay != null) {
                    onSeekChanged(savedDelay.intValue());
                }
            }
            List<TrackInfo> audioTracks = getTracks(1);
            // The audio choice only matters with two or more tracks; without a saved id, the
            // preferred-language pick is used.
            if (audioTracks.size() > 1) {
                Integer audioId = options.audioTrack;
                if (audioId != null) {
                    boolean found = false;
                    for (TrackInfo track : audioTracks) {
                        if (track.id == audioId.intValue()) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        onTrackSelected(1, audioId);
                    }
                } else {
                    TrackInfo preferred = pickPreferredTrack(audioTracks);
                    if (preferred != null) {
                        onTrackSelected(1, preferred.id);
                    }
                }
            }
            // The counts are stored on the state even when no selection was made.
            state.audioTrackCount = audioTracks.size();
            List<TrackInfo> subtitleTracks = getTracks(3);
            if (!subtitleTracks.isEmpty()) {
                AppSettings subtitleMode = AppSettings.subtitleMode;
                // A negative subtitleMode turns automatic subtitle selection off. Otherwise a
                // saved id or a language match is used, and a mode of 1 or more also falls back to
                // the first track whose id is not -1.
                if (AppSettings.readInt(subtitleMode) >= 0) {
                    Integer subtitleId = options.subTrack;
                    if (subtitleId != null) {
                        List<TrackInfo> current = getTracks(3);
                        boolean found = false;
                        for (TrackInfo track : current) {
                            if (track.id == subtitleId.intValue()) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            onTrackSelected(3, subtitleId);
                        }
                    } else {
                        TrackInfo preferred = pickPreferredTrack(subtitleTracks);
                        if (preferred == null && (int) subtitleMode.readValue(true) >= 1) {
                            for (TrackInfo track : subtitleTracks) {
                                if (track.id != -1) {
                                    preferred = track;
                                    break;
                                }
                            }
                        }
                        if (preferred != null) {
                            onTrackSelected(3, preferred.id);
                        }
                    }
                }
            }
            state.subtitleTrackCount = subtitleTracks.size();
            List<TrackInfo> videoTracks = getTracks(2);
            // The video choice is restored only from the "vtrk" extra; video has no language
            // fallback.
            if (videoTracks.size() > 1) {
                Number videoId = (Integer) options.extras.get("vtrk");
                if (videoId != null) {
                    int id = videoId.intValue();
                    boolean found = false;
                    for (TrackInfo track : videoTracks) {
                        if (track.id == id) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        onTrackSelected(2, id);
                    }
                }
            }
            // With exactly one video track, its format triple and the channel name go to
            // DisplayModes.apply; when the format is missing, zeros are passed.
            if (videoTracks.size() == 1) {
                TrackInfo track = CollectionsKt.first(videoTracks);
                Triple format = track.videoFormat;
                int width = format != null ? ((Number) format.getFirst()).intValue() : 0;
                int height = format != null ? ((Number) format.getSecond()).intValue() : 0;
                DisplayModes.apply(state.activity, state.displayState, width, height,
                        format != null ? ((Number) format.getThird()).floatValue() : 0.0, state.channel.name);
            }
            state.videoTrackCount = videoTracks.size();
        }
    }

    /**
     * start() does nothing if the player is already started. Mode 1 re-tunes the same show at the
     * HUD seek bar position; any other mode replays the channel with its defaults. keepPosition is
     * passed through in both cases.
     */
    public void restart(boolean keepPosition) {
        start();
        PlaybackState state = playback;
        if (state.mode == 1) {
            Programme show = state.show;
            Channel channel = state.channel;
            BreadInfo bookmark = state.bookmark;
            PlayerActivity activity = state.activity;
            long seekBarMs = activity.getHud().getSeekBarMs();
            activity.tuneChannel(1, show, channel, bookmark, state.sourceIndex, seekBarMs, keepPosition);
        } else {
            PlayerActivity.playChannelDefaults(state.activity, 0, null, state.channel, state.bookmark, 0, 0L, keepPosition, 48);
        }
    }

    public final void stop() {
        if (started) {
            started = false;
            stopDecoder();
        }
    }

    /**
     * Only a true argument updates the timestamp; false, which monitorReady passes, leaves it
     * unchanged in this base class.
     */
    public void activityMonitor(boolean active) {
        if (active) {
            lastActivityTimestamp = System.currentTimeMillis() + AppConfig.serverOffsetMs;
        }
    }

    /**
     * In live mode (0), on an archive channel with timeshift enabled, playback jumps into the
     * current programme's archive when the last activity is more than 120000 ms old. Otherwise
     * mode 0 only calls activityMonitor(false), and other modes restart the channel once activity
     * is at least 20000 ms old.
     */
    public final void monitorReady() {
        PlaybackState state = playback;
        if (state.mode == 0 && state.channel.hasArchive) {
            if (AppSettings.timeshift.getFlag(true)) {
                Long last = lastActivityTimestamp;
                // A null timestamp falls back to now, which never passes the 120000 ms threshold,
                // so nothing switches before the first activityMonitor(true).
                if ((last != null ? last.longValue() : System.currentTimeMillis() + AppConfig.serverOffsetMs) + 120000
                        < System.currentTimeMillis() + AppConfig.serverOffsetMs) {
                    CacheEntry programme = state.getProgramme(false);
                    if (programme != null) {
                        Long anchor = lastActivityTimestamp;
                        long from = anchor != null ? anchor.longValue() : System.currentTimeMillis() + AppConfig.serverOffsetMs;
                        long start = programme.start;
                        // Offset into the programme: e.g. a start of 1000000 and a last activity
                        // of 1300000 give 300000 ms. The switch happens only if the offset is less
                        // than the programme length |end - start|.
                        long pos = from - start;
                        if (pos < Math.abs(programme.end - start)) {
                            EventLogger.logName(state.channel.slug);
                            state.activity.startChannel(state.channel, new Programme(programme), state.bookmark, pos, true);
                        }
                        // Returns whenever a programme exists, even if the offset lies past its
                        // end. The code below runs only when no programme was found or the
                        // threshold was not reached.
                        return;
                    }
                }
            }
        }

        if (state.mode == 0) {
            activityMonitor(false);
        } else {
            // In non-live modes nothing restarts within 20000 ms of the last activity, or when
            // there is no timestamp. Otherwise the channel restarts at shiftMs plus the backend
            // position, with the current show or the programme from getProgramme.
            long now = System.currentTimeMillis() + AppConfig.serverOffsetMs;
            Long last = lastActivityTimestamp;
            if (now - (last != null ? last.longValue() : System.currentTimeMillis() + AppConfig.serverOffsetMs) < 20000L) {
                activityMonitor(false);
            } else {
                PlayerActivity activity = state.activity;
                Channel channel = state.channel;
                Programme programme = state.show;
                if (programme == null) {
                    programme = new Programme(state.getProgramme(false));
                }
                BreadInfo bookmark = state.bookmark;
                long position = state.shiftMs + getPositionMs();
                activity.startChannel(channel, programme, bookmark, position, false);
            }
        }
    }

    /**
     * When canPlay is false, the backend seeks directly. Otherwise a worker formats the target
     * position and posts a SeekTask to the main handler; ready is cleared when the formatted
     * position is null.
     */
    public final void seek(long positionMs) {
        if (!canPlay()) {
            seekTo(positionMs);
        } else {
            // ready stays true until the worker either posts SeekTask or finds no formatted
            // position.
            playback.ready = true;

            final class SeekFunction extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    PlaybackState state = playback;
                    String formatted = state.formatPosition(positionMs);
                    if (formatted == null) {
                        playback.ready = false;
                    } else {
                        long delay = -1L;
                        SeekTask task = new SeekTask(CodecPlayer.this, positionMs, formatted);
                        // delay is fixed at -1, so the task is always posted right away rather
                        // than delayed.
                        if (delay <= 0L) {
                            AppConfig.mainHandler.getValue().post(task);
                        } else {
                            AppConfig.mainHandler.getValue().postDelayed(task, delay);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public SeekFunction() {
                    super(0);
                }
            }

            WorkerPool.scheduleWithDefaultDelay(new SeekFunction());
        }
    }

    /**
     * Resolves a codec type code and returns a started player: 1 is exo, 3 is vlc, 5 is system, 6
     * is exo1 (TimeshiftPlayer), and any other code is exo. 0 means unresolved, and 4 is turned
     * into 0.
     */
    public static final class CodecFactory {
        public static CodecPlayer create(CodecPlayer existing, PlaybackState playback) {
            // Resolution order: auto codec forces 0, otherwise the per-channel player type is
            // used. While the code is still 0, the playlist item's cdc attribute is looked up,
            // then the global codecSetting, then a catchup source starting with "rtsp", which
            // selects VLC. With that source and nothing else set, the result is 3, or 1 when VLC
            // is disabled.
            int codecType = AppSettings.autoCodec.getFlag(true) ? 0 : AppInitializer.readPlayerType(playback.channel);
            if (codecType == 4) {
                codecType = 0;
            }

            if (codecType == 0) {
                Map playlistCodecs = AppSettings.Codecs.getNamedCodecs();
                PlaylistManager.PlaylistItem item = PlaylistManager.findItem(playback.channel);
                StringMap<String, String> params;
                String codecName;
                if (item != null && (params = item.attrs) != null) {
                    codecName = params.get("cdc");
                } else {
                    codecName = null;
                }
                // When the name has no entry in the named codec map, codecType stays 0.
                Pair playlistCodec = (Pair) playlistCodecs.get(codecName);
                if (playlistCodec != null) {
                    codecType = ((Number) playlistCodec.getFirst()).intValue();
                    if (codecType == 4) {
                        codecType = 0;
                    }
                }
            }
            if (codecType == 0) {
                codecType = AppSettings.codecSetting.getCodec();
            }
            if (codecType == 0) {
                String catchupSource = playback.channel.catchupSource;
                if (catchupSource != null && StringsKt.startsWith(catchupSource, "rtsp", false)) {
                    codecType = 3;
                }
            }
            if (codecType == 3 && !VlcLoader.isEnabled()) {
                codecType = 1;
            }

            CodecPlayer newCodec;
            switch (codecType) {
                case 1:  // exo
                    EventLogger.logEvent("use_codec", "codec", "exo");
                    // reuse keeps the existing player only if it is the same backend class and
                    // accepts the new state. Otherwise a new player is built, and startCodec
                    // releases and stops the old one.
                    newCodec = reuse(existing instanceof ExoPlayerAdapter ? (ExoPlayerAdapter) existing : null, playback);
                    if (newCodec == null) {
                        newCodec = new ExoPlayerAdapter(playback);
                        startCodec(newCodec, existing, playback);
                    }
                    break;

                case 3:  // vlc
                    EventLogger.logEvent("use_codec", "codec", "vlc");
                    // With libVlc loaded, the player gets the no-op load callback. Otherwise the
                    // ref holder is created first, so that VlcInitCallback, which is built before
                    // the player, can reach the player assigned to it afterwards.
                    if (VlcLoader.libVlc != null) {
                        newCodec = reuse(existing instanceof VlcPlayer ? (VlcPlayer) existing : null, playback);
                        if (newCodec == null) {
                            VlcPlayer vlcNew = new VlcPlayer(playback, CodecFactory.NoOp.INSTANCE);
                            startCodec(vlcNew, existing, playback);
                            newCodec = vlcNew;
                        }
                    } else {
                        // the library is not loaded yet
                        Ref.ObjectRef vlcRef = new Ref.ObjectRef<>();
                        // startCodec is not called in this branch: the callback stops the
                        // existing player and starts the one in the holder once the library loads.
                        if ((vlcRef.element = reuse(existing instanceof VlcPlayer ? (VlcPlayer) existing : null, playback)) == null) {
                            VlcInitCallback callback = new VlcInitCallback(vlcRef, existing, playback);
                            vlcRef.element = new VlcPlayer(playback, callback);
                        }
                        newCodec = (CodecPlayer) vlcRef.element;
                    }
                    break;

                case 5:  // system
                    EventLogger.logEvent("use_codec", "codec", "system");
                    newCodec = reuse(existing instanceof SystemPlayer ? (SystemPlayer) existing : null, playback);
                    if (newCodec == null) {
                        newCodec = new SystemPlayer(playback);
                        startCodec(newCodec, existing, playback);
                    }
                    break;

                case 6:  // exo1
                    EventLogger.logEvent("use_codec", "codec", "exo1");
                    newCodec = reuse(existing instanceof TimeshiftPlayer ? (TimeshiftPlayer) existing : null, playback);
                    if (newCodec == null) {
                        newCodec = new TimeshiftPlayer(playback);
                        startCodec(newCodec, existing, playback);
                    }
                    break;

                default:
                    EventLogger.logEvent("use_codec", "codec", "default");
                    newCodec = reuse(existing instanceof ExoPlayerAdapter ? (ExoPlayerAdapter) existing : null, playback);
                    if (newCodec == null) {
                        newCodec = new ExoPlayerAdapter(playback);
                        startCodec(newCodec, existing, playback);
                    }
                    break;
            }
            return newCodec;
        }

        /**
         * The old player is released and stopped before the new one starts. supports is then
         * called on the new player, and its result is ignored.
         */
        public static void startCodec(CodecPlayer newCodec, CodecPlayer existing, PlaybackState playback) {
            if (existing != null) {
                existing.release();
                existing.stop();
            }
            newCodec.start();
            newCodec.supports(playback);
        }

        /**
         * Unlike create, the type is given and no player is reused. The current player is released
         * and stopped at once, and the new one is built 250 ms later on the main handler.
         */
        public static void switchCodec(int codecType, PlaybackState playback, Function1 onSwitched) {
            Channel channel = playback.channel;
            PlayerActivity activity = playback.activity;
            activity.getPlayer().release();
            activity.getPlayer().stop();
            long delay = 250L;

            Runnable switchTask = new Runnable() {
                @Override
                public final void run() {
                    PlaybackState state = playback;
                    try {
                        // The new player is built only when Intrinsics.areEqual holds for the captured
                        // channel and the current one. Errors are logged, not rethrown.
                        if (Intrinsics.areEqual(channel, state.channel)) {
                            ApplyPlayer makeNewPlayer = new ApplyPlayer(state, onSwitched);

                            switch (codecType) {
                                case 1:  // exo
                                    EventLogger.logEvent("switch_codec", "codec", "exo");
                                    makeNewPlayer.invoke(new ExoPlayerAdapter(state));
                                    break;

                                case 5:  // system
                                    EventLogger.logEvent("switch_codec", "codec", "system");
                                    makeNewPlayer.invoke(new SystemPlayer(state));
                                    break;

                                case 6:  // exo1
                                    EventLogger.logEvent("switch_codec", "codec", "exo1");
                                    makeNewPlayer.invoke(new TimeshiftPlayer(state));
                                    break;

                                // The default branch covers VLC and any type code other than 1, 5
                                // or 6.
                                default:  // vlc
                                    EventLogger.logEvent("switch_codec", "codec", "vlc");
                                    Ref.ObjectRef vlcRef = new Ref.ObjectRef<>();
                                    // When libVlc is not loaded yet, OnVlcLoaded receives the ref
                                    // holder and later posts delivery of the player stored in it.
                                    if (VlcLoader.libVlc != null) {
                                        makeNewPlayer.invoke(new VlcPlayer(state, NoOp.INSTANCE));
                                    } else {
                                        OnVlcLoaded onLoaded = new OnVlcLoaded(makeNewPlayer, vlcRef);
                                        vlcRef.element = new VlcPlayer(state, onLoaded);
                                    }
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        AppConfig.logError(null, e);
                    }
                }
            };
            // delay is fixed at 250, so the postDelayed branch is the one taken.
            if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(switchTask);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(switchTask, delay);
            }
        }

        /**
         * A null or unsupported existing player gives null, which tells create to build a new one.
         */
        public static CodecPlayer reuse(CodecPlayer existing, PlaybackState playback) {
            boolean supported;
            if (existing != null) {
                supported = existing.supports(playback);
            } else {
                supported = false;
            }
            return supported ? existing : null;
        }

        /**
         * Load callback for a VLC player built before the library was ready. It posts a
         * ResultDeliveryTask to the main handler carrying the callback and the ref that holds the
         * player.
         */
        public static final class OnVlcLoaded extends Lambda implements Function0 {
            public final Function1<CodecPlayer, Unit> callback;
            public final Ref.ObjectRef<CodecPlayer> playerRef;

            @Override
            public final Object invoke() {
                long delay = -1L;
                ResultDeliveryTask task = new ResultDeliveryTask(callback, playerRef);
                if (delay <= 0L) {
                    AppConfig.mainHandler.getValue().post(task);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(task, delay);
                }
                return Unit.INSTANCE;
            }

            public OnVlcLoaded(ApplyPlayer callback, Ref.ObjectRef playerRef) {
                super(0);
                this.callback = callback;
                this.playerRef = playerRef;
            }
        }

        /**
         * Load callback for VLC players created when the library is already loaded.
         */
        public static final class NoOp extends Lambda implements Function0 {
            public static final NoOp INSTANCE = new NoOp();

            public NoOp() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Unit.INSTANCE;
            }
        }

        /**
         * Installs a newly built player: starts it, makes it the activity's player, then hands it
         * to the caller's callback. This order means the callback sees a started player that is
         * already the current one.
         */
        public static final class ApplyPlayer extends Lambda implements Function1 {
            public final PlaybackState state;
            public final Function1<CodecPlayer, Unit> callback;

            @Override
            public final Object invoke(Object o) {
                CodecPlayer player = (CodecPlayer) o;
                player.start();
                state.activity.player = player;
                callback.invoke(player);
                return Unit.INSTANCE;
            }

            public ApplyPlayer(PlaybackState state, Function1<? super CodecPlayer, Unit> callback) {
                super(1);
                this.state = state;
                this.callback = (Function1<CodecPlayer, Unit>) callback;
            }
        }
    }

    /** Whether the backend can seek in the current stream; backends that cannot tell say true. */
    public boolean isSeekable() {
        return true;
    }

    /** One-hand mode: the player's controls sit in the one-hand panel. */
    public boolean oneHandEnabled;

    public final void setOneHandEnabled(boolean enabled) {
        this.oneHandEnabled = enabled;
    }

    /**
     * Whether playback stands still: the engines' isPlaying() answers true then (HudUpdater shows
     * the pause marker on it).
     */
    public final boolean isPaused() {
        return isPlaying();
    }

    /** Pauses or resumes (the session's paused flag; ExoPlayerAdapter also holds its player). */
    public void setPaused(boolean paused) {
        playback.paused = paused;
    }
}
