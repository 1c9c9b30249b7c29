/*
 * Drives video-on-demand playback for the player activity: it holds the ExoPlayer instance, the
 * views found in the activity layout, and the VodInfo built from the launch intent. PlayerViews
 * wires the seek, brightness and volume bars to callback objects that write back into this
 * controller's seeking flag and player. startPlayback loads the intent URL into the player.
 * ProgressTicker reposts itself each second on playbackHelper to move the seek bar, hide the HUD,
 * and refresh stream statistics and the clock. info must be set before PlayerViews is built,
 * because its constructor reads the title and description.
 */
package studio.daldefen.ottnavigator;

import android.view.ViewGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import strings.LookupStrings;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.actions3.ClickAction;
import app.actions3.ClickHandler;
import app.actions3.NoOpConsumer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import app.catalog.TimeWindow;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.ramotion.fluidslider.FluidSlider;

import app.core.AppConfig;
import app.actions.ActionRunner;
import app.actions.EventBus;
import app.actions.HistoryStore;
import data.VolumeStore;
import app.actions.VodBrowser;
import app.actions.WorkerPool;

import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.player.ui.ResizeModes;
import app.lifecycle.PauseAwareHandler;
import app.grid.Cache;
import app.media.MediaSourceFactory;
import app.media.PlayerFactory;
import app.solravio.VodItem;
import playback.ActivityRegistry;
import rows.RowPresenter;
import app.playlist2.CastManager;
import app.playlist2.EventLogger;
import settings.AppSettings;
import status.StatusFormatter;

import studio.daldefen.ottnavigator.ui.CastProxy;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

import app.util.StringUtils;
import app.actions4.BitmapCache;
import util.DeviceInfo;
import app.actions4.DateUtils;

import wl.dair.iptv.R;

public final class VodPlayController {

    /**
     * Owning activity, used for view lookups, intent extras, system services, the track dialog and
     * statistics updates.
     */
    public final VodPlayActivity activity;
    public final VodPlayMenus menuItems;

    public VodPlayController(VodPlayActivity activity) {
        this.activity = activity;
        menuItems = new VodPlayMenus(activity, this);
    }

    /**
     * Read through getViews by the menu, ticker and layout code; this class never assigns it.
     */
    public PlayerViews views;

    /**
     * Null-checked before each method call made on it here; with no player, playback steps are
     * skipped and the position reads as 0.
     */
    public SimpleExoPlayer player;
    public ActivityRegistry.StatsSnapshot lastStats;
    /**
     * Handler on which ProgressTicker reposts itself every 1000 ms.
     */
    public PauseAwareHandler playbackHelper;
    /**
     * Track selector passed to PlayerFactory for track counts and the track dialog; selectTrack
     * shows nothing while it is null.
     */
    public DefaultTrackSelector streamSource;
    public TimeWindow statsCollector;
    /**
     * Surface and video sizes plus pixel aspect factors; updateVideoLayout turns them into the
     * displayed aspect, and the surface size also feeds the quality text.
     */
    public int surfaceWidth, surfaceHeight, videoWidth, videoHeight, pixelWidthRatio, pixelHeightRatio;
    /**
     * Reset to the current URL with position 0 on each startPlayback.
     */
    public Pair<String, Integer> titleAndPosition;
    /**
     * Adjusted clock time (system time plus AppConfig.timeOffset), written by AutoNextProbe when a
     * saved position over 30 seconds is found.
     */
    public long lastActivityTime = 0;
    /**
     * Read once when the controller is created; updateVideoLayout passes it to ResizeModes.apply.
     */
    public int scaleMode = AppSettings.Companion.parseInt(AppSettings.SCALE_MODE.getString(true));
    /**
     * True while the user drags the seek bar; SeekStartListener sets it, SeekEndListener clears
     * it, and ProgressTicker checks it so it does not overwrite the dragged position.
     */
    public boolean seeking;
    /**
     * Adjusted clock time of the last showControls call; ProgressTicker hides the HUD once more
     * than 5000 ms have passed since then.
     */
    public long controlsHideAt;

