/*
 * Drives the player HUD and overlay from a tick that repeats itself. run bumps tickCount, calls
 * updateOverlay and logs any exception, then posts itself again on the activity's HUD handler
 * every 333 ms until the activity finishes. On each tick, updateOverlay reads the player, the
 * PlaybackState and AppSettings to settle the HUD, clock, pause marker, quick-switch view, live
 * indicator, random image request and the HUD margins beside the edge menu. It calls refreshHud
 * while the player reports buffering. refreshHud either asks PendingShowLoader for another
 * programme when playback runs past the current show, or keeps the HUD's show binding and seek
 * position in step with the player.
 */
package playback;

import kotlin.text.StringsKt;
import a5.StringUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import strings.LookupStrings;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.facebook.common.internal.Supplier;
import com.facebook.datasource.RetainingDataSourceSupplier;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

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

public final class HudUpdater implements Runnable {
    /**
     * Offset-corrected time of the last PendingShowLoader request; because it starts at 0, the
     * first request goes through at once.
     */
    public long lastPromptTime;
    /**
     * Count of ticks so far; the four-tick registry update, the three-tick image request and
     * state.needsRefresh all key off it.
     */
    public long tickCount;
    public final PlayerActivity activity;
    public final PlaybackState state;
    /**
     * Auto-hide timeout, read once here as the HUD hide delay setting times 1000, so a later
     * change to that setting only applies to a new HudUpdater.
     */
    public final long timeoutMs;
    /**
     * Menu cell heights used as HUD margins beside the edge menu; each is read from resources on
     * first use and cast to int, which drops any fraction.
     */
    public final Lazy menuCellHeight;
    public final Lazy menuCellEdgeHeight2;
    public final Lazy menuCellEdgeHeight3;

