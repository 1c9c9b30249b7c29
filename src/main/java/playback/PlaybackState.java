/*
 * Holds the player screen's playback state (channel, programme, live or archive mode, time shift,
 * bookmark, track counts) and decides when a new request needs a fresh session. restoreFromIntent
 * reads the launch extras and passes them to updateState, through which every request change goes.
 * updateState compares the new request with the stored one, resets the per-request fields, and
 * replaces epgInfo with a new PlaybackSession when the request counts as changed. formatPosition
 * and getProgramme read the stored state to build the provider URL and find the EPG entry.
 * PlaybackLauncher.launch screens a play request (parental lock, expired subscription, external
 * player) before posting the player start to the main thread. PlayerSurfaces holds and trims the
 * SurfaceViews inside the player's holder view.
 */
package playback;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.SubtitleView;

import app.actions.AppInitializer;
import app.actions.ChannelRepository;
import app.actions.EpgLoader;
import app.actions.EventBus;
import app.actions.ParentalControl;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.dialogs.ActionMenu;
import app.lifecycle.BreadInfo;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.core.AppConfig;
import app.core.Delay;
import kc.StringMap;
import app.epg.CacheEntry;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import settings.ChannelFlags;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import kotlin.ranges.IntRange;
import app.util.StringUtils;
import wl.dair.iptv.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public final class PlaybackState {

    public final PlayerActivity activity;
    public Channel channel;
    public Programme show;
    /**
     * Session for the current request; starts with no programme and is replaced whenever
     * updateState sees a change.
     */
    public PlaybackSession epgInfo;
    /**
     * Cleared on every restore and update; in live mode needsRefresh treats a null value as
     * needing refresh.
     */
    public Programme pendingShow;
    public BreadInfo bookmark;
    /**
     * Time shift in milliseconds; restoreFromIntent converts it from the intent's seconds and
     * currentTimeLabel formats it.
     */
    public long shiftMs;
    /**
     * 0 for live, 1 for archive.
     */
    public int mode;
    /**
     * Request flags; when bit 4 is set, updateState does not save the outgoing live channel to
     * lastKey.
     */
    public int flags;
    public boolean ready;
    /**
     * Set to an empty list on construction and on every updateState.
     */
    public List<? extends Programme> streams;
    /**
     * Previous live channel and its bookmark, saved when a live session switches channel without
     * flag bit 4.
     */
    public Pair<Channel, BreadInfo> lastKey;
    public PlayerLayerOverlayView.HudType overlay;
    public double speed;
    public boolean paused;
    public int audioTrackCount;
    public int videoTrackCount;
    public int subtitleTrackCount;
    /**
     * Adjusted clock time of the last updateState; repeating the same archive programme within one
     * second of it still counts as a change.
     */
    public long lastChangeTime;
    /**
     * Lazy PlayerSurfaces, so the activity's views are looked up only on first access.
     */
    public final Lazy surfaceHolder;
    public ActivityRegistry.StatsSnapshot pendingLaunch;
    public ActivityRegistry.StatsSnapshot displayState;
    public int sourceIndex;
    public int videoBitrate;
    public int audioBitrate;
    public int bufferSize;
    /**
     * Countdown set to 3 by restoreFromIntent and stepped down by each updateState to 0; while it
     * is 2, the update counts as a change.
     */
    public int askState;
    public Integer selectedIndex;

    static {
        new PlaybackLauncher();
    }

    /**
     * Starts live at normal speed with an empty stream list; no surfaces are built here.
     */
    public PlaybackState(PlayerActivity activity, Channel channel) {
        this.activity = activity;
        this.channel = channel;
        this.epgInfo = new PlaybackSession(null);
        this.speed = 1.0;
        this.streams = CollectionsKt.emptyList();

        // lazily creates the surfaces of the player screen
        final class SurfacesFactory extends Lambda<PlayerSurfaces> implements Function0<PlayerSurfaces> {
            @Override
            public final PlayerSurfaces invoke() {
                return new PlayerSurfaces(PlaybackState.this.activity);
            }

            SurfacesFactory() {
                super(0);
            }
        }
        SurfacesFactory factory = new SurfacesFactory();
        this.surfaceHolder = LazyKt.lazy(factory);
    }

    /**
     * With a null channel the "channel" extra is resolved in the shared index; if it is unknown,
     * false is returned and only askState has changed.
     */
    public final boolean restoreFromIntent(Intent intent, Channel channel) {
        this.askState = 3;

        Channel resolvedChannel;
        if (channel == null) {
            String channelId = intent.getStringExtra("channel");
            resolvedChannel = ChannelRepository.findChannelById(WorkerPool.channelIndex, channelId);
            if (resolvedChannel == null) return false;
        } else {
            resolvedChannel = channel;
        }

        this.channel = resolvedChannel;
        this.show = (Programme) intent.getSerializableExtra("show");
        this.pendingShow = null;
        this.bookmark = (BreadInfo) intent.getParcelableExtra("bread");
        Boolean isLive = (Boolean) intent.getSerializableExtra("mode");
        // Without a "mode" extra the mode is live (0) when no show was passed and archive (1)
        // otherwise; a present extra maps true to 0 and false to 1.
        this.mode = ((isLive == null) ? show == null : isLive) ? 0 : 1;

        int seconds = intent.getIntExtra("shift", 0);
        // The "shift" extra is in seconds, so 90 becomes 90000 ms; multiplying by a long keeps the
        // product from overflowing int.
        long shiftMs = seconds * 1000L;

        int flags = intent.getIntExtra("flags", 0);

        // The fields are already assigned, so a live restore is not counted as a change here;
        // askState goes from 3 to 2, which forces the next updateState call to count as one.
        updateState(this.mode, this.channel, this.show, this.bookmark, flags, shiftMs);
        return true;
    }

    /**
     * Builds the provider URL for the current channel: archive mode passes timeMs as whole seconds
     * (125500 ms becomes 125) to the stream's suffix builder, and live mode asks for the plain
     * stream URL. Returns null when no provider stream matches the channel.
     */
    public final String formatPosition(long timeMs) {
        if (this.mode == 1) {
            ProviderBase stream = PlaylistManager.findStream(this.channel);
            if (stream != null) {
                int positionSec = (int) (timeMs / 1_000L);
                return stream.getUrlSuffix(positionSec, this.channel, this.show);
            }
        } else {
            ProviderBase stream = PlaylistManager.findStream(this.channel);
            if (stream != null)
                return stream.getStreamUrl(this.channel);
        }
        return null;
    }

    /**
     * Live mode returns true when show or pendingShow is missing, when the show's start plus
     * duration is already past, or on the sampled timeMs values below; archive mode always returns
     * false.
     */
    public final boolean needsRefresh(long timeMs) {
        if (this.mode == 0) {
            Programme current = this.show;
            if (current != null && this.pendingShow != null) {
                long start = current.getStartMillis();
                if (current.getDuration() + start
                        < System.currentTimeMillis() + AppConfig.clockOffset) return true;

                // A recording show is rechecked only when timeMs ends in 9 (19, 129), and a
                // recording pendingShow only when timeMs % 100 is 29.
                if (current.isRecording() && timeMs % 10 == 9) return true;
                Programme next = this.pendingShow;
                if (next != null && next.isRecording() && timeMs % 100 == 29) return true;
                return false;
            }
            return true;
        }
        return false;
    }

    public final boolean checkAccess(ChannelFlags channelFlags) {
        return this.activity.getKeyHandler().run(channelFlags, 0);
    }

    /**
     * Applies a new request and returns whether it counts as a change; only then is epgInfo
     * rebuilt from the show's calendar event.
     */
    public final boolean updateState(int mode, Channel channel, Programme show, BreadInfo bookmark,
                                     int flags, long shiftMs) {
        BreadInfo nextBookmark;

        boolean hasChannelChange;
        if (this.mode == 0) {
            // Remembers the outgoing live channel before it is overwritten; this.mode here is the
            // mode being left.
            if (!Intrinsics.areEqual(this.channel, channel) && (flags & 4) != 4) {
                this.lastKey = new Pair<>(this.channel, this.bookmark);
            }
        }

        // A change is any of: askState at 2, a different mode, in archive a different channel,
        // show or start second or no show, or in live a different channel. Archive to archive on
        // the same channel with another programme is a change.
        if (askState == 2
                || mode != this.mode
                || (mode == 1 && (!Intrinsics.areEqual(channel, this.channel) || show == null
                || !Intrinsics.areEqual(show, this.show) || show.startSec != this.show.startSec))
                || (mode != 1 && !Intrinsics.areEqual(channel, this.channel))) {
            hasChannelChange = true;
        } else {
            hasChannelChange = false;
        }

        // steps down the state set by restoreFromIntent
        switch (this.askState) {
            // Counts 3 to 2 to 1 to 0 after restoreFromIntent; the check above saw the old value,
            // so the forced change lands on the second update after a restore.
            case 1:
                this.askState = 0;
                break;
            case 2:
                this.askState = 1;
                break;
            case 3:
                this.askState = 2;
                break;
            default:
                break;
        }

        // Repeating the same archive programme counts as a change only within one second of the
        // previous update: 400 ms later gives true, 5 s later false.
        if (mode == 1 && this.mode == 1 && Intrinsics.areEqual(channel, this.channel) && show != null && Intrinsics.areEqual(show, this.show) && show.startSec == this.show.startSec) {
            long now = System.currentTimeMillis() + AppConfig.clockOffset;
            hasChannelChange = now - this.lastChangeTime < 1_000L;
        }
        // A null bookmark on the same channel keeps the existing one; a new channel takes the
        // given value, even null.
        if (bookmark == null && Intrinsics.areEqual(channel, this.channel)) {
            nextBookmark = this.bookmark;
        } else {
            nextBookmark = bookmark;
        }

        // Every per-request field is reset whether or not the request changed: ready goes false,
        // the overlay clears, and the track counts return to 0.
        this.mode = mode;
        this.channel = channel;
        this.show = show;
        this.pendingShow = null;
        this.shiftMs = shiftMs;
        this.bookmark = nextBookmark;
        this.flags = flags;
        this.lastChangeTime = System.currentTimeMillis() + AppConfig.clockOffset;
        this.ready = false;
        this.overlay = null;
        this.streams = CollectionsKt.emptyList();
        this.audioTrackCount = 0;
        this.videoTrackCount = 0;
        this.subtitleTrackCount = 0;

        if (hasChannelChange) {
            String channelId = channel.name;
            CacheEntry progInfo = show != null ? show.toCalendarEvent() : null;
            // Without a show the new session has no programme.
            this.epgInfo = new PlaybackSession(progInfo);
        }

        return hasChannelChange;
    }

    /**
     * In live mode without a show, the channel's current programme is looked up. Non-recording
     * programmes get their EPG entry from EpgLoader by start time, stored in programme.cached so a
     * found entry is reused. A recording yields its own calendar event only when the flag is true;
     * otherwise, or with no programme, the result is null.
     */
    public final CacheEntry getProgramme(boolean noArchiveFallback) {
        Programme programme = this.show;
        Channel channel = this.channel;
        if (this.mode == 0 && programme == null)
            programme = ChannelRepository.findProgramme(WorkerPool.channelIndex, channel, false, 0L, 4);

        if (programme != null && !programme.isRecording()) {
            CacheEntry p = programme.cached;
            if (p == null) {
                long start = programme.getStartMillis();
                p = EpgLoader.findEntry(start, channel);
                programme.cached = p;
            }
            return p;
        }

        return noArchiveFallback && programme != null ? programme.toCalendarEvent() : null;
    }

    /**
     * Provider URL for the stored shift, built through formatPosition.
     */
    public static String currentTimeLabel(PlaybackState playbackState) {
        return playbackState.formatPosition(playbackState.shiftMs);
    }

    public static final class PlaybackLauncher {
        // bits of mask select the defaults of omitted arguments
        public static void launch(Activity activity, int mode, Channel channel, Programme requestShow, BreadInfo bookmark, long shiftMs, Map extraParams, boolean finishOnSuccess, boolean skipChecks, int flags, int mask) {
            // Each set mask bit replaces its argument with a default: 8 show, 16 bookmark, 32
            // shift, 64 params, 128 finish, 256 skipChecks, 512 flags. Mask 40 (8+32) drops the
            // show and the shift.
            Programme show = ((mask & 8) != 0) ? null : requestShow;
            BreadInfo tag = ((mask & 16) != 0) ? null : bookmark;
            long shift = ((mask & 32) != 0) ? 0L : shiftMs;
            Map params = ((mask & 64) != 0) ? null : extraParams;
            boolean finish = ((mask & 128) != 0) ? false : finishOnSuccess;
            boolean force = ((mask & 256) != 0) ? false : skipChecks;
            int playFlags = ((mask & 512) != 0) ? 0 : flags;

            // A protected channel gets only the unlock prompt here; OpenStreamAction receives the
            // resolved arguments, without playFlags.
            if (channel.isProtected()) {
                ParentalControl.promptUnlock(activity, 1, true, new OpenStreamAction(activity, mode, channel, show, tag, shift, params, finish, force));
                return;
            }

            // Check for subscription expiry
            if (!force) {
                ProviderBase stream = PlaylistManager.findStream(channel);
                if (stream != null) {
                    Integer expiryDate = stream.getAccountInfo().expiration;
                    if (expiryDate != null) {
                        long nowMs = System.currentTimeMillis() + AppConfig.clockOffset;
                        long msPerSecond = 1000;
                        // The expiry, in epoch seconds, counts as passed when it lies between half
                        // the current epoch second and now, inclusive. At now = 1,700,000,000 s
                        // the range is 850,000,000 to 1,700,000,000, so a future expiry does not
                        // trigger.
                        boolean expired = new IntRange((int) (nowMs / msPerSecond) / 2,
                                (int) ((System.currentTimeMillis() + AppConfig.clockOffset) / msPerSecond)).contains(expiryDate);

                        if (expired) {
                            String title = App2.AppContextHolder.get().getString(R.string.provider_reports_sub_expired);
                            // The subscription menu stands in for playback: its ignore item,
                            // carrying a 20-second Delay, hands the request to
                            // OpenStreamAutoAction, and the reload item runs ShowDialogAction for
                            // the provider.
                            ActionMenu menu = new ActionMenu(title, null, false, 6);

                            ActionMenu.setSubtitle(menu,
                                    App2.AppContextHolder.get().getString(R.string.error_stream_not_reachable_no_resource),
                                    null, 2);
                            String label = App2.AppContextHolder.get().getString(R.string.btn_ignore);
                            long delayMs = StringUtils.secondsToMillis(20);
                            OpenStreamAutoAction action = new OpenStreamAutoAction(activity, mode, channel, show, tag, shift, params, finish);

                            ActionMenu.addItem(menu, label, null, null, false, false,
                                    null, null, null, null, null, false,
                                    null, null, new Delay(delayMs), action, 16382);

                            ActionMenu.addItem(menu,
                                    App2.AppContextHolder.get().getString(R.string.reload_data),
                                    null, null, false, false,
                                    null, null, null, null, null, false,
                                    null, null, null,
                                    new ShowDialogAction(stream, activity), 32766);

                            menu.show(activity);
                            return;
                        }
                    }
                }
            }

            // The play is reported under the bookmark's category when it resolves, else under the
            // channel's group.
            Category cat = tag != null ? tag.resolve() : null;
            EventBus.notifyPlay(cat != null ? cat : channel.group, channel, show);

            // The external player is chosen, checking in this order, by an "ext" parameter, by a
            // channel player type of 4 unless ignored, by a per-provider entry of type 4 keyed by
            // the playlist item's "cdc" attribute, or by a global player type of 4.
            boolean openExternalPlayer = false;
            if (channel.getParam("ext") != null) {
                openExternalPlayer = true;
            } else if (!AppSettings.ignoreChannelPlayer.get(true) && AppInitializer.readPlayerType(channel) == 4) {
                openExternalPlayer = true;
            } else {
                Map playerTypeMap = AppSettings.ProviderPlayers.getAll();

                String providerId = null;
                PlaylistManager.PlaylistItem item = PlaylistManager.findItem(channel);
                if (item != null) {
                    StringMap<String, String> customAttributes = item.attrs;
                    if (customAttributes != null) {
                        providerId = customAttributes.get("cdc");
                    }
                }

                Pair playerConfig = (Pair) playerTypeMap.get(providerId);
                boolean isExternal = playerConfig != null && ((Number) playerConfig.getFirst()).intValue() == 4;
                if (isExternal || AppSettings.playerTypeSetting.getInt() == 4) {
                    openExternalPlayer = true;
                }
            }

            if (openExternalPlayer) {
                WorkerPool.scheduleWithDefaultDelay(new ResolveStreamAction(activity, channel, show, mode == 0));
                // Only the external path finishes the activity here; the internal path passes
                // finish on to StartPlayerRunnable.
                if (finish) activity.finish();
            } else {
                long delayMs = -1L;
                StartPlayerRunnable launcher = new StartPlayerRunnable(activity, mode, channel, show, tag, shift, playFlags, params, finish);
                if (delayMs <= 0L) {
                    // The start is posted to the main handler rather than run inline.
                    AppConfig.mainHandler.getValue().post(launcher);
                } else {
                    AppConfig.mainHandler.getValue().postDelayed(launcher, delayMs);
                }
            }
        }
    }

    /**
     * Wraps the player activity's surface holder and subtitle views; surfaces are held by weak
     * reference and recreated on demand once collected.
     */
    public static final class PlayerSurfaces {

        public WeakReference<SurfaceView> mainSurface;
        public WeakReference<SurfaceView> backupSurface;
        public WeakReference<SurfaceView> overlaySurface;
        public VideoView videoView;
        public View placeholderView;
        public final Activity activity;
        public final FrameLayout holder;
        public final SubtitleView subtitles;
        public final TextView sysSubtitles;

        public PlayerSurfaces(PlayerActivity activity) {
            this.activity = activity;
            this.holder = (FrameLayout) activity.findViewById(R.id.player_surface_holder);
            this.subtitles = (SubtitleView) activity.findViewById(R.id.video_exo_subtitles);
            this.sysSubtitles = (TextView) activity.findViewById(R.id.video_sys_subtitles);
            // ORing with 0xff000000 makes the foreground colour fully opaque for the caption
            // style.
            int fgColor = (int) (BitmapCache.resolveColor(activity, R.attr.fg_normal) | 0xff000000L);
            int bgColor = AppSettings.useDarkTheme.get(true) ? 1610612736 : BitmapCache.resolveColor(activity, R.attr.bg_dark);
            Typeface typeface = ResourcesCompat.getFont(activity, R.font.clear);
            this.subtitles.setStyle(new CaptionStyleCompat(fgColor, bgColor, 0, 1, -16777216, typeface));
        }

        /**
         * Returns the main surface while its weak reference still holds it. Otherwise it adds a
         * new SurfaceView to the holder, filling it (-1 is MATCH_PARENT) and centred (gravity 17),
         * and remembers that view.
         */
        public final SurfaceView getOrCreateSurface() {
            Reference ref = this.mainSurface;
            if (ref != null) {
                SurfaceView view = (SurfaceView) ref.get();
                if (view != null) {
                    return view;
                }
            }
            SurfaceView view = new SurfaceView(this.activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.gravity = 17;
            this.holder.addView(view, params);
            this.mainSurface = new WeakReference<>(view);
            return view;
        }

        /**
         * Detaches the backup and overlay surfaces from the holder if they are still alive and
         * clears both references; the main surface is kept.
         */
        public final void removeExtraSurfaces() {
            Reference ref = this.backupSurface;
            ViewGroup holder = this.holder;
            if (ref != null) {
                SurfaceView backupView = (SurfaceView) ref.get();
                if (backupView != null) {
                    holder.removeView(backupView);
                }
            }
            this.backupSurface = null;
            ref = this.overlaySurface;
            if (ref != null) {
                SurfaceView overlayView = (SurfaceView) ref.get();
                if (overlayView != null) {
                    holder.removeView(overlayView);
                }
            }
            this.overlaySurface = null;
        }
    }
}
