/*
 * Finishes a switch that ChannelTuneTask started, as the Function0 it hands to ProgressTask;
 * invoke() returns Unit. It first applies the current channel's source setting and scale to the
 * CodecPlayer. When the stream changed, it records a start event in mode 1 or a stop event in any
 * other mode, and in mode 1 it applies any initial seek. Finally it schedules a RefreshTask on the
 * worker pool and a PlayerRefreshTask on the main handler 200 ms later.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Lazy;
import strings.LookupStrings;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.core.AppConfig;
import app.actions.EventBus;
import app.actions.AppInitializer;
import app.actions.WorkerPool;
import playback.PlaybackState;
import app.playlist2.CodecPlayer;
import app.playlist2.EventLogger;
import app.lifecycle.BreadInfo;
import settings.AppSettings;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import app.playlist2.DelayedSeekTask;
import app.actions3.PlayerRefreshTask;
import app.actions4.Menus;
import app.actions4.RefreshTask;

public final class PlaybackStartAction extends Lambda implements Function0 {
    public final CodecPlayer player;
    public final PlayerActivity activity;
    public final int mode;
    public final boolean changed;
    public final Channel channel;
    public final Programme programme;
    public final long offset;
    public final long startOffset;

    @Override
    public final Object invoke() {
        AppInitializer volumeStore = WorkerPool.dataLoader;
        PlayerActivity playerActivity = activity;
        Channel current = playerActivity.getPlaybackSession().channel;
        AppSettings.SourceGroup sources = AppSettings.sources;
        // The channel's own resize setting wins; when it is null, the default source setting is
        // used, and resolveIndex turns the string into the index stored on the codec.
        String source = current.getSettings().resize;
        String resolvedSource = source == null ? AppSettings.defaultSource.getString(true) : source;
        int index = AppSettings.SourceGroup.resolveIndex(resolvedSource);
        CodecPlayer codec = player;
        codec.retryCount = index;
        codec.adjustScale();
        boolean isChanged = changed;
        Channel target = channel;
        if (mode == 1) {
            Programme show = programme;
            if (isChanged) {
                EventLogger.logStart();
                CopyOnWriteArrayList<EventBus.Listener> history = EventBus.history;
                BreadInfo bread = playerActivity.getPlaybackSession().bookmark;
                Category category;
                // The category logged is the bookmark's resolved category when there is one, and
                // otherwise the channel's group.
                if (bread == null || (category = bread.resolve()) == null) {
                    category = target.group;
                }
                EventBus.recordSwitch(category, target, show);
            }
            // The first seek happens only on a new stream or when the session's mode is 1 (archive).
            // With no offset and flag bit 1 clear, SchedulePositionSeekTask seeks from the
            // programme. A startOffset deferred by ChannelTuneTask is applied with
            // DelayedSeekTask instead.
            if (isChanged || playerActivity.getPlaybackSession().mode == 1) {
                long requested = offset;
                if (show != null && requested == 0L && (playerActivity.getPlaybackSession().flags & 1) != 1) {
                    WorkerPool.scheduleWithDefaultDelay(new SchedulePositionSeekTask(show, codec));
                } else if (startOffset > 0L) {
                    // delay is fixed at -1, so the seek is always posted to the main handler
                    // without a delay.
                    long delay = -1L;
                    DelayedSeekTask seek = new DelayedSeekTask(null, codec, requested);
                    if (delay <= 0L) {
                        AppConfig.mainHandler.getValue().post(seek);
                    } else {
                        AppConfig.mainHandler.getValue().postDelayed(seek, delay);
                    }
                }
            }
        } else if (isChanged) {
            EventLogger.logStop();
            CopyOnWriteArrayList<EventBus.Listener> history = EventBus.history;
            BreadInfo bread = playerActivity.getPlaybackSession().bookmark;
            Category category;
            if (bread == null || (category = bread.resolve()) == null) {
                category = target.group;
            }
            EventBus.recordEvent(target, category, 4);
        }
        Semaphore semaphore = Menus.semaphore;
        PlaybackState state = playerActivity.getPlaybackSession();
        LookupStrings.get(-223793898818815L);
        WorkerPool.scheduleWithDefaultDelay(new RefreshTask(state, -1L));
        Lazy mainHandler = AppConfig.mainHandler;
        long delay = 200L;
        PlayerHud hud = playerActivity.getHud();
        // A WeakReference does not keep the HUD reachable while the refresh waits; with no HUD the
        // reference is null.
        WeakReference reference = hud != null ? new WeakReference<>(hud) : null;
        PlayerRefreshTask refresh = new PlayerRefreshTask(reference, playerActivity, isChanged);
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(refresh);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(refresh, delay);
        }
        return Unit.INSTANCE;
    }

    public PlaybackStartAction(CodecPlayer player, PlayerActivity activity, int mode, boolean changed, Channel channel, Programme programme, long offset, long startOffset) {
        super(0);
        this.player = player;
        this.activity = activity;
        this.mode = mode;
        this.changed = changed;
        this.channel = channel;
        this.programme = programme;
        this.offset = offset;
        this.startOffset = startOffset;
    }
}