    public HudUpdater(PlayerActivity activity, PlaybackState state) {
        this.activity = activity;
        this.state = state;
        this.timeoutMs = AppSettings.getInt(AppSettings.hudHideDelay) * 1000L;
        final class MenuCellHeightSource extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_height);
            }
            public MenuCellHeightSource() { super(0); }
        }
        MenuCellHeightSource heightSource = new MenuCellHeightSource();
        this.menuCellHeight = LazyKt.lazy(heightSource);
        final class MenuCellEdgeHeight2Source extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_edge_height2);
            }
            public MenuCellEdgeHeight2Source() { super(0); }
        }
        MenuCellEdgeHeight2Source edgeHeight2Source = new MenuCellEdgeHeight2Source();
        this.menuCellEdgeHeight2 = LazyKt.lazy(edgeHeight2Source);
        final class MenuCellEdgeHeight3Source extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (int) HudUpdater.this.activity.getResources().getDimension(R.dimen.play_menu_cell_edge_height3);
            }
            public MenuCellEdgeHeight3Source() { super(0); }
        }
        MenuCellEdgeHeight3Source edgeHeight3Source = new MenuCellEdgeHeight3Source();
        this.menuCellEdgeHeight3 = LazyKt.lazy(edgeHeight3Source);
    }

    /**
     * With allowPrompt set, a due prompt can end the call early. Otherwise the show is bound to
     * the current-show view, and the HUD seek position may move to the player position plus the
     * state's shift.
     */
    public final void refreshHud(boolean allowPrompt) {
        PlaybackState s = this.state;
        Programme program = s.show;
        int defaultFlag = 0;
        if (allowPrompt && !s.ready && program != null && s.mode == 1) {
            CodecPlayer player = this.activity.getPlayer();
            // Evaluates to 1 only when the player is buffering and also either playing or in state
            // 3; the same test gates the seek at the end of the method.
            if (((!player.isBuffering() || !player.isPlaying() && player.getPlaybackState() != 3) ? 0 : 1) != 0) {
                long shift = this.state.shiftMs;
                // Playback ran past the current show: look up the next one, at most every 20 s
                if (this.activity.getPlayer().getPositionMs() + shift > program.getDuration()) {
                    // Throttle example: with lastPromptTime 100000, a now of 115000 is refused
                    // because 120000 is not below it, while 120001 passes.
                    if (this.lastPromptTime + 20000 < System.currentTimeMillis() + AppConfig.clockOffsetMs) {
                        this.lastPromptTime = System.currentTimeMillis() + AppConfig.clockOffsetMs;
                        // Returns right after scheduling, so this call neither binds the show nor
                        // seeks the HUD.
                        WorkerPool.scheduleWithDefaultDelay(new PendingShowLoader(program, this));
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
        // The seek only follows the player when this buffering test passes, mode is 1, no time
        // window is pending, no seek is in progress and the state is not ready.
        if ((player.isBuffering() && (player.isPlaying() || player.getPlaybackState() == 3) ? 1 : defaultFlag) == 0) {
            return;
        }
        PlaybackState y = hud.state;
        if ((y == null ? null : y).mode != 1) {
            return;
        }
        if ((y == null ? null : y).activity.currentStream != null || hud.seekInProgress) {
            return;
        }
        PlaybackState y3 = hud.state;
        if ((y3 == null ? null : y3).ready) {
            return;
        }
        long shift2 = (y3 != null ? y3 : fallback).shiftMs;
        // Example: position 30000 with a shift of 5000 moves the HUD to 35000.
        hud.seekTo(player.getPositionMs() + shift2);
    }

    /**
     * Called once per tick from run; an exception here ends the rest of this tick, but run logs it
     * and the next tick still comes.
     */
    public final void updateOverlay() {
        TimeWindow window = this.activity.currentStream;
        Integer one = 1;
        // A pending time window is applied once its timestamp is more than 1000 ms in the past. In
        // mode 1 the player seeks by the window's period plus the shifted position and the window
        // is cleared; in other modes the window stays set.
        if (window != null) {
            long endTime = window.timestamp + 1000L;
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
        // On every fourth tick, while the player is in state 3 and isPlaying is false, the pending
        // launch is recomputed from the frame size, speed and channel name.
        if (player.getPlaybackState() == 3 && !player.isPlaying() && tick % 4 == 0) {
            List<Integer> ids = ActivityRegistry.ids;
            PlaybackState playbackState = player.playback;
            playbackState.pendingLaunch = ActivityRegistry.update(playbackState.activity, playbackState.pendingLaunch, player.frameWidth, player.frameHeight, player.getSpeed(), playbackState.channel.name);
        }
        // state.needsRefresh decides from the tick count whether a RefreshTask runs on the worker
        // pool.
        if (this.state.needsRefresh(this.tickCount)) {
            Semaphore menuLock = Menus.lock;
            PlaybackState s = this.state;
            long tick2 = this.tickCount;
            LookupStrings.get(-223793898818815L);
            WorkerPool.scheduleWithDefaultDelay(new RefreshTask(s, tick2));
        }
        // 0 and 8 are View.VISIBLE and View.GONE; the marker shows only when the player is in
        // state 3 and isPlaying returns true.
        this.activity.getOverlayLayer().getMarkerInPause().setVisibility(this.state.activity.getPlayer().getPlaybackState() == 3 && this.state.activity.getPlayer().isPlaying() ? 0 : 8);
        ChannelInfoQuickSwitchView view = this.activity.getQuickSwitchView();
        // A quick-switch view with nothing pending is hidden on every tick. A pending one is
        // hidden, with its selection reset to -1, once the larger of the converted HUD hide delay
        // and the quick-switch delay has passed since switchDelay.
        if (!view.isPending()) {
            view.setVisibility(8);
        } else {
            long switchDelay = view.switchDelay;
            if (switchDelay + Math.max(StringUtils.secondsToMillis(Integer.valueOf(AppSettings.getInt(AppSettings.hudHideDelay))), Integer.valueOf(AppSettings.getInt(AppSettings.quickSwitchDelay)).longValue()) < System.currentTimeMillis() + AppConfig.clockOffsetMs) {
                view.scheduleHide(true);
                view.selectedIndex = -1;
            }
        }
        boolean edgeMenuEnabled = AppSettings.edgeMenu.getBoolean(true);
        // True when the edge menu is enabled and pendingIds holds 1; it stops auto-hide and forces
        // the HUD visible.
        boolean flagEnabled = edgeMenuEnabled && this.activity.pendingIds.contains(one);
        if (this.activity.getPlayer().isBuffering()) {
            refreshHud(true);
            long nowMs = System.currentTimeMillis() + AppConfig.clockOffsetMs;
            PlayerActivity act = this.activity;
            // Example: with timeoutMs 5000 and hintHideAt 10000, a now of 15000 is not expired and
            // 15001 is.
            int hintExpired = nowMs - act.hintHideAt > this.timeoutMs ? 1 : 0;
            int videoReady = act.getPlayer().getPlaybackState() == 3 ? 1 : 0;
            boolean paused = this.activity.getPlayer().isPlaying();
            // Auto-hide needs every condition at once: hint expired, HUD shown, not paused, playback
            // state 3 (ready), and not pinned.
            if (hintExpired != 0 && this.activity.getHud().getShown() && !paused && videoReady != 0 && !flagEnabled) {
                this.activity.getHud().setVisibility(8);
            }
            // The HUD is shown again whenever the hint is still fresh or flagEnabled holds, but
            // only if it is not already shown.
            if ((hintExpired == 0 || flagEnabled) && !this.activity.getHud().getShown()) {
                this.activity.getHud().setVisibility(0);
            }
            PlayerLayerOverlayView overlay = this.activity.getOverlayLayer();
            TextView timeLabel = overlay.clockView;
            // The clock text is only rebuilt while the label is visible. The localClock setting
            // picks the 12- or 24-hour format on the local-time value; otherwise
            // DateUtils.formatTime formats the offset-corrected time.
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
            // An error HUD is only refreshed. Otherwise, a player not in state 3 forces the state
            // HUD, a HUD shown less than 2000 ms ago keeps refreshing, and any other case goes to
            // autoHide.
            if (overlay.activeHud == PlayerLayerOverlayView.HudType.Error) {
                overlay.refresh();
            } else {
                PlaybackState overlayState = overlay.state;
                if ((overlayState == null ? null : overlayState).activity.getPlayer().getPlaybackState() != 3) {
                    overlay.showHud(PlayerLayerOverlayView.HudType.State);
                    overlay.refresh();
                } else if (overlay.activeHudSince + 2000 > System.currentTimeMillis() + AppConfig.clockOffsetMs && overlay.activeHud != null) {
                    overlay.refresh();
                } else {
                    overlay.autoHide.trigger();
                }
            }
            int visible;
            // The live indicator shows only when the overlay enables it and the state is in mode
            // 1.
            if (overlay.liveIndicatorEnabled) {
                PlaybackState indicatorState = overlay.state;
                visible = (indicatorState == null ? null : indicatorState).mode == 1 ? 1 : 0;
            } else {
                visible = 0;
            }
            int visibility = visible != 0 ? 0 : 8;
            overlay.liveIndicator.setVisibility(visibility);
            // On ticks 2, 5, 8 and so on, while NameGenerator.toggleState is set, a random index
            // from titleRange is turned into an image URI and fetched at full level.
            if (NameGenerator.toggleState && this.tickCount % 3 == 2) {
                RetainingDataSourceSupplier registry = (RetainingDataSourceSupplier) this.activity.registry.getValue();
                ImagePipeline pipelineInstance = ImagePipelineFactory.getInstance().getImagePipeline();
                Function1 uriFactory = WallpaperChooser.urlFactory;
                IntRange indexRange = WallpaperChooser.titleRange;
                ImageRequest imageRequest = ImageRequest.fromUri((Uri) uriFactory.invoke(RangesKt.random(indexRange, Random.Default)));
                Supplier request = pipelineInstance.getDataSourceSupplier(imageRequest, null, ImageRequest.RequestLevel.FULL_FETCH);
                // The registry's listeners that are not closed receive the new request.
                registry.replaceSupplier(request);
            }
        } else {
            // When the player is not buffering, the HUD is made visible; only the seeking check
            // below can hide it again on this tick.
            this.activity.getHud().setVisibility(0);
        }
        // During seeking, the HUD is hidden while the seeking HUD was requested within
        // secondsToMillis(1) of now and the info view is showing.
        if (this.activity.getOverlayLayer().getHudType() == PlayerLayerOverlayView.HudType.Seeking) {
            long hudRequestedAt = this.activity.getOverlayLayer().getHudRequestedAt();
            if (!(StringUtils.secondsToMillis(one) + hudRequestedAt < System.currentTimeMillis() + AppConfig.clockOffsetMs)) {
                this.activity.getOverlayLayer().getHudInfo().getClass();
                if (HudInfoView.isShowing()) {
                    this.activity.getHud().setVisibility(8);
                }
            }
        }
        // Shift the HUD away from the screen edge that holds the edge menu
        edgeBlock: {
            // Both margins are first reset to 0. Modes "edget" and "edget2" then set only the top
            // margin; "edgeb", "edgeb2" and "edgeb3" go on to the bottom-margin code after the
            // switch; any other value leaves both margins at 0.
            if (edgeMenuEnabled) {
                boolean contains = this.activity.pendingIds.contains(one);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.activity.getHud().getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                String edgeMode = AppSettings.edgeMenuPosition.getString(true);
                if (edgeMode != null) {
                    edgeSwitch: {
                        switch (edgeMode) {
                            case "edget":
                            case "edget2": {
                                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) this.activity.getHud().getLayoutParams();
                                if (!this.activity.getHud().getShown()) {
                                    layoutParams1.topMargin = 0;
                                    break edgeBlock;
                                }
                                // A positive top margin is left as it is while pendingIds holds 1.
                                if (contains && layoutParams1.topMargin > 0) {
                                    break edgeBlock;
                                }
                                if (!contains) {
                                    layoutParams1.topMargin = 0;
                                    break edgeBlock;
                                }

                                // "edget2" uses the edge height 2 dimension and "edget" the plain
                                // cell height.
                                layoutParams1.topMargin = ((Number) (StringsKt.endsWith(edgeMode, "2", false) ? this.menuCellEdgeHeight2 : this.menuCellHeight).getValue()).intValue();
                                break;
                            }
                            default: {
                                break edgeBlock;
                            }
                            case "edgeb":
                            case "edgeb2":
                            case "edgeb3": {
                                // Leaves only the inner label, so control goes on to the
                                // bottom-margin code below.
                                break edgeSwitch;
                            }
                        }
                        break edgeBlock;
                    }
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) this.activity.getHud().getLayoutParams();
                    if (!this.activity.getHud().getShown()) {
                        layoutParams1.bottomMargin = 0;
                    } else if (!flagEnabled || layoutParams1.bottomMargin <= 0) {
                        if (!contains) {
                            layoutParams1.bottomMargin = 0;
                        } else {
                            char lastChar = StringsKt.last(edgeMode);
                            // Chosen by the mode's last character: '2' gives edge height 2, '3'
                            // gives edge height 3, and anything else the plain cell height, so
                            // "edgeb3" gives edge height 3.
                            layoutParams1.bottomMargin = lastChar == '2' ? ((Number) this.menuCellEdgeHeight2.getValue()).intValue() : (lastChar == '3' ? ((Number) this.menuCellEdgeHeight3.getValue()).intValue() : ((Number) this.menuCellHeight.getValue()).intValue());
                        }
                    }
                }
            }
        }
        // Only a shown HUD receives the tick count.
        if (this.activity.getHud().getShown()) {
            this.activity.getHud().onTick(this.tickCount);
        }
    }

    @Override
    public final void run() {
        // Incremented before updateOverlay, so the first tick sees 1.
        this.tickCount += 1L;
        // Catching here keeps the loop alive: an exception from one tick is logged and the post
        // below still happens.
        try {
            this.updateOverlay();
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
        PlayerActivity current = this.activity;
        // The loop stops once the activity is finishing; the 333 ms delay gives about three ticks
        // a second.
        if (!current.isFinishing()) {
            ((PauseAwareHandler) current.hudHandler.getValue()).postDelayed(this, 333L);
        }
    }
}
