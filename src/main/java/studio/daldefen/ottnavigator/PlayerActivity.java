/*
 * Hosts full-screen playback. onCreate finds the channel named by the "channel" intent extra,
 * builds a PlaybackState shared by the HUD, overlay, quick-switch view, key handler and HUD
 * updater, creates the first CodecPlayer and wires the touch, volume and brightness controls.
 * Switches go through playChannelDefaults, which masks arguments and calls tuneChannel, whose
 * ChannelTuneTask replaces the player field. Outside multi-window and picture-in-picture,
 * lifecycle callbacks record the watched position, stop or restart the player and pause the
 * handler that runs HUD updates and ticks. Key, scroll, back and seek input is routed to helpers
 * or turned into new switches.
 */
package studio.daldefen.ottnavigator;

import com.facebook.datasource.RetainingDataSourceSupplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import com.facebook.imagepipeline.request.ImageRequest;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;
import strings.LookupStrings;
import android.annotation.SuppressLint;
import android.app.PictureInPictureParams;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import app.catalog.Channel;
import app.catalog.Programme;
import app.catalog.TimeWindow;
import app.actions2.MultiClickAction;
import a5.StringUtils;
import app.core.AppConfig;
import app.core.HttpRequest;
import app.actions.ChannelRepository;
import app.actions.EpgLoader;
import app.actions.EventBus;
import app.actions.StartupHelper;
import data.VolumeStore;
import app.actions.WorkerPool;
import app.epg.CacheEntry;
import listeners.SeekBarCallback;
import app.player.ui.PlayerGestureListener;
import app.player.ui.PlayerLayerTouchListener;
import app.player.ui.VolumeSeekUpdater;
import playback.ActionScheduler;
import playback.ActivityRegistry;
import playback.ChannelSortHelper;
import playback.HudUpdater;
import playback.PlaybackErrorHandler;
import playback.PlaybackState;
import playback.PlayerTicker;
import app.playlist2.CastManager;
import app.playlist2.CodecPlayer;
import app.playlist2.EventLogger;
import app.playlist2.PlaylistManager;
import app.playlist2.ProviderBase;
import app.playlist2.VolumeSeekListener;
import app.player.BasePlayer;
import app.lifecycle.BaseActivity;
import app.lifecycle.BreadInfo;
import app.lifecycle.NightModeOverlay;
import app.lifecycle.PauseAwareHandler;
import app.lifecycle.PipManager;
import settings.AppSettings;
import settings.ExitPolicy;

import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.HudInfoView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import studio.daldefen.ottnavigator.ui.widget.VerticalSeekBar;

import app.actions3.NameGenerator;
import app.actions3.ShowPlayerViewRunnable;
import app.timeshift.TimeshiftPlayer;
import app.actions4.BitmapCache;
import app.actions4.ChannelListUpdater;
import app.actions4.DeviceUtils;
import app.actions4.Menus;
import util.RemoteStrings;

import wl.dair.iptv.R;

