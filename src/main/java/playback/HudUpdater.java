package playback;

import strings.LookupStrings;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.imagepipeline.producers.i1_2;

import d3.h_2$a;

import app.actions.WorkerPool;
import app.actions3.NameGenerator;
import app.actions4.DateUtils;
import app.actions4.Menus;
import app.actions4.RefreshTask;
import app.catalog.DurationUtils;
import app.catalog.Programme;
import app.catalog.TimeWindow;
import app.core.AppConfig;
import app.lifecycle.PauseAwareHandler;
import app.lifecycle.WallpaperChooser;
import app.playlist2.CodecPlayer;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

import settings.AppSettings;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.CurrentShowView;
import studio.daldefen.ottnavigator.ui.views.HudInfoView;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

import wl.dair.iptv.R;

/**
 * Self-rescheduling tick for the player screen. Each run bumps tickCount, updates the overlay, HUD
 * visibility and edge-menu margins, then reposts itself after 333 ms until the activity is
 * finishing.
 */
public final class HudUpdater implements Runnable {
    public long lastPromptTime;
    public long tickCount;
    public final PlayerActivity activity;
    public final PlaybackState state;
    public final long timeoutMs;
    public final fa.e menuCellHeight;
    public final fa.e menuCellEdgeHeight2;
    public final fa.e menuCellEdgeHeight3;