    /**
     * Screen size is measured on first use and then cached; both values are boxed as Double, which
     * updateVideoLayout reads back through Number.
     */
    public final Lazy screenWidth = LazyKt.lazy(new Function0<Object>() {
        @Override
        public final Object invoke() {
            return (double) ((Number) BitmapCache.getScreenSize(VodPlayController.this.activity).getFirst()).intValue();
        }
    }), screenHeight = LazyKt.lazy(new Function0<Object>() {
        @Override
        public final Object invoke() {
            return (double) ((Number) BitmapCache.getScreenSize(VodPlayController.this.activity).getSecond()).intValue();
        }
    });

    /**
     * Leanback presenter for player-menu rows; showMenu creates a fresh one each time the menu
     * opens.
     */
    public final class MenuAdapter extends Presenter {
        public Cache<VodPlayMenus.MenuItem> listAdapter;

        public MenuAdapter() {
        }

        @Override
        public final void onBindViewHolder(Presenter.ViewHolder holder0, Object item0) {
            VodPlayMenus.MenuItem item = (VodPlayMenus.MenuItem) item0;
            // The flag is cleared as well as set because row holders are reused; without the
            // clear, a row could keep the strike-through of an item bound to it earlier.
            RowPresenter.ViewHolder holder = (RowPresenter.ViewHolder) holder0;
            // strike through items that need access the user does not have
            if (!App2.AppContextHolder.get().hasAccess() && item.toggle)
                holder.title.setPaintFlags(holder.title.getPaintFlags() | 16);
            else
                holder.title.setPaintFlags(holder.title.getPaintFlags() & ~16);

            // Icon and label are functions evaluated at each bind, so a rebind after refresh shows
            // their current values.
            holder.icon.setIcon(item.icon.invoke());
            holder.title.setText(item.label.invoke());

            // A new listener replaces the one from this reused row's previous binding.
            holder.root.setOnClickListener(new ClickAction(item, VodPlayController.this, this, 0));
        }

        /**
         * Nothing to release; the click listener is replaced on the next bind.
         */
        @Override
        public final void onUnbindViewHolder(Presenter.ViewHolder holder) {

        }