public final class PlayerActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    /**
     * Start of the auto-stop count; set in onCreate and by every resetHudTimers call, which also
     * clears the three autoStopWarned flags.
     */
    public long autoStopStartTime;
    /**
     * Stamp that the info hint timeout counts from. onBackPressed treats the HUD as still in use
     * while this plus the hudTimeout setting in seconds has not passed, and 0 marks the hint as
     * expired.
     */
    public long hintHideAt;
    /**
     * Built once in onCreate and passed to the HUD, overlay, quick-switch view, key handler,
     * HudUpdater and PipManager, so all of them read the same session.
     */
    public PlaybackState playbackSession;
    /**
     * Replaced by ChannelTuneTask on each switch; volatile, so a read on any thread sees the
     * latest instance.
     */
    public volatile CodecPlayer player;
    public PlayerLayerOverlayView overlayLayer;
    public ChannelInfoQuickSwitchView quickSwitchView;
    public PlayerHud hud;
    public View blackEffectView;
    public FrameLayout topLayer;
    public long hudInfoHideAt;
    /**
     * Cleared together by resetHudTimers, so each auto-stop warning can show again.
     */
    public boolean autoStopWarned5;
    public boolean autoStopWarned10;
    public boolean autoStopWarned1;
    /**
     * Set to null by logStreamSwitch whenever a new stream is about to open.
     */
    public volatile TimeWindow currentStream;
    public ChannelSortHelper keyHandler;
    public HudUpdater gestureController;
    public int pendingMode;
    public long lastActionAt;
    public ActionScheduler stateReporter;
    /**
     * Stamps for onBackPressed's two double-press checks; a second press within 2000 ms of the
     * stamp passes that check.
     */
    public long backPressAt;
    public long exitPressAt;
    /**
     * True from construction until onCreate finds its channel. While it is true,
     * onConfigurationChanged and onNewIntent do nothing, which also covers an activity that
     * finished because its channel was unknown.
     */
    public boolean configReady;
    /**
     * Each lazy creates its value on the first getValue(), not in the constructor. effectView
     * needs the layout set by setContentView and channelPreview needs playbackSession, so neither
     * may be read before onCreate reaches those steps.
     */
    public final Lazy hudHandler;
    public final Lazy effectView;
    public final Lazy registry;
    public final Lazy channelPreview;

    public PlayerActivity() {
        Lazy registryHandles;

        final class PauseHandlerSupplier extends Lambda implements Function0 {
            public PauseHandlerSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PauseAwareHandler(PlayerActivity.this);
            }
        }

        // hudHandler holds the PauseAwareHandler on which HUD updates, PlayerTicker and
        // quick-switch tasks are posted.
        registryHandles = LazyKt.lazy(new PauseHandlerSupplier());
        this.hudHandler = registryHandles;
        final class GrainViewSupplier extends Lambda implements Function0 {
            public GrainViewSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (SimpleDraweeView) PlayerActivity.this.findViewById(R.id.effect_grain);
            }
        }

        registryHandles = LazyKt.lazy(new GrainViewSupplier());
        this.effectView = registryHandles;
        // RegistryFactory is shared, but each activity's Lazy calls it once and keeps its own
        // supplier.
        registryHandles = LazyKt.lazy(RegistryFactory.sharedFactory);
        this.registry = registryHandles;

        final class PipManagerSupplier extends Lambda implements Function0 {
            public PipManagerSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PipManager(PlayerActivity.this, PlayerActivity.this.getPlaybackSession());
            }
        }

        registryHandles = LazyKt.lazy(new PipManagerSupplier());
        this.channelPreview = registryHandles;
        this.configReady = true;
    }

    @SuppressLint("RtlHardcoded")
    public static int parseGravity(String playerPosName) {
        int gravity;
        // Switching on String.hashCode() and then checking equals() guards against collisions; for
        // example "bl" hashes to 98 * 31 + 108 = 3146.
        switch (playerPosName.hashCode()) {
            case 98:
                if (!playerPosName.equals("b")) {
                    gravity = 17;
                    return gravity;
                }

                gravity = 81;
                break;
            case 108:
                if (!playerPosName.equals("l")) {
                    gravity = 17;
                    return gravity;
                }

                gravity = 19;
                break;
            case 114:
                if (!playerPosName.equals("r")) {
                    gravity = 17;
                    return gravity;
                }

                gravity = 21;
                break;
            case 116:
                if (!playerPosName.equals("t")) {
                    gravity = 17;
                    return gravity;
                }

                gravity = 49;
                break;
            case 3146:
                if (!playerPosName.equals("bl")) {
                    gravity = 17;
                    return gravity;
                }

                gravity = 83;
                break;
            case 3152:
                if (!playerPosName.equals("br")) {
                    gravity = 17;
                    return gravity;
                }

                gravity = 85;
                break;
            case 3704:
                if (!playerPosName.equals("tl")) {
                    gravity = 17;
                    return gravity;
                }

                gravity = 51;
                break;
            case 3710:
                if (!playerPosName.equals("tr")) {
                    gravity = 17;
                    return gravity;
                }

                gravity = 53;
                break;
            default:
                gravity = 17;
        }

        return gravity;
    }

    /**
     * ChannelTuneTask calls this before updateState, so the session here still holds the outgoing
     * channel, programme and shift. It may show the player view, records where the old stream was
     * left, hides a pending quick switch and logs a "stream" code for the new one.
     */
    public static final void logStreamSwitch(PlayerActivity activity, int mode, Channel channel, Programme programme) {
        activity.getOverlayLayer().showMode(null);
        if (AppSettings.autoResumeEnabled.getBoolean(true)) {
            Lazy handler = AppConfig.mainHandler;
            long delay = -1L;
            ShowPlayerViewRunnable runnable = new ShowPlayerViewRunnable(activity);
            // ShowPlayerViewRunnable runs inline on the main thread; from any other thread it is
            // posted, always without delay since delay is -1.
            if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                runnable.run();
            } else if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(runnable);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(runnable, delay);
            }
        }

        // Nothing is recorded while lastChangeTime is 0, or until StringUtils.secondsToMillis(1) has passed
        // since it.
        if (activity.getPlaybackSession().lastChangeTime != 0L) {
            Lazy handler = AppConfig.mainHandler;
            long lastChange = activity.getPlaybackSession().lastChangeTime;
            if (StringUtils.secondsToMillis(Integer.valueOf(1)) + lastChange < System.currentTimeMillis() + AppConfig.clockOffset) {
                // In mode 1 the recorded position is the player position plus the session's
                // shiftMs; other modes record only the channel.
                if (activity.getPlaybackSession().mode == 1) {
                    CopyOnWriteArrayList<EventBus.Listener> history = EventBus.history;
                    Channel sessionChannel = activity.getPlaybackSession().channel;
                    Programme show = activity.getPlaybackSession().show;
                    long shift = activity.getPlaybackSession().shiftMs;
                    EventBus.recordPlayback(sessionChannel, show, activity.getPlayer().getPositionMs() + shift);
                } else {
                    CopyOnWriteArrayList<EventBus.Listener> history = EventBus.history;
                    EventBus.recordChannel(activity.getPlaybackSession().channel);
                }
            }
        }
        // A quick switch still pending is hidden through scheduleHide(true), and its selection is
        // reset to -1.
        if (activity.getQuickSwitchView().isPending()) {
            activity.getQuickSwitchView().scheduleHide(true);
            activity.getQuickSwitchView().selectedIndex = -1;
        }
        activity.currentStream = null;
        // The code holds the mode, channel name, programme start in seconds and playlist type; for
        // example, mode 0 for a channel named News with no programme and no playlist settings
        // gives "0: News//?".
        StringBuilder builder = new StringBuilder().append(mode).append(": ").append(channel.name).append('/')
                .append(programme != null ? (Object) Long.valueOf(programme.startSec) : "").append('/');
        ProviderBase stream = PlaylistManager.findStream(channel);
        PlaylistManager.PlaylistItem item;
        String type;
        // A missing stream, settings object or type each falls back to "?".
        if (stream == null || (item = stream.getSettings()) == null || (type = item.type) == null) {
            type = "?";
        }
        EventLogger.logCode("stream", builder.append(type).toString());
    }

    /**
     * Bits in defaults override arguments before tuning: 16 clears flags, 32 zeroes offset and 64
     * turns reuse off. Example: 96 (32 | 64) keeps the flags but forces offset 0 and a fresh
     * player, while 64 keeps both flags and offset.
     */
    public static void playChannelDefaults(PlayerActivity activity, int mode, Programme programme, Channel channel, BreadInfo bread, int flags, long offset, boolean reuse, int defaults) {
        if ((defaults & 16) != 0) {
            flags = 0;
        }
        if ((defaults & 32) != 0) {
            offset = 0L;
        }
        if ((defaults & 64) != 0) {
            reuse = false;
        }
        activity.tuneChannel(mode, programme, channel, bread, flags, offset, reuse);
    }

    /**
     * Refreshes and resets the HUD. When started is true, it may call the application's onLaunched
     * and, if any playlist stream is active, clears the session's streams.
     */
    public static final void resetPlayback(PlayerActivity activity, boolean started) {
        HudUpdater updater = activity.gestureController;
        updater.refreshHud(false);
        activity.getHud().reset();
        if (started) {
            // The quietStart setting is read once and cached in StartupHelper.cachedEnabled; later
            // calls use the cached value.
            Boolean cached = StartupHelper.cachedEnabled;
            boolean enabled;
            if (cached != null) {
                enabled = cached;
            } else {
                enabled = AppSettings.quietStart.getBoolean(true);
                StartupHelper.cachedEnabled = enabled;
            }
            if (!enabled) {
                // onLaunched runs only when quietStart is off.
                App2 app = App.instance;
                app.onLaunched();
            }
        }

        if (started) {
            Semaphore semaphore = Menus.semaphore;
            PlaybackState state = activity.getPlaybackSession();
            LookupStrings.get(-224249165352191L);
            // Only when some stream is active: the session's streams are replaced and, if a
            // current programme is known, ChannelListUpdater is scheduled after
            // StringUtils.secondsToMillis(20).
            if (PlaylistManager.anyStreamActive()) {
                state.streams = EmptyList.INSTANCE;
                CacheEntry entry = state.getProgramme(false);
                if (entry != null) {
                    Lazy handler = AppConfig.mainHandler;
                    AppConfig.scheduleDelayed(StringUtils.secondsToMillis(20), new ChannelListUpdater(state, entry));
                }
            }
        }
    }

    /**
     * Every switch in this class reaches this method through playChannelDefaults; the work itself
     * runs in ChannelTuneTask.
     */
    public final void tuneChannel(int mode, Programme programme, Channel channel, BreadInfo bread, int flags, long offset, boolean reuse) {
        Lazy handler = AppConfig.mainHandler;
        long delay = -1L;
        ChannelTuneTask task = new ChannelTuneTask(channel, this, mode, programme, bread, flags, reuse, offset);
        // Run right away on the main thread, otherwise hand over to the main handler.
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            task.run();
        } else if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    /**
     * Enters picture-in-picture at 16:9 only on API 26 or later and only when not already in it.
     * An exception from the platform call is swallowed, leaving the activity as it was.
     */
    public final void enterPip() {
        boolean style = Build.VERSION.SDK_INT >= 26 ? true : false;
        if (style && !this.isInPictureInPictureMode()) {
            PictureInPictureParams.Builder pipRatio = (new PictureInPictureParams.Builder()).setAspectRatio(new Rational(16, 9));
            try {
                this.enterPictureInPictureMode(pipRatio.build());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Key input goes to the key handler only while pendingIds is empty.
     */
    public final boolean isQueueEmpty() {
        return pendingIds.isEmpty();
    }

    /**
     * Back is handled in stages, each of which may return early: screen lock, visible HUD, then
     * two double-press exit checks. Only a press that gets past all of them reaches super.onBackPressed().
     */
    @Override
    public final void onBackPressed() {
        // The session's paused flag is the screen lock, so back only shows the locked message.
        if (this.getPlaybackSession().paused) {
            App2 app = App.instance;
            BitmapCache.showMessage(this, App.AppContextHolder.get().getString(R.string.screen_is_locked), null);
            return;
        }
        // While hintHideAt plus hudTimeout seconds has not passed, the press only zeroes
        // hintHideAt and is consumed. A following press then finds the timer expired and moves on
        // to the exit checks.
        if (this.getHud().getShown()) {
            Lazy handler = AppConfig.mainHandler;
            long hintAt = this.hintHideAt;
            if (!(StringUtils.secondsToMillis(Integer.valueOf(AppSettings.getInt(AppSettings.hudTimeout))) + hintAt < System.currentTimeMillis() + AppConfig.clockOffset)) {
                this.hintHideAt = 0L;
                return;
            }
        }

        App2 app = App.instance;
        // This check applies only in session mode 1 with throttling and doublePressExit on. A
        // press more than 2000 ms after exitPressAt shows the hint, stamps the time and stops, and
        // a press within 2000 ms passes.
        if (App.AppContextHolder.get().shouldThrottle() && AppSettings.doublePressExit.getBoolean(true)) {
            Lazy handler = AppConfig.mainHandler;
            if (this.exitPressAt + 2000 < System.currentTimeMillis() + AppConfig.clockOffset && this.getPlaybackSession().mode == 1) {
                BitmapCache.showMessage(this, App.AppContextHolder.get().getString(R.string.press_back_once_more_to_exit), null);
                this.exitPressAt = System.currentTimeMillis() + AppConfig.clockOffset;
                return;
            }
        }

        boolean exitActive = ExitPolicy.State.active;
        // The same two-press rule applies in every mode when backExitEnabled is set, with its own
        // stamp. In mode 1 with both checks on, presses one and two each stop at a check, and a
        // third press within 2000 ms exits.
        if (AppSettings.backExitEnabled.getBoolean(true)) {
            Lazy handler = AppConfig.mainHandler;
            if (this.backPressAt + 2000 < System.currentTimeMillis() + AppConfig.clockOffset) {
                BitmapCache.showMessage(this, App.AppContextHolder.get().getString(R.string.press_back_once_more_to_exit), null);
                this.backPressAt = System.currentTimeMillis() + AppConfig.clockOffset;
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.configReady) {
            return;
        }
        try {
            if (newConfig.screenWidthDp != 0) {
                CodecPlayer codec = this.getPlayer();
                codec.displayWidth = BitmapCache.toPixels(newConfig.screenWidthDp);
            }

            if (newConfig.screenHeightDp != 0) {
                CodecPlayer codec = this.getPlayer();
                codec.displayHeight = BitmapCache.toPixels(newConfig.screenHeightDp);
            }

            this.getPlayer().adjustScale();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelRepository repository = WorkerPool.channelIndex;
        // The "channel" extra is a channel id; without a match the activity finishes at once, and
        // configReady stays true.
        Channel target = ChannelRepository.findById(repository, this.getIntent().getStringExtra("channel"));
        if (target == null) {
            this.finish();
            return;
        }
        this.configReady = false;
        this.playbackSession = new PlaybackState(this, target);
        // restoreFromIntent fills the new session from the same intent before any helper below
        // receives it.
        this.getPlaybackSession().restoreFromIntent(this.getIntent(), target);
        PlaybackState session = this.getPlaybackSession();
        // Held in a WeakReference, so CastManager's copy doesn't keep the session reachable.
        CastManager.lastSession = new WeakReference<>(session);
        this.keyHandler = new ChannelSortHelper(this, this.getPlaybackSession());
        Lazy handler = AppConfig.mainHandler;
        // Both the auto-stop count and the info hint start at creation time.
        this.hintHideAt = this.autoStopStartTime = System.currentTimeMillis() + AppConfig.clockOffset;
        // Must come before every findViewById below and any read of effectView.
        this.setContentView(R.layout.player_screen);
        PlaybackState playerSession = this.getPlaybackSession();
        // The first player is built with no previous player to reuse.
        this.player = CodecPlayer.CodecFactory.create(null, playerSession);
        this.hud = (PlayerHud) this.findViewById(R.id.video_player_hud);
        this.getHud().bind(this, this.getPlaybackSession());
        this.overlayLayer = (PlayerLayerOverlayView) this.findViewById(R.id.video_overlay_layer);
        PlayerLayerOverlayView overlay = this.getOverlayLayer();
        PlaybackState overlayState = this.getPlaybackSession();
        overlay.state = overlayState;
        overlay.audioManager = (AudioManager) overlayState.activity.getSystemService("audio");
        VerticalSeekBar brightnessBar = overlay.brightnessBar;
        // The brightness bar spans 0 to 255, the range of the system screen_brightness setting; if
        // that setting can't be read, the bar starts at 0.
        brightnessBar.setMax(255);
        Integer screenBrightness = DeviceUtils.screenBrightness;
        ContentResolver contentResolver = App.instance.getContentResolver();
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(contentResolver, "screen_brightness");
        } catch (Exception e) {
        }
        brightnessBar.setProgress(brightness);
        brightnessBar.setListener(new SeekBarCallback(3, overlay));
        boolean softwareVolume = overlay.softwareVolume;
        VerticalSeekBar volumeBar = overlay.volumeBar;
        int maxVolume;
        // With software volume, the bar spans 0 to 100 and starts from VolumeStore. Otherwise it
        // spans the music stream's maximum (stream 3), and VolumeSeekUpdater sets its position on
        // the worker pool.
        if (softwareVolume) {
            volumeBar.setProgress(VolumeStore.getVolume());
            maxVolume = 100;
        } else {
            WorkerPool.scheduleWithDefaultDelay(new VolumeSeekUpdater(overlay));
            AudioManager audioManager = overlay.audioManager;
            maxVolume = audioManager.getStreamMaxVolume(3);
        }
        volumeBar.setMax(maxVolume);
        volumeBar.setListener(new VolumeSeekListener(overlay));
        // Touches go through a GestureDetector, and clicks go to a MultiClickAction.
        GestureDetector detector = new GestureDetector(overlay.state.activity, new PlayerGestureListener(overlay));
        PlayerLayerTouchListener touchListener = new PlayerLayerTouchListener(detector);
        View touchArea = overlay.touchArea;
        touchArea.setOnTouchListener(touchListener);
        touchArea.setOnClickListener(new MultiClickAction(2, overlay));
        this.quickSwitchView = (ChannelInfoQuickSwitchView) this.findViewById(R.id.quick_switch_channel);
        ChannelInfoQuickSwitchView switchView = this.getQuickSwitchView();
        switchView.playerState = this.getPlaybackSession();
        ((ChannelInfoQuickSwitchView.QuickSwitchViews) switchView.lazyTarget.getValue()).icon.setBackground(null);
        // A quick-switch timeout of 100 or less makes the panel fully transparent.
        if (AppSettings.getInt(AppSettings.quickSwitchTimeout) <= 100) {
            switchView.setAlpha(0.0F);
        }
        // An optional "channel2" extra starts that channel in the PipManager preview if it exists
        // in the repository.
        final String secondChannel = this.getIntent().getStringExtra("channel2");
        if (secondChannel != null) {
            Channel previewChannel = ChannelRepository.findById(repository, secondChannel);
            if (previewChannel != null) {
                ((PipManager) this.channelPreview.getValue()).startPlayback(previewChannel);
            }
        }

        this.topLayer = (FrameLayout) this.findViewById(R.id.screen_top_layer);
        // With NameGenerator.toggleState set, the effect view gets a controller fed by this
        // activity's retaining supplier; otherwise the effect named in settings is applied.
        if (NameGenerator.toggleState) {
            SimpleDraweeView view = (SimpleDraweeView) effectView.getValue();
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setImageRequest(null);
            builder.setDataSourceSupplier((RetainingDataSourceSupplier) registry.getValue());
            view.setController(builder.build());
            view.setVisibility(0);
        } else {
            applyEffect(AppSettings.effectName.getString(true));
        }

        this.blackEffectView = this.findViewById(R.id.effect_black);
        this.gestureController = new HudUpdater(this, this.getPlaybackSession());
        Handler pauseHandler = (PauseAwareHandler) this.hudHandler.getValue();
        // HUD updates start after 333 ms and PlayerTicker after StringUtils.secondsToMillis(1), both on
        // hudHandler, which onPause and onStop pause.
        pauseHandler.postDelayed(this.gestureController, 333L);
        ((PauseAwareHandler) this.hudHandler.getValue()).postDelayed(new PlayerTicker(this), StringUtils.secondsToMillis(Integer.valueOf(1)));
        this.stateReporter = new ActionScheduler(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.getQuickSwitchView().scheduleHide(true);
        Integer screenBrightness = DeviceUtils.screenBrightness;
        int sdk = Build.VERSION.SDK_INT;
        boolean multiWindow = sdk >= 24 ? isInMultiWindowMode() : false;
        boolean pip = sdk >= 26 && isInPictureInPictureMode();
        if (!multiWindow && !pip) {
            // Same recording rule as logStreamSwitch: mode 1 stores the position plus shiftMs, and
            // other modes store the channel.
            if (this.getPlaybackSession().mode == 1) {
                CopyOnWriteArrayList<EventBus.Listener> history = EventBus.history;
                Channel channel = this.getPlaybackSession().channel;
                Programme show = this.getPlaybackSession().show;
                long shift = this.getPlaybackSession().shiftMs;
                EventBus.recordPlayback(channel, show, this.getPlayer().getPositionMs() + shift);
            } else {
                CopyOnWriteArrayList<EventBus.Listener> history = EventBus.history;
                EventBus.recordChannel(this.getPlaybackSession().channel);
            }

            ((PauseAwareHandler) this.hudHandler.getValue()).setPaused(true);

            this.getPlayer().stop();

            PipManager preview = (PipManager) this.channelPreview.getValue();
            if (preview.isVisible()) {
                BasePlayer previewPlayer = preview.player;
                if (previewPlayer != null) {
                    previewPlayer.pause();
                }
            }
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isInPictureInPictureMode) {
            CodecPlayer codec = this.getPlayer();
            codec.displayWidth = BitmapCache.toPixels(newConfig.screenWidthDp);
            this.getPlayer().displayHeight = BitmapCache.toPixels(newConfig.screenHeightDp);
        } else {
            Pair sizes = BitmapCache.computeSizes(this.getPlaybackSession().activity);
            this.getPlayer().displayWidth = ((Number) sizes.getFirst()).intValue();
            this.getPlayer().displayHeight = ((Number) sizes.getSecond()).intValue();
        }

        this.getPlayer().adjustScale();
    }

    @Override
    public final void onResume() {
        // Restores night-mode brightness and overlay, restarts playback unless in multi-window or
        // picture-in-picture, then restarts the HUD timers before resuming hudHandler.
        super.onResume();
        FrameLayout layout = this.topLayer;

        Number alpha = NightModeOverlay.savedAlpha;
        if (alpha != null) {
            float brightness = alpha.floatValue();
            WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
            layoutParams.screenBrightness = brightness;
            this.getWindow().setAttributes(layoutParams);
        }

        Number overlayAlpha = NightModeOverlay.overlayAlpha;
        if (overlayAlpha != null) {
            float value = overlayAlpha.floatValue();
            // An overlay alpha of 1 or more is left unapplied.
            if (!(value >= 1.0F)) {
                NightModeOverlay.applyAlpha(this, layout, value);
            }
        }

        Integer screenBrightness = DeviceUtils.screenBrightness;
        int sdk = Build.VERSION.SDK_INT;
        boolean multiWindow = sdk >= 24 ? isInMultiWindowMode() : false;
        boolean pip = sdk >= 26 && isInPictureInPictureMode();
        if (!multiWindow && !pip) {
            this.getPlayer().restart(false);
            PipManager preview = (PipManager) this.channelPreview.getValue();
            if (preview.isVisible()) {
                BasePlayer previewPlayer = preview.player;
                if (previewPlayer != null) {
                    previewPlayer.resume();
                }
            }
        }

        this.resetHudTimers(true);
        ((PauseAwareHandler) this.hudHandler.getValue()).setPaused(false);
    }

    @Override
    public final void onStop() {
        ((PauseAwareHandler) this.hudHandler.getValue()).setPaused(true);
        this.getPlayer().stop();
        PipManager preview = (PipManager) this.channelPreview.getValue();
        if (preview.isVisible()) {
            BasePlayer previewPlayer = preview.player;
            if (previewPlayer != null) {
                previewPlayer.stop();
            }
        }
        List<Integer> ids = ActivityRegistry.ids;
        ActivityRegistry.unregister(this);
        super.onStop();
    }

    @Override
    public final void onUserLeaveHint() {
        // On API 26 or later, leaving the app enters picture-in-picture when throttling and the
        // pipOnLeave setting allow it.
        super.onUserLeaveHint();

        boolean pipReady = Build.VERSION.SDK_INT >= 26 ? true : false;
        if (pipReady) {
            App2 app = App.instance;
            if (App.AppContextHolder.get().shouldThrottle() && AppSettings.pipOnLeave.getBoolean(true)) {
                this.enterPip();
            }
        }
    }

    @Override
    public final String getActivityName() {
        return (String) RemoteStrings.playerScreen.getValue();
    }

    public final ChannelInfoQuickSwitchView getQuickSwitchView() {
        ChannelInfoQuickSwitchView view = this.quickSwitchView;
        if (view != null) {
            return view;
        }
        return null;
    }

    public final PlaybackState getPlaybackSession() {
        // Returns the field as it stands, null until onCreate assigns it; the other getters here
        // behave the same.
        PlaybackState state = this.playbackSession;
        if (state != null) {
            return state;
        }
        return null;
    }

    public final CodecPlayer getPlayer() {
        CodecPlayer codec = this.player;
        if (codec != null) {
            return codec;
        }
        return null;
    }

    public final PlayerLayerOverlayView getOverlayLayer() {
        PlayerLayerOverlayView view = this.overlayLayer;
        if (view != null) {
            return view;
        }
        return null;
    }

    /** The on-screen controls (the HUD). */
    public final PlayerHud getController() {
        return getHud();
    }

    public final PlayerHud getHud() {
        PlayerHud playerHud = this.hud;
        if (playerHud != null) {
            return playerHud;
        }
        return null;
    }

    public final void applyEffect(String name) {
        // Shows one of three effect images, "snow", "grain" or "scratch". Each is loaded from a
        // request built on the service base URL, with the image name as the last parameter. Any
        // other name, or null, sets the view's visibility to 8 (View.GONE).
        Lazy lazyView = this.effectView;
        if (name != null) {
            switch (name.hashCode()) {
                case 3535235:
                    if (name.equals("snow")) {
                        SimpleDraweeView view = (SimpleDraweeView) lazyView.getValue();
                        HttpRequest request = HttpRequest.QueryFactory.create((String) RemoteStrings.serviceBaseUrl.getValue(), false, null, 6);
                        request.addParam("ottnav", false);
                        request.addParam("img", false);
                        request.addParam((String) RemoteStrings.snowEffectImage.getValue(), false);
                        view.setImageRequest(ImageRequest.fromUri(request.build()));
                        view.setVisibility(0);
                        return;
                    }
                    break;
                case 98615419:
                    if (name.equals("grain")) {
                        SimpleDraweeView view = (SimpleDraweeView) lazyView.getValue();
                        HttpRequest request = HttpRequest.QueryFactory.create((String) RemoteStrings.serviceBaseUrl.getValue(), false, null, 6);
                        request.addParam("ottnav", false);
                        request.addParam("img", false);
                        request.addParam((String) RemoteStrings.grainEffectImage.getValue(), false);
                        view.setImageRequest(ImageRequest.fromUri(request.build()));
                        view.setVisibility(0);
                        return;
                    }
                    break;
                case 1926279930:
                    if (name.equals("scratch")) {
                        SimpleDraweeView view = (SimpleDraweeView) lazyView.getValue();
                        HttpRequest request = HttpRequest.QueryFactory.create((String) RemoteStrings.serviceBaseUrl.getValue(), false, null, 6);
                        request.addParam("ottnav", false);
                        request.addParam("img", false);
                        request.addParam((String) RemoteStrings.scratchEffectImage.getValue(), false);
                        view.setImageRequest(ImageRequest.fromUri(request.build()));
                        view.setVisibility(0);
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        ((SimpleDraweeView) lazyView.getValue()).setVisibility(8);
    }

    public final void showNotice(String reason, boolean isError) {
        // Errors and notices are passed to a new PlaybackErrorHandler over the current session.
        PlaybackErrorHandler.handleError(new PlaybackErrorHandler(this.getPlaybackSession()), reason, isError, 4);
    }

    public final void setViewEffectBlack$tv_release(View view) {
        this.blackEffectView = view;
    }

    public final ChannelSortHelper getKeyHandler() {
        ChannelSortHelper helper = this.keyHandler;
        if (helper != null) {
            return helper;
        }
        return null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (this.isQueueEmpty() && this.getKeyHandler().handleKeyDown(keyCode, event)) {
                return true;
            }
        } catch (Exception e) {
            Lazy handler = AppConfig.mainHandler;
            AppConfig.logError(null, e);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        try {
            if (isQueueEmpty() && getKeyHandler().handleKeyUp(keyCode, event)) {
                return true;
            }
        } catch (Exception e) {
            Lazy handler = AppConfig.mainHandler;
            AppConfig.logError(null, e);
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        try {
            if (this.isQueueEmpty() && this.getKeyHandler().handleLongPress(keyCode)) {
                return true;
            }
        } catch (Exception e) {
            Lazy handler = AppConfig.mainHandler;
            AppConfig.logError(null, e);
        }

        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        ChannelSortHelper helper = this.getKeyHandler();
        // Only a scroll action (8, MotionEvent.ACTION_SCROLL) from a source sharing a bit with
        // 0x2002 is handled. The vertical scroll axis (9) shows the volume HUD and moves the
        // volume one step down when negative or one step up when positive; a zero value is
        // consumed with no change.
        int source = event.getSource() & 0x2002;
        boolean handled;
        if (source != 0 && event.getAction() == 8) {
            float axisValue = event.getAxisValue(9);
            PlayerLayerOverlayView.HudType volumeMode = PlayerLayerOverlayView.HudType.Volume;
            PlaybackState state = helper.state;
            PlayerActivity activity = helper.activity;
            if (axisValue < 0.0F) {
                activity.getOverlayLayer().showMode(volumeMode);
                handled = DeviceUtils.adjustVolume(-1, state.activity.getPlayer());
            } else if (axisValue > 0.0F) {
                activity.getOverlayLayer().showMode(volumeMode);
                handled = DeviceUtils.adjustVolume(1, state.activity.getPlayer());
            } else {
                handled = true;
            }
        } else {
            handled = false;
        }

        // The event counts as handled if either the volume step or the default handling took it.
        if (!handled && !super.onGenericMotionEvent(event)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!this.configReady && this.getPlaybackSession().restoreFromIntent(intent, null)) {
            playChannelDefaults(this, this.getPlaybackSession().mode, this.getPlaybackSession().show, this.getPlaybackSession().channel,
                    this.getPlaybackSession().bookmark, this.getPlaybackSession().flags, 0L, false, 96);
        }
    }

    /**
     * The auto-stop count and the info hint timer (only when asked) restart from now, and the
     * auto-stop warnings may show again.
     */
    public final void resetHudTimers(boolean resetInfoHint) {
        Lazy handler = AppConfig.mainHandler;
        long now = this.autoStopStartTime = System.currentTimeMillis() + AppConfig.clockOffset;
        if (resetInfoHint) {
            hintHideAt = now;
        }

        this.autoStopWarned5 = false;
        this.autoStopWarned10 = false;
        this.autoStopWarned1 = false;
    }

    /**
     * Seeks within the archive or across programme edges, where show is the session's current
     * programme. The cases are tried in order: a negative offset moves into the programme before,
     * a mode 1 target later than now returns to live, an offset beyond the duration moves into the
     * next programme, and anything else seeks the player.
     */
    public final void seekBy(final long offsetMs) {
        Lazy handler = AppConfig.mainHandler;
        this.hudInfoHideAt = System.currentTimeMillis() + AppConfig.clockOffset;
        final Programme show = this.getPlaybackSession().show;
        // Backward example: offsetMs -60000 looks up the entry at start - 60000 and plays it in
        // mode 1 at its duration minus 60000, which is its last 60000 ms. With no entry, a
        // placeholder is built for that time. The lookup runs on the worker pool.
        if (show != null && offsetMs < 0L) {
            final class SeekBackwardAction extends Lambda implements Function0 {
                public SeekBackwardAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    EpgLoader loader = WorkerPool.itemLoader;
                    PlayerActivity activity = PlayerActivity.this;
                    Channel channel = activity.getPlaybackSession().channel;
                    long start = show.getStartMillis();
                    CacheEntry entry = EpgLoader.findEntryExact(start + offsetMs, channel, false);

                    Programme target;
                    if (entry == null) {
                        target = EpgLoader.createPlaceholder(show.getStartMillis() + offsetMs, activity.getPlaybackSession().channel);
                    } else {
                        target = new Programme(entry);
                    }

                    PlayerActivity.playChannelDefaults(activity, 1, target, activity.getPlaybackSession().channel, activity.getPlaybackSession().bookmark, 1, target.getDuration() - Math.abs(offsetMs), false, 64);
                    return Unit.INSTANCE;
                }
            }

            WorkerPool.scheduleWithDefaultDelay(new SeekBackwardAction());
        } else if (show != null && this.getPlaybackSession().mode == 1 && show.getStartMillis() + offsetMs > System.currentTimeMillis() + AppConfig.clockOffset) {
            playChannelDefaults(this, 0, show, this.getPlaybackSession().channel, this.getPlaybackSession().bookmark, 1, 0L, false, 96);
        } else if (show != null && offsetMs > show.getDuration()) {
            final class SeekForwardAction extends Lambda implements Function0 {
                public SeekForwardAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    EpgLoader loader = WorkerPool.itemLoader;
                    PlayerActivity activity = PlayerActivity.this;
                    Channel channel = activity.getPlaybackSession().channel;
                    long start = show.getStartMillis();
                    CacheEntry entry = EpgLoader.findEntryExact(start, channel, true);
                    PlayerActivity.playChannelDefaults(activity, 1,
                            entry == null ? EpgLoader.createPlaceholder(show.getStartMillis() + offsetMs, activity.getPlaybackSession().channel) : new Programme(entry),
                            activity.getPlaybackSession().channel, activity.getPlaybackSession().bookmark, 1, offsetMs - show.getDuration(), false, 64);
                    return Unit.INSTANCE;
                }
            }
            WorkerPool.scheduleWithDefaultDelay(new SeekForwardAction());
        } else {
            // Anything else, including any seek with no programme, goes straight to the player.
            this.getPlayer().seek(offsetMs);
        }
        // The timers restart unless the HUD info view is showing.
        if (!HudInfoView.isShowing()) {
            this.resetHudTimers(true);
        }
    }

    public final void showQuickSwitch(final boolean up) {
        // Shows up to five channels around the neighbour that findNeighbor picks in direction up,
        // then posts the switch; nothing happens when findNeighbor returns null.
        this.getQuickSwitchView().scheduleHide(false);

        ChannelInfoQuickSwitchView view = getQuickSwitchView();
        Lazy handler = AppConfig.mainHandler;
        // switchDelay is stamped with the time of this press.
        view.switchDelay = System.currentTimeMillis() + AppConfig.clockOffset;
        Triple neighborInfo = view.findNeighbor(up);
        if (neighborInfo != null) {
            Channel selected = (Channel) neighborInfo.getFirst();
            int selectedIndex = ((Number) neighborInfo.getSecond()).intValue();
            List neighbors = (List) neighborInfo.getThird();
            view.selectedIndex = selectedIndex;
            Channel prevFar;
            // Neighbours wrap around the list. Example with 5 channels: selected 0 shows 3, 4 | 0
            // | 1, 2; selected 4 shows 2, 3 | 4 | 0, 1; selected 3 gets nextFar 0. With 3 or fewer
            // channels, both far slots are hidden.
            if (neighbors.size() <= 3) {
                prevFar = null;
            } else {
                prevFar = selectedIndex > 1 ? (Channel) neighbors.get(selectedIndex - 2)
                        : selectedIndex == 1 ? (Channel) neighbors.get(neighbors.size() - 1) : (Channel) neighbors.get(neighbors.size() - 2);
            }
            Channel prevNear = (Channel) neighbors.get(selectedIndex > 0 ? selectedIndex - 1 : neighbors.size() - 1);
            Channel nextNear = (Channel) neighbors.get(selectedIndex >= neighbors.size() - 1 ? 0 : selectedIndex + 1);
            Channel nextFar;
            if (neighbors.size() <= 3) {
                nextFar = null;
            } else {
                int size = neighbors.size();
                int farIndex = selectedIndex + 2;
                if (farIndex >= 0 && farIndex < size) {
                    nextFar = (Channel) neighbors.get(farIndex);
                } else if (selectedIndex + 1 == neighbors.size()) {
                    nextFar = (Channel) neighbors.get(1);
                } else {
                    nextFar = (Channel) neighbors.get(0);
                }
            }

            Lazy views = view.lazyTarget;
            if (prevFar == null) {
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevFar.root.setVisibility(8);
            } else {
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevFar.root.setVisibility(0);
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevFar.icon.showChannel(prevFar);
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevFar.name.setText(prevFar.getTitle());
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevFar.currentShow.setText(ChannelRepository.findCurrentProgramme(WorkerPool.channelIndex, prevFar, false, 0L, 6).getTitle());
            }
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevNear.root.setVisibility(0);
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevNear.icon.showChannel(prevNear);
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevNear.name.setText(prevNear.getTitle());
            TextView prevSubtitle = ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).prevNear.currentShow;
            ChannelRepository repository = WorkerPool.channelIndex;
            prevSubtitle.setText(ChannelRepository.findCurrentProgramme(repository, prevNear, false, 0L, 6).getTitle());
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).selectedChannel.setVisibility(0);
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).icon.showChannel(selected);
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).name.setText(selected.getTitle());
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).currentShow.setText(ChannelRepository.findCurrentProgramme(repository, selected, false, 0L, 6).getTitle());
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextNear.root.setVisibility(0);
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextNear.icon.showChannel(nextNear);
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextNear.name.setText(nextNear.getTitle());
            ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextNear.currentShow.setText(ChannelRepository.findCurrentProgramme(repository, nextNear, false, 0L, 6).getTitle());
            if (nextFar == null) {
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextFar.root.setVisibility(8);
            } else {
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextFar.root.setVisibility(0);
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextFar.icon.showChannel(nextFar);
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextFar.name.setText(nextFar.getTitle());
                ((ChannelInfoQuickSwitchView.QuickSwitchViews) views.getValue()).nextFar.currentShow.setText(ChannelRepository.findCurrentProgramme(repository, nextFar, false, 0L, 6).getTitle());
            }
            // A PendingSwitch for the selected channel is posted on hudHandler after the
            // quickSwitchTimeout setting and kept in pendingSwitch.
            ChannelInfoQuickSwitchView.PendingSwitch hideTask = view.new PendingSwitch(selected);
            PlaybackState state = view.playerState;
            ((PauseAwareHandler) state.activity.hudHandler.getValue()).postDelayed(hideTask, AppSettings.quickSwitchTimeout.getLong(true));
            view.pendingSwitch = hideTask;
            view.setVisibility(0);
        }
    }

    public final void refreshPlayerState() {
        // Marks the player prepared and, for any player other than a TimeshiftPlayer, sets the
        // speed: the session's speed in mode 1, otherwise 1.0. The black cover view is hidden at
        // the end.
        this.getPlayer().onPrepared(true);
        CodecPlayer codec = this.getPlayer();
        if (!(codec instanceof TimeshiftPlayer)) {
            this.getPlayer().onSpeedChanged(this.getPlaybackSession().mode == 1 ? this.getPlaybackSession().speed : 1.0);
        }

        // Only when HUD auto-hide is off. If hudInfoHideAt is still within StringUtils.secondsToMillis(3)
        // and HudInfoView is showing, hudInfoHideAt is cleared; in every other case the hint timer
        // restarts from now.
        if (!AppSettings.hudAutoHide.getBoolean(true)) {
            Lazy handler = AppConfig.mainHandler;
            long infoHideAt = this.hudInfoHideAt;
            if (StringUtils.secondsToMillis(Integer.valueOf(3)) + infoHideAt >= System.currentTimeMillis() + AppConfig.clockOffset) {
                if (HudInfoView.isShowing()) {
                    this.hudInfoHideAt = 0L;
                } else {
                    this.hintHideAt = System.currentTimeMillis() + AppConfig.clockOffset;
                }
            } else {
                this.hintHideAt = System.currentTimeMillis() + AppConfig.clockOffset;
            }
        }

        View effect = this.blackEffectView;
        if (effect != null) {
            effect.setVisibility(8);
        }
    }

    public final void startChannel(Channel channel, Programme programme, BreadInfo bread, long offset, boolean fromHud) {
        // Without a programme the call is ignored.
        if (programme == null) {
            return;
        }

        // This value is passed as flags, not as the mode: 3 when started from the HUD and 0
        // otherwise. The mode is always 1, with a new player.
        int mode = fromHud ? 3 : 0;

        BreadInfo breadReturn;
        // Without a bookmark, one is built from the channel's group id (null when it has no group)
        // and its name.
        if (bread == null) {
            breadReturn = new BreadInfo(channel.group != null ? channel.group.id : channel.group != null ? channel.group.id : null, channel.name);
        } else {
            breadReturn = bread;
        }

        playChannelDefaults(this, 1, programme, channel, breadReturn, mode, offset, false, 64);
    }

    /** When the live clock last stamped a live programme (PlayerTicker). */
    public long lastLiveTime;

    /**
     * Locks or unlocks the screen (the session's paused flag: while set, back is ignored and a
     * click shows the screen-locked message); the controls hide at once.
     */
    public final void setPaused(boolean paused) {
        this.getPlaybackSession().paused = paused;
        resetHudTimers(true);
    }
}