    public HudUpdater(PlayerActivity activity, PlaybackState state) {
        this.activity = activity;
        this.state = state;
        // The setting is read in seconds and scaled with a long literal, so the product is
        // computed in long arithmetic; e.g. 5 gives 5000 ms.
        this.timeoutMs = AppSettings.getInt(AppSettings.hudHideDelay) * 1000L;
        // Each of the three sources reads one dimension from the activity resources and truncates
        // the float pixel size to int.
        final class MenuCellHeightSource extends qa.h_2 implements pa.a_2 {
            @Override
            public final Object k() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_height);
            }
            public MenuCellHeightSource() { super(0); }
        }
        MenuCellHeightSource heightSource = new MenuCellHeightSource();
        this.menuCellHeight = new fa.e<>(heightSource);
        final class MenuCellEdgeHeight2Source extends qa.h_2 implements pa.a_2 {
            @Override
            public final Object k() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_edge_height2);
            }
            public MenuCellEdgeHeight2Source() { super(0); }
        }
        MenuCellEdgeHeight2Source edgeHeight2Source = new MenuCellEdgeHeight2Source();
        this.menuCellEdgeHeight2 = new fa.e<>(edgeHeight2Source);
        final class MenuCellEdgeHeight3Source extends qa.h_2 implements pa.a_2 {
            @Override
            public final Object k() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_edge_height3);
            }
            public MenuCellEdgeHeight3Source() { super(0); }
        }
        MenuCellEdgeHeight3Source edgeHeight3Source = new MenuCellEdgeHeight3Source();
        this.menuCellEdgeHeight3 = new fa.e<>(edgeHeight3Source);
    }

    /**
     * Either starts a lookup of the following show and returns early, or binds the current show to
     * the HUD and may move the HUD's seek position to match playback.
     */
    public final void refreshHud(boolean allowPrompt) {
        PlaybackState s = this.state;
        Programme program = s.show;
        int defaultFlag = 0;
        // The lookup path needs all of these: prompting allowed, state not ready, a known show,
        // and mode 1.
        if (allowPrompt && !s.ready && program != null && s.mode == 1) {
            CodecPlayer player = this.activity.getPlayer();
            // The player test is the same as the one further down: buffering, and either playing
            // or a video height of 3.
            if (((!player.isBuffering() || !player.isPlaying() && player.getVideoHeight() != 3) ? 0 : 1) != 0) {
                long shift = this.state.shiftMs;
                // Playback ran past the current show: look up the next one, at most every 20 s
                if (this.activity.getPlayer().getPositionMs() + shift > program.getDuration()) {
                    fa.e mainHandler = AppConfig.mainHandler;
                    // lastPromptTime starts at 0, so the first check passes. After that, a prompt
                    // at 100000 ms blocks new lookups until the clock passes 120000 ms. The clock
                    // is wall time plus AppConfig.clockOffsetMs, like every other timestamp here.
                    if ((this.lastPromptTime + 20000 < System.currentTimeMillis() + AppConfig.clockOffsetMs ? 1 : 0) != 0) {
                        this.lastPromptTime = System.currentTimeMillis() + AppConfig.clockOffsetMs;
                        WorkerPool.scheduleWithDefaultDelay(new PendingShowLoader(program, this));
                        // Returning skips the HUD binding for this tick; the loaded show is
                        // applied later through the scheduler.
                        return;
                    }
                }
            }
        }
        PlayerHud hud = this.activity.getHud();
        CurrentShowView currentShowView = hud.currentShowView;
        PlaybackState fallback = null;
        if (currentShowView != null) {
            PlaybackState s2 = hud.state;
            // The second argument is true only in mode 0.
            currentShowView.bindShow(program, (s2 == null ? null : s2).mode == 0);
        }
        PlayerActivity hudActivity = hud.activity;
        CodecPlayer player = (hudActivity == null ? null : hudActivity).getPlayer();
        // The seek below needs buffering, and either playing or a video height of 3; otherwise
        // stop here.
        if ((player.isBuffering() && (player.isPlaying() || player.getVideoHeight() == 3) ? 1 : defaultFlag) == 0) {
            return;
        }
        PlaybackState y = hud.state;
        if ((y == null ? null : y).mode != 1) {
            return;
        }
        // Leave the HUD position alone while a time window is still pending or the user is
        // seeking.
        if ((y == null ? null : y).activity.currentStream != null || hud.seekInProgress) {
            return;
        }
        PlaybackState y3 = hud.state;
        if ((y3 == null ? null : y3).ready) {
            return;
        }
        long shift2 = (y3 != null ? y3 : fallback).shiftMs;
        // The HUD position is the player position plus the state's shift, so it matches shifted
        // playback.
        hud.seekTo(player.getPositionMs() + shift2);
    }

    /**
     * Runs once per tick, driven by run().
     */
    public final void updateOverlay() {
        TimeWindow window = this.activity.currentStream;
        Integer one = 1;
        if (window != null) {
            // A pending window is applied only once its timestamp is more than 1 s old. In mode 1
            // the player is moved by the window period plus the current shifted position, and the
            // window is cleared so it applies once. In other modes it stays pending.
            long endTime = window.timestamp + 1000L;
            fa.e mainHandler = AppConfig.mainHandler;
            if (endTime < System.currentTimeMillis() + AppConfig.clockOffsetMs) {
                PlaybackState s = this.state;
                if (s.mode == 1) {
                    PlayerActivity act = this.activity;
                    long position = act.getPlayer().getPositionMs() + s.shiftMs;
                    act.seekBy(DurationUtils.getPeriodMillis(window) + position);
                    this.activity.currentStream = null;
                }
            }
        }
        CodecPlayer player = this.activity.getPlayer();
        long tick = this.tickCount;
        // On every fourth tick (tickCount divisible by 4), with video height 3 and not playing,
        // the pending launch is recomputed from the frame size, speed and channel name.
        if (player.getVideoHeight() == 3 && !player.isPlaying() && tick % 4 == 0) {
            List<Integer> ids = ActivityRegistry.ids;
            PlaybackState playbackState = player.playback;
            playbackState.pendingLaunch = ActivityRegistry.update(playbackState.activity, playbackState.pendingLaunch, player.frameWidth, player.frameHeight, player.getSpeed(), playbackState.channel.name);
        }
        // The refresh runs on the worker pool, off this handler's thread.
        if (this.state.needsRefresh(this.tickCount)) {
            Semaphore menuLock = Menus.lock;
            PlaybackState s = this.state;
            long tick2 = this.tickCount;
            LookupStrings.get(-223793898818815L);
            WorkerPool.scheduleWithDefaultDelay(new RefreshTask(s, tick2));
        }
        // The pause marker is VISIBLE (0) only with video height 3 while playing; otherwise GONE
        // (8).
        this.activity.getOverlayLayer().getMarkerInPause$tv_release().setVisibility(this.state.activity.getPlayer().getVideoHeight() == 3 && this.state.activity.getPlayer().isPlaying() ? 0 : 8);
        ChannelInfoQuickSwitchView view = this.activity.getQuickSwitchView();
        // When nothing is pending the view is hidden. Otherwise it is hidden and its selection
        // reset to -1 once the clock passes switchDelay plus the larger of the converted HUD hide
        // delay and the quick-switch delay.
        if (!view.isPending()) {
            view.setVisibility(8);
        } else {
            fa.e mainHandler = AppConfig.mainHandler;
            long switchDelay = view.switchDelay;
            if (switchDelay + Math.max(a5.a_2.n(Integer.valueOf(AppSettings.getInt(AppSettings.hudHideDelay))), Integer.valueOf(AppSettings.getInt(AppSettings.quickSwitchDelay)).longValue()) < System.currentTimeMillis() + AppConfig.clockOffsetMs) {
                view.scheduleHide(true);
                view.selectedIndex = -1;
            }
        }
        boolean edgeMenuEnabled = AppSettings.edgeMenu.getBoolean(true);
        // flagEnabled pins the HUD. It is never auto-hidden and is always re-shown, and it also
        // affects the bottom-margin logic below.
        boolean flagEnabled = edgeMenuEnabled && this.activity.pendingIds.contains(one);
        // When the player is not buffering, the HUD is simply kept visible (the else branch
        // below).
        if (this.activity.getPlayer().isBuffering()) {
            refreshHud(true);
            fa.e mainHandler2 = AppConfig.mainHandler;
            long nowMs = System.currentTimeMillis() + AppConfig.clockOffsetMs;
            PlayerActivity act = this.activity;
            // The hint counts as expired once more than timeoutMs has passed since act.hintHideAt.
            int hintExpired = nowMs - act.hintHideAt > this.timeoutMs ? 1 : 0;
            int videoReady = act.getPlayer().getVideoHeight() == 3 ? 1 : 0;
            boolean playing = this.activity.getPlayer().isPlaying();
            // Auto-hide needs every condition at once: hint expired, HUD shown, not playing, video
            // height 3, and not pinned.
            if ((hintExpired != 0 && this.activity.getHud().getShown() && !playing && videoReady != 0 && !flagEnabled ? 1 : 0) != 0) {
                this.activity.getHud().setVisibility(8);
            }
            // Re-show while the hint is still fresh or the HUD is pinned.
            if ((hintExpired == 0 || flagEnabled) && !this.activity.getHud().getShown()) {
                this.activity.getHud().setVisibility(0);
            }
            PlayerLayerOverlayView overlay = this.activity.getOverlayLayer();
            TextView timeLabel = overlay.clockView;
            // The clock text is refreshed only while visible. The localClock setting picks between
            // a local-time 12/24-hour format and DateUtils.formatTime.
            if (timeLabel.getVisibility() == 0) {
                String s;
                if (AppSettings.localClock.getBoolean(true)) {
                    long localMs = DateUtils.toLocalMillis(System.currentTimeMillis() + AppConfig.clockOffsetMs);
                    s = ((SimpleDateFormat) (DateUtils.use12HourClock ? DateUtils.timeFormat12 : DateUtils.timeFormat24).get()).format(Long.valueOf(localMs));
                } else {
                    s = DateUtils.formatTime(System.currentTimeMillis() + AppConfig.clockOffsetMs);
                }
                timeLabel.setText(s);
            }
            // Order of precedence: an Error HUD is always refreshed. Otherwise a video height
            // other than 3 forces the State HUD. Otherwise an active HUD younger than 2 s is
            // refreshed, and anything else is left to auto-hide.
            if (overlay.activeHud == PlayerLayerOverlayView.HudType.Error) {
                overlay.refresh();
            } else {
                PlaybackState overlayState = overlay.state;
                if ((overlayState == null ? null : overlayState).activity.getPlayer().getVideoHeight() != 3) {
                    overlay.showHud(PlayerLayerOverlayView.HudType.State);
                    overlay.refresh();
                } else if (overlay.activeHudSince + 2000 > System.currentTimeMillis() + AppConfig.clockOffsetMs && overlay.activeHud != null) {
                    overlay.refresh();
                } else {
                    overlay.autoHide.trigger();
                }
            }
            int visible;
            // The live indicator shows only when enabled and in mode 1.
            if (overlay.liveIndicatorEnabled) {
                PlaybackState indicatorState = overlay.state;
                visible = (indicatorState == null ? null : indicatorState).mode == 1 ? 1 : 0;
            } else {
                visible = 0;
            }
            int visibility = visible != 0 ? 0 : 8;
            overlay.liveIndicator.setVisibility(visibility);
            // On ticks where tickCount % 3 == 2, and only with NameGenerator.toggleState set, a
            // new image request is built and handed to the registry listeners.
            if (NameGenerator.toggleState && this.tickCount % 3 == 2) {
                i2.i_2 registry = (i2.i_2) this.activity.registryLazy.getValue();
                d3.j_2 factory = d3.j_2.t;
                y1.i_2.c(factory, "ImagePipelineFactory was not initialized!");
                // Each pipeline object is built only while its factory field is null, then reused
                // on later ticks. The build order matters because later constructors take the
                // earlier objects.
                if (factory.k == null) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    d3.h_2 config = factory.b;
                    if (sdkInt >= 24) {
                        config.t.getClass();
                    }
                    d3.m_2 imagePipeline = factory.n;
                    i1_2 producerFactory = factory.a;
                    if (imagePipeline == null) {
                        ContentResolver contentResolver = config.c.getApplicationContext().getContentResolver();
                        d3.l_2 pipelineCore = factory.m;
                        d3.i_2 producerConfig = config.t;
                        if (pipelineCore == null) {
                            d3.i_2.b_2 executorFactory = producerConfig.a;
                            Context appContext = config.c;
                            k3.e0_2 cacheProvider = config.m;
                            if (cacheProvider.h == null) {
                                k3.d0_2 cacheConfig = cacheProvider.a;
                                b2.c_2 pool = cacheConfig.d;
                                k3.f0_2 countingPolicy = cacheConfig.g;
                                k3.c0_2 traceLogger = cacheConfig.h;
                                cacheProvider.h = new k3.u_2(pool, countingPolicy, traceLogger);
                            }
                            k3.u_2 cacheInstance = cacheProvider.h;
                            if (factory.j == null) {
                                z2.a_2 poolsLike = factory.a();
                                g3.c_2 secondaryPool;
                                g3.c_2 primaryPool;
                                if (poolsLike != null) {
                                    primaryPool = poolsLike.b();
                                    secondaryPool = poolsLike.c();
                                } else {
                                    secondaryPool = null;
                                    primaryPool = null;
                                }
                                g3.d_2 stats = config.s;
                                if (stats == null) {
                                    com.facebook.imagepipeline.platform.d_2 platform = factory.g();
                                    factory.j = new g3.b_2(primaryPool, secondaryPool, platform, null);
                                } else {
                                    com.facebook.imagepipeline.platform.d_2 platform = factory.g();
                                    HashMap hashMap = stats.a;
                                    factory.j = new g3.b_2(primaryPool, secondaryPool, platform, hashMap);
                                    y2.c_2 sharedStats;
                                    // The shared instance is created under the class lock, so
                                    // concurrent first callers end up with the same object.
                                    synchronized (y2.c_2.class) {
                                        if (y2.c_2.d == null) {
                                            y2.c_2.d = new y2.c_2();
                                        }
                                        sharedStats = y2.c_2.d;
                                    }
                                    sharedStats.b = stats.b;
                                    sharedStats.b();
                                }
                            }
                            g3.b_2 supplier = factory.j;
                            g3.g_2 threadConfig = config.n;
                            boolean diskEnabled = config.d;
                            boolean lowMem = config.q;
                            d3.c_2 bitmapConfig = config.g;
                            b2.g_2 decoder = cacheProvider.c(0);
                            b3.t_2 bitmapMemoryCache = factory.c();
                            b3.t_2 encodedMemoryCache = factory.d();
                            b3.f_2 mainDiskCache = factory.f();
                            b3.f_2 smallDiskCache = factory.h();
                            b3.o_2 cacheKeyFactory = config.b;
                            if (factory.q == null) {
                                k3.e0_2 poolFactory = factory.b.m;
                                factory.g();
                                k3.j_2 flexPool = poolFactory.a();
                                d3.b_2 executors = factory.c;
                                factory.q = new a3.a_2(flexPool, executors);
                            }
                            a3.a_2 platformFactory = factory.q;
                            d3.b_2 coreExecutors = factory.c;
                            executorFactory.getClass();
                            factory.m = new d3.l_2(appContext, cacheInstance, supplier, threadConfig, diskEnabled, lowMem, bitmapConfig, decoder, bitmapMemoryCache, encodedMemoryCache, mainDiskCache, smallDiskCache, cacheKeyFactory, platformFactory, coreExecutors);
                        }
                        d3.l_2 pipelineCore2 = factory.m;
                        com.facebook.imagepipeline.producers.a0_2 producerSource = config.l;
                        boolean lowMem2 = config.q;
                        producerConfig.getClass();
                        boolean diskEnabled2 = config.d;
                        boolean uploadEnabled = config.u;
                        if (factory.l == null) {
                            factory.l = new n3.f_2();
                        }
                        n3.f_2 lazyHolder = factory.l;
                        factory.n = new d3.m_2(contentResolver, pipelineCore2, producerSource, lowMem2, producerFactory, diskEnabled2, uploadEnabled, lazyHolder);
                    }
                    d3.m_2 pipeline = factory.n;
                    Set requestListeners = Collections.unmodifiableSet(config.o);
                    Set requestListeners2 = Collections.unmodifiableSet(config.p);
                    h_2$a listeners = config.i;
                    b3.t_2 bitmapMemoryCache = factory.c();
                    b3.t_2 encodedMemoryCache = factory.d();
                    b3.f_2 mainDiskCache = factory.f();
                    b3.f_2 smallDiskCache = factory.h();
                    b3.o_2 cacheKeyFactory = config.b;
                    y1.k_2 configSupplier = config.t.b;
                    d3.h_2 pipelineConfig = factory.b;
                    factory.k = new d3.g_2(pipeline, requestListeners, requestListeners2, listeners, bitmapMemoryCache, encodedMemoryCache, mainDiskCache, smallDiskCache, cacheKeyFactory, configSupplier, pipelineConfig);
                }
                d3.g_2 pipelineInstance = factory.k;
                pa.l_2 uriFactory = WallpaperChooser.imageUri;
                ua.f_2 indexRange = WallpaperChooser.imageIndexRange;
                // The image URI comes from WallpaperChooser, picked using its index range.
                l3.b_2 imageRequest = l3.b_2.a((Uri) uriFactory.b(a5.o_2.v(sa.c_2.f, indexRange)));
                pipelineInstance.getClass();
                d3.f_2 request = new d3.f_2(pipelineInstance, imageRequest);
                registry.b = request;
                // Only listeners whose h() returns false receive the new request; the request is
                // also stored in registry.b.
                for (Iterator iterator = registry.a.iterator(); iterator.hasNext();) {
                    i2.i_2.a_2 listener = (i2.i_2.a_2) iterator.next();
                    if (!listener.h()) {
                        listener.p(request);
                    }
                }
            }
        } else {
            this.activity.getHud().setVisibility(0);
        }
        // While the Seeking HUD was requested recently and the info view is showing, the player
        // HUD is hidden.
        if (this.activity.getOverlayLayer().getHudType() == PlayerLayerOverlayView.HudType.Seeking) {
            fa.e mainHandler = AppConfig.mainHandler;
            long hudRequestedAt = this.activity.getOverlayLayer().getHudRequestedAt();
            if (!(a5.a_2.n(one) + hudRequestedAt < System.currentTimeMillis() + AppConfig.clockOffsetMs)) {
                this.activity.getOverlayLayer().getHudInfo().getClass();
                if (HudInfoView.isShowing()) {
                    this.activity.getHud().setVisibility(8);
                }
            }
        }
        // Shift the HUD away from the screen edge that holds the edge menu
        edgeBlock: {
            if (edgeMenuEnabled) {
                boolean contains = this.activity.pendingIds.contains(one);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.activity.getHud().getLayoutParams();
                // Both margins are reset to zero each tick, so switching the edge position never
                // leaves a stale margin behind.
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                String edgeMode = AppSettings.edgeMenuPosition.getString(true);
                if (edgeMode != null) {
                    edgeSwitch: {
                        // Top modes set topMargin. Bottom modes leave the switch to reach the
                        // bottom-margin code. Any other value keeps both margins at zero.
                        switch (edgeMode) {
                            case "edget":
                            case "edget2": {
                                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) this.activity.getHud().getLayoutParams();
                                // A hidden HUD, or an edge menu without id 1 pending, keeps the
                                // top margin at zero.
                                if (!this.activity.getHud().getShown()) {
                                    layoutParams1.topMargin = 0;
                                    break edgeBlock;
                                }
                                if (contains && layoutParams1.topMargin > 0) {
                                    break edgeBlock;
                                }
                                if (!contains) {
                                    layoutParams1.topMargin = 0;
                                    break edgeBlock;
                                }

                                // When the check against "2" passes, the edge height 2 is used;
                                // otherwise the plain cell height.
                                layoutParams1.topMargin = ((Number) (xa.i_2.v(edgeMode, "2", false) ? this.menuCellEdgeHeight2 : this.menuCellHeight).getValue()).intValue();
                                break;
                            }
                            default: {
                                break edgeBlock;
                            }
                            case "edgeb":
                            case "edgeb2":
                            case "edgeb3": {
                                break edgeSwitch;
                            }
                        }
                        // The top case ends here as well, so the bottom-margin code below runs
                        // only for the bottom modes.
                        break edgeBlock;
                    }
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) this.activity.getHud().getLayoutParams();
                    if (!this.activity.getHud().getShown()) {
                        layoutParams1.bottomMargin = 0;
                    } else if (!flagEnabled || layoutParams1.bottomMargin <= 0) {
                        if (!contains) {
                            layoutParams1.bottomMargin = 0;
                        } else {
                            char lastChar = xa.p_2.n0(edgeMode);
                            // '2' selects edge height 2, '3' selects edge height 3, and any other
                            // character the plain cell height.
                            layoutParams1.bottomMargin = lastChar == '2' ? ((Number) this.menuCellEdgeHeight2.getValue()).intValue() : (lastChar == '3' ? ((Number) this.menuCellEdgeHeight3.getValue()).intValue() : ((Number) this.menuCellHeight.getValue()).intValue());
                        }
                    }
                }
            }
        }
        // The HUD's own per-tick work runs only while it is shown.
        if (this.activity.getHud().getShown()) {
            this.activity.getHud().onTick(this.tickCount);
        }
    }

    @Override
    public final void run() {
        // tickCount is incremented before the update, so the first update sees 1. At 333 ms per
        // tick, the % 3 and % 4 checks fire roughly every 1 s and 1.33 s.
        this.tickCount += 1L;
        try {
            this.updateOverlay();
        } catch (Exception e) {
            fa.e mainHandler = AppConfig.mainHandler;
            AppConfig.logError(null, e);
        }
        PlayerActivity current = this.activity;
        // Stops rescheduling once the activity is finishing; otherwise posts again on the
        // activity's hud handler.
        if (!current.isFinishing()) {
            ((PauseAwareHandler) current.hudHandler.getValue()).postDelayed(this, 333L);
        }
    }
}