        @Override
        public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // Relies on the controller's inflater field being set before the menu is shown.
            View view = inflater.inflate(R.layout.player_menu_item_row, parent, false);
            if (AppSettings.GLASS_BACKGROUND.getBoolean(true))
                view.findViewById(R.id.menu_item_holder).setBackgroundResource(R.drawable.item_bg_selector_glass);
            // Rows take focus even in touch mode so the grid can move focus between them.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setClickable(true);
            return new RowPresenter.ViewHolder(view);
        }
    }

    /**
     * Looks up the player layout's views once and wires their listeners; the two tokens count fade
     * requests for the brightness and volume bars.
     */
    public final class PlayerViews {

        public final boolean isTv;
        /**
         * Incremented by each fadeOut call for the brightness bar; volumeToken does the same for
         * the volume bar.
         */
        public final AtomicInteger brightnessToken = new AtomicInteger(1);
        public final AtomicInteger volumeToken = new AtomicInteger(1);

        public final FrameLayout playerHolder;
        public final SurfaceView surfaceView;
        public final SubtitleView subtitles;
        public final View hudLayer;
        public final TextView titleView;
        public final TextView descView;
        public final FluidSlider seekBar;
        public final BaseGridView menu;
        public final TextView timeOverlay;
        public final FrameLayout topLayer;
        public final TextView qualityText;
        public final VerticalSeekBar brightnessBar;
        public final VerticalSeekBar volumeBar;

        /**
         * Copies title and description from info into the HUD and blanks the quality text until
         * ProgressTicker fills it on its first playing tick.
         */
        public final void bindTitles() {
            final VodInfo info = getInfo();

            titleView.setText(info.title);

            qualityText.setText("");

            descView.setText(StringUtils.clean(info.desc));
        }

        public PlayerViews() {
            final VodPlayActivity a = activity;

            playerHolder = a.findViewById(R.id.vod_play_holder);
            surfaceView = a.findViewById(R.id.vod_play_surface);
            subtitles = a.findViewById(R.id.vod_play_subtitles);
            hudLayer = a.findViewById(R.id.vod_play_hud_layer);
            titleView = a.findViewById(R.id.vod_play_title);
            descView = a.findViewById(R.id.vod_play_desc);
            seekBar = a.findViewById(R.id.vod_play_seek_bar);
            menu = a.findViewById(R.id.vod_play_menu);
            CastProxy castProxy = a.findViewById(R.id.btn_send_chrome_cast);
            timeOverlay = a.findViewById(R.id.current_time_overlay);
            topLayer = a.findViewById(R.id.screen_top_layer);
            qualityText = a.findViewById(R.id.stream_quality_text);
            brightnessBar = a.findViewById(R.id.seek_bar_brightness);
            volumeBar = a.findViewById(R.id.seek_bar_volume);
            isTv = AppSettings.TV_MODE.getBoolean(true);

            bindTitles();

            // The bar starts invisible; its 0..255 range matches the system screen_brightness
            // setting it is loaded from.
            brightnessBar.setAlpha(0);
            brightnessBar.setMax(255);
            ContentResolver contentResolver = App2.instance.getContentResolver();
            int brightness = 0;
            try {
                brightness = Settings.System.getInt(contentResolver, "screen_brightness");
            } catch (Exception e) {
                // brightness not readable, start from 0
            }
            brightnessBar.setProgress(brightness);
            brightnessBar.setListener(new VodBrightnessListener(this, VodPlayController.this));
            // Alpha is reset to 0 after the listener is attached, so the bar stays invisible until
            // a fadeOut shows it.
            brightnessBar.setAlpha(0);
            int maxVol;
            // TV mode uses the app's own 0..100 volume from VolumeStore. Otherwise the bar follows
            // the device music stream: its maximum comes from AudioManager and its current level
            // is synced on a worker.
            if (isTv) {
                maxVol = 100;
                volumeBar.setProgress(VolumeStore.getVolume());
            } else {
                AudioManager audioManager = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);

                WorkerPool.scheduleWithDefaultDelay(new SyncVolumeBarAction(audioManager, this));

                maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            }
            volumeBar.setMax(maxVol);
            volumeBar.setListener(new VodVolumeListener(this, VodPlayController.this));

            // Not focusable, so remote navigation skips the seek bar; touch drags drive it through
            // the three listeners below.
            seekBar.setFocusable(false);
            seekBar.setPositionListener(new SeekBubbleUpdater(VodPlayController.this, this));
            seekBar.setBeginTrackingListener(new SeekStartListener(VodPlayController.this));
            seekBar.setEndTrackingListener(new SeekEndListener(VodPlayController.this, this));

            a.findViewById(R.id.click_catcher).setOnClickListener(new ClickHandler(0, VodPlayController.this));

            ResizeModes.styleOverlay(timeOverlay, AppSettings.CLOCK_OVERLAY_STYLE.getValue());

            // The cast button is hidden on TV or without Google Play services; castProxy is
            // null-checked because the lookup may find no such view.
            if (AppFlags.isTv || !DeviceInfo.hasPlayServices(null)) {
                if (castProxy != null) {
                    castProxy.setVisibility(View.GONE);
                }
            } else {
                CastManager.bindButton(a, castProxy);
            }
        }

        /**
         * Shows the bar fully, then fades it out over one second. Each call takes a new token
         * value, and the end callback hides the bar only if the token is unchanged. So an older
         * animation cannot hide a bar a later call has shown again. Example: call A gets 2, call B
         * gets 3 before A ends; A's end sees 3, not 2, and leaves alpha alone.
         */
        public static void fadeOut(final VerticalSeekBar view, final AtomicInteger token) {
            final int current = token.incrementAndGet();
            view.clearAnimation();
            // Alpha must be 1 because an AlphaAnimation only scales what is drawn; with the view's
            // own alpha still 0 from hiding, nothing would appear.
            view.setAlpha(1);
            Animation anim = new AlphaAnimation(1f, 0f);
            anim.setDuration(1000);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // only hide if no newer fade was started meanwhile
                    if (token.get() == current) {
                        view.setAlpha(0);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationStart(Animation animation) {}
            });

            view.startAnimation(anim);
        }
    }

    /**
     * Playback details taken from the launching intent, plus the catalogue item when one can be
     * matched; hasAccess is read once, at construction.
     */
    public final class VodInfo {
        public boolean hasAccess = App2.AppContextHolder.get().hasAccess();
        public String title, desc, url;
        public final String userAgent, referer;
        public long duration;
        public VodItem item;
        /**
         * Whether the next episode starts when this item ends (toggled from the player menu).
         */
        public boolean autoStartNext;

        public VodInfo() {
            Activity a = activity;
            // Each string extra becomes null when the activity has no intent.
            title = a.getIntent() != null ? a.getIntent().getStringExtra("vod_title") : null;
            desc = a.getIntent() != null ? a.getIntent().getStringExtra("vod_desc") : null;
            url = a.getIntent() != null ? a.getIntent().getStringExtra("vod_url") : null;
            userAgent = a.getIntent() != null ? a.getIntent().getStringExtra("vod_ua") : null;
            referer = a.getIntent() != null ? a.getIntent().getStringExtra("vod_ref") : null;

            String nameExtra = a.getIntent() != null ? a.getIntent().getStringExtra("vod_name") : null;
            // A missing name becomes an empty string so it can be compared with the catalogue
            // item's name.
            final String name = nameExtra != null ? nameExtra : "";
            // With an intent present, a missing season or episode reads as 0; both are null only
            // without an intent.
            Integer season = a.getIntent() != null ? a.getIntent().getIntExtra("vod_season", 0) : null;
            Integer episode = a.getIntent() != null ? a.getIntent().getIntExtra("vod_ep", 0) : null;
            String epName = a.getIntent() != null ? a.getIntent().getStringExtra("vod_ep_name") : null;

            VodItem existingItem = null;
            // The item behind parentRef is reused only if season, episode, name and episode title
            // all match; e.g. season 2 episode 5 with a different episode title is rejected, and
            // the search below runs instead.
            Reference parentRef = WorkerPool.hiddenChannels.parentRef;
            if (parentRef != null) {
                VodItem parentItem = (VodItem) parentRef.get();
                if (parentItem != null) {
                    boolean match = season != null && parentItem.info.season == season.intValue()
                            && episode != null && parentItem.info.episode == episode.intValue()
                            && Intrinsics.areEqual(parentItem.info.name, name)
                            && Intrinsics.areEqual(parentItem.info.episodeTitle, epName);
                    if (match) {
                        existingItem = parentItem;
                    }
                }
            }
            item = existingItem;

            // With no match, a worker walks the hidden channels' root group with
            // FindMatchingItemHandler; until item is set, code reading it must handle null.
            if (existingItem == null) {
                WorkerPool.scheduleWithDefaultDelay(new Function0<Object>() {
                    @Override
                    public final Object invoke() {
                        VodBrowser.forEachNode(WorkerPool.hiddenChannels.rootGroup.children, true,
                                new FindMatchingItemHandler(VodInfo.this, name, season, episode, epName));
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * True only when the player exists, is in ExoPlayer's ready state (3) and is set to play when
     * ready; buffering, ended or paused all give false.
     */
    private boolean isPlaying() {
        if (player != null) {
            if (player.getPlaybackState() == 3) {
                if (player != null && player.getPlayWhenReady()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the position relative to the current period: the player position minus the period's
     * offset in its window, converted from microseconds. Example: 65000 ms with an offset of
     * 5000000 us gives 60000 ms. Without a player it returns 0; with an empty timeline it returns
     * the raw position.
     */
    private long getPlaybackPosition(SimpleExoPlayer player) {
        long position = player != null ? player.getCurrentPosition() : 0;
        Timeline.Period period = new Timeline.Period();

        Timeline timeline = player != null ? player.getCurrentTimeline() : null;
        Integer windowIndex = player != null ? player.getCurrentWindowIndex() : null;
        if (timeline != null && !timeline.isEmpty() && windowIndex != null) {
            Timeline.Period windowPeriod = timeline.getPeriod(windowIndex, period, false);
            long windowDefaultStartPosition = C.usToMs(windowPeriod.getPositionInWindowUs());
            return position - windowDefaultStartPosition;
        }

        return position;
    }

    public final long getPlaybackPosition() {
        return getPlaybackPosition(player);
    }

    /**
     * Runnable that refreshes the playback UI once a second; once posted, it keeps itself going on
     * playbackHelper.
     */
    public final class ProgressTicker implements Runnable {
        /**
         * Counts only ticks taken while isPlaying is true, so paused or buffering seconds do not
         * advance it.
         */
        public int ticks;

        @Override
        public final void run() {
            try {
                if (!seeking) {
                    // Math.max(1, duration) avoids dividing by zero before the duration is known;
                    // e.g. 30000 ms of 120000 gives 0.25.
                    views.seekBar.setPosition((float) getPlaybackPosition() / Math.max(1, getInfo().duration));
                }

                // Hides the HUD 5 s after the last showControls, but never while the menu is
                // visible; e.g. shown at t=1000 ms, it is hidden by the first tick after t=6000.
                if (views.hudLayer.getVisibility() == View.VISIBLE && controlsHideAt + 5000 < System.currentTimeMillis() + AppConfig.timeOffset) {
                    if (views.menu.getVisibility() != View.VISIBLE) {
                        views.hudLayer.setVisibility(View.GONE);
                    }
                }

                if (isPlaying()) {
                    ticks++;

                    Format videoFormat = player != null ? player.getVideoFormat() : null;
                    // The frame rate falls back to MediaSourceFactory.playbackSpeed when the
                    // format is absent or reports 1 fps or less; the item key is empty without an
                    // item.
                    lastStats = ActivityRegistry.update(
                            activity, lastStats, pixelWidthRatio, pixelHeightRatio,
                            videoFormat != null && videoFormat.frameRate > 1f ? (double) videoFormat.frameRate : MediaSourceFactory.playbackSpeed,
                            getInfo().item != null ? getInfo().item.key() : ""
                    );

                    // The quality text is rebuilt on the first playing tick and on every 60th
                    // after it (ticks 1, 60, 120, ...), so it appears promptly and then refreshes
                    // about once a minute of playback.
                    if (((ticks % 60) == 0) || (ticks == 1)) {
                        Format format = player != null ? player.getVideoFormat() : null;
                        Format audioFormat = player != null ? player.getAudioFormat() : null;
                        int videoTracks = PlayerFactory.getTracks(player, streamSource, 2).size();
                        int audioTracks = PlayerFactory.getTracks(player, streamSource, 1).size();
                        int textTracks = PlayerFactory.getTracks(player, streamSource, 3).size();

                        StatusFormatter formatter = new StatusFormatter(
                                new Pair<>(surfaceWidth, surfaceHeight),
                                format != null ? Integer.valueOf(format.bitrate) : null,
                                format != null ? Double.valueOf(format.frameRate) : null,
                                audioFormat != null ? audioFormat.channelCount : null,
                                audioTracks,
                                videoTracks,
                                textTracks,
                                384
                        );

                        views.qualityText.setText(formatter.format(activity));
                    }

                    // On every 60th tick, but not on tick 1, each history listener is notified
                    // through PlaybackTitleUpdate and an event is logged.
                    if ((ticks % 60) == 0) {
                        EventBus.dispatch(new PlaybackTitleUpdate(VodPlayController.this));
                        EventLogger.logEvent(LookupStrings.get(-244736159354111L));
                    }
                }

                // The clock text is computed only while the overlay is shown; with seconds it
                // converts to local time and uses the 12- or 24-hour seconds formatter.
                if (views.timeOverlay.getVisibility() == View.VISIBLE) {
                    String time;
                    if (AppSettings.CLOCK_SHOW_SECONDS.getBoolean(true)) {
                        long displayTime = DateUtils.toLocalMillis(System.currentTimeMillis() + AppConfig.timeOffset);
                        time = ((SimpleDateFormat) (DateUtils.use12HourClock ? DateUtils.secondsFormat12 : DateUtils.secondsFormat24).get())
                                .format(Long.valueOf(displayTime));
                    } else {
                        time = DateUtils.formatTime(System.currentTimeMillis() + AppConfig.timeOffset);
                    }
                    views.timeOverlay.setText(time);
                }

            } catch (Exception e) {
                AppConfig.logError(null, e);
            }

            // The repost sits outside the try, so a tick that throws is logged and the next tick
            // still runs.
            Handler handler = playbackHelper;
            handler.postDelayed(this, 1000);
        }
    }

    /**
     * Computes the video's display aspect from its pixel size and aspect factors: 1920x1080 with
     * factors 1 and 1 gives about 1.78. It passes this, with the surface size, cached screen size
     * and scaleMode, to ResizeModes.apply to size the surface and holder. Because the division is
     * in double, a zero height gives infinity or NaN rather than an exception.
     */
    public final void updateVideoLayout() {
        ResizeModes.apply(
                surfaceWidth, surfaceHeight, pixelWidthRatio, pixelHeightRatio,
                (double) (videoWidth * pixelWidthRatio) / (videoHeight * pixelHeightRatio),
                ((Number) screenWidth.getValue()).doubleValue(), ((Number) screenHeight.getValue()).doubleValue(), scaleMode, null,
                getViews().surfaceView, getViews().playerHolder
        );
    }

    /**
     * Starts the intent URL from position 0. With a known item, it first records the open in
     * history, notifies each EventBus listener on a worker and passes the item to CastManager.
     * Without an item, those steps and the resume probe are skipped. The user agent and referer
     * come from the item's "ua" and "ref" headers when present, otherwise from the intent extras.
     */
    public final void startPlayback(boolean allowInsideLogin) {
        titleAndPosition = new Pair<>(getInfo().url, 0);

        VodItem item = getInfo().item;

        if (item != null) {
            HistoryStore.reportOpen$default(null, null, item, 3);
            for (final EventBus.HistoryEntry e : EventBus.listeners) {
                WorkerPool.scheduleWithDefaultDelay(new ActionRunner(e, item));
            }

            CastManager.playVodItem(item, getInfo().url, true);
        }

        if (player != null) {
            player.setMediaSource(MediaSourceFactory.createSource(
                    activity, getInfo().url, PlayerFactory.StreamType.AUTO, null,
                    getInfo().item != null && getInfo().item.headers != null && getInfo().item.headers.get("ua") != null ?
                            getInfo().item.headers.get("ua") : getInfo().userAgent,
                    getInfo().item != null && getInfo().item.headers != null && getInfo().item.headers.get("ref") != null ?
                            getInfo().item.headers.get("ref") : getInfo().referer,
                    getInfo().item, null, 136)
            );
        }
        // prepare and play are each null-checked; with no player, nothing is loaded or started.
        if (player != null) {
            player.prepare();
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }

        // allowInsideLogin gates the AutoNextProbe, which looks up a saved position on a worker.
        if (allowInsideLogin) {
            VodItem vodItem = getInfo().item;
            if (vodItem != null) {
                WorkerPool.scheduleWithDefaultDelay(new AutoNextProbe(vodItem, this));
            }
        }
    }

    /**
     * Switches to another item. Unless resetPlayPosition is true, the current position is saved
     * first, while getInfo().item still refers to the old item. The switch itself runs in
     * AutoNextPlayTask on a worker, with forcePicker passed on as its autoplay flag.
     */
    public final void playVod(VodItem vodItem, boolean resetPlayPosition, boolean forcePicker) {
        if (!resetPlayPosition) {
            saveWatchProgress(this);
        }

        // Logged only when the new item differs from the current one.
        if (!Intrinsics.areEqual(getInfo().item, vodItem)) {
            EventLogger.logEvent("vod_auto_next");
        }

        WorkerPool.scheduleWithDefaultDelay(new AutoNextPlayTask(vodItem, this, forcePicker));
    }

    /**
     * Logs the request, then opens the track dialog for the given mapping only if a selector
     * exists and has selectable tracks for it; otherwise nothing is shown.
     */
    public static void selectTrack(VodPlayController playCtrl, int mapping) {
        String packageId = "player";
        String label = "track";
        EventLogger.logPair(packageId, label);

        DefaultTrackSelector source = playCtrl.streamSource;
        if (source != null) {
            PlayerFactory.TrackSelectionLauncher l = new PlayerFactory.TrackSelectionLauncher(source, mapping);
            if (l.hasSelectableTracks()) {
                l.showTrackDialog(playCtrl.activity, NoOpConsumer.INSTANCE);
            }
        }
    }

    /**
     * Positions are truncated to whole seconds and saved only from 30 s up: 29999 ms gives 29 and
     * is skipped, 30000 ms gives 30 and is submitted. Nothing is saved when there is no catalogue
     * item.
     */
    public static void saveWatchProgress(VodPlayController playCtrl) {
        VodItem vodItem = playCtrl.getInfo().item;
        if (vodItem != null) {
            long positionMs = playCtrl.getPlaybackPosition();
            int positionSec = (int) (positionMs / 1000L);
            if (positionSec < 30) {
                // too short to remember
            } else {
                HistoryStore.submitHistoryTask(vodItem, null, null, positionSec, 6);
            }
        }
    }

    /**
     * Builds a new adapter on every call. It keeps the fixed item order, but only items whose
     * visible returns true are shown.
     */
    public static void showMenu(VodPlayController playCtrl) {
        // This also resets the HUD hide timer, and while the menu is visible ProgressTicker keeps
        // the HUD up.
        playCtrl.showControls(false);

        MenuAdapter adapter = playCtrl.new MenuAdapter();
        Cache<VodPlayMenus.MenuItem> listAdapter = new Cache<VodPlayMenus.MenuItem>(
                playCtrl.getViews().menu, adapter, null, null, null, null, false, null, 0, 0, 3964);
        // The presenter keeps a reference to the list it feeds.
        adapter.listAdapter = listAdapter;

        VodPlayMenus menus = playCtrl.menuItems;
        // Seven candidates; visible is evaluated only here, so each item's visibility stays fixed
        // until the menu is reopened.
        Iterable items = CollectionsKt.listOf(new VodPlayMenus.MenuItem[]{
                menus.new PauseItem(), menus.new ResizeModeItem(), menus.new AutoNextItem(), menus.new MediaTracksItem(),
                menus.new PlaybackParamsItem(), menus.new CodecSwitchItem(), menus.new SearchItem()
        });
        ArrayList<VodPlayMenus.MenuItem> result = new ArrayList<>();
        for (Object element : items) {
            if (((VodPlayMenus.MenuItem) element).visible.invoke().booleanValue()) {
                result.add((VodPlayMenus.MenuItem) element);
            }
        }
        listAdapter.setItems(result);
        playCtrl.getViews().menu.setVisibility(View.VISIBLE);
        listAdapter.refresh(null, null);
        // Focus is requested after the rows are set, so the grid has a row to give it to.
        playCtrl.getViews().menu.requestFocus();
    }

    /**
     * The hide timer is reset even when the method returns early, so calling with true while the
     * HUD is up only extends its display by another 5 s.
     */
    public final void showControls(boolean ifInvisibleOnly) {
        controlsHideAt = System.currentTimeMillis() + AppConfig.timeOffset;
        if (ifInvisibleOnly && getViews().hudLayer.getVisibility() == View.VISIBLE) {
            return;
        }
        getViews().hudLayer.setVisibility(View.VISIBLE);
    }

    /**
     * Must be assigned before PlayerViews is created and before startPlayback; getInfo returns it
     * unchanged.
     */
    public VodInfo info;

    public final VodInfo getInfo() {
        VodInfo ret = info;
        return ret != null ? ret : null;
    }

    public final PlayerViews getViews() {
        PlayerViews ret = views;
        return ret != null ? ret : null;
    }

    /**
     * Used by MenuAdapter to inflate menu rows; it must be set before showMenu runs.
     */
    public LayoutInflater inflater;
}
