/*
 * Per-second watchdog for the player activity. Each tick enforces the auto-stop timer: it warns at
 * 10, 5 and 1 minutes left, then finishes the activity. It also notifies tick listeners and counts
 * the view once per session after more than a second. It then serves one due channel request from
 * WorkerPool.kind and schedules a PlaybackCheckTask. Shared state lives in fields of the activity
 * and its playback session, not in the ticker.
 */
package playback;

import strings.LookupStrings;
import android.os.Handler;

import java.util.Iterator;

import app.actions.ArchiveUrls;
import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.ChannelRecord;
import app.actions.EventBus;
import app.actions.RequestQueue;
import app.actions.WorkerPool;
import app.actions4.DateUtils;
import app.actions4.Menus;
import app.epg.CacheEntry;
import app.catalog.Categories;
import app.catalog.Category;
import app.catalog.Channel;
import app.core.AppConfig;
import app.core.Delay;
import app.dialogs.ActionMenu;
import app.lifecycle.BreadInfo;
import app.lifecycle.PauseAwareHandler;
import app.playlist2.EventLogger;
import a5.StringUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

/**
 * Runs once per tick: checkPlayback does the work, then run re-posts this same instance on the HUD
 * handler after StringUtils.secondsToMillis(1).
 */
public final class PlayerTicker implements Runnable {
    /**
     * The player whose session, HUD handler and auto-stop fields every tick reads and writes.
     */
    public final PlayerActivity activity;

    public PlayerTicker(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Errors are caught and logged, so a failing tick still schedules the next one below.
            checkPlayback();
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
        if (!this.activity.isFinishing()) {
            ((PauseAwareHandler) this.activity.hudHandler.getValue()).postDelayed(this, StringUtils.secondsToMillis(1));
        }
    }

    public final void checkPlayback() {
        CancelHintAction cancelHintAction;
        // A finishing activity gets no more checks, and run also stops re-posting in that case.
        if (this.activity.isFinishing()) {
            return;
        }
        Integer numSelectedIndex = this.activity.getPlaybackSession().selectedIndex;
        // The session's selected index overrides the default setting. A negative value turns
        // auto-stop off and skips the whole block below.
        int timer1 = numSelectedIndex != null ? numSelectedIndex.intValue() : AppSettings.getInt(AppSettings.defaultKey);
        boolean flyingTimersFired = false;
        if (timer1 >= 0) {
            // remaining time before the player stops by itself
            long elapsed = (System.currentTimeMillis() + AppConfig.serverOffset - this.activity.autoStopStartTime) / StringUtils.minutesToMillis(1);
            // Gives the minutes left. Integer division floors the elapsed time: a 30-minute timer
            // started 20 min 40 s ago gives elapsed 20 and fireAt 10.
            long fireAt = timer1 - elapsed;
            cancelHintAction = new CancelHintAction(this);
            // Warnings fire only on the exact values 10, 5 and 1. Each warned flag stops a repeat
            // when two ticks land on the same value, and a skipped value shows no warning.
            if (fireAt == 10 && !this.activity.autoStopWarned10) {
                this.activity.autoStopWarned10 = true;
                cancelHintAction.invoke(10);
            } else if (fireAt == 5 && !this.activity.autoStopWarned5) {
                this.activity.autoStopWarned5 = true;
                cancelHintAction.invoke(5);
            } else if (fireAt == 1 && !this.activity.autoStopWarned1) {
                this.activity.autoStopWarned1 = true;
                String strErr = App2.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.player_warn_turn_off) + ' ' + DateUtils.formatMinutesAgo(1L, this.activity.getResources());
                // At one minute the warning is a menu, not a toast. Its first entry runs
                // ResetFlagAction to reset the HUD timers. The second entry carries a Delay built
                // from sixty minutes and an ArchiveCloseAction, which logs the timer and finishes
                // the activity.
                ActionMenu actionMenu = new ActionMenu(strErr, null, false, 6);
                ActionMenu.configure$default(actionMenu, App2.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.player_live_recent_archive_archive), null, null, false, false, null, null, null, null, null, false, null, null, null, new ResetFlagAction(this), 32766);
                final String stop = App2.AppContextHolder.getContext().getString(wl.dair.iptv.R.string.settings_player_auto_stop_live) + ' ' + DateUtils.formatMinutesAgo(1L, this.activity.getResources());
                final long delayMs = StringUtils.minutesToMillis(60);
                ActionMenu.configure$default(actionMenu, stop, null, null, false, false, null, null, null, null, null, false, null, null, new Delay(delayMs), new ArchiveCloseAction(this, timer1), 16382);
                actionMenu.show(this.activity);
            } else {
                // Values between warnings, and 0, do nothing. Only a negative value logs and
                // finishes: a 30-minute timer gives 0 at elapsed 30 and gives -1, so it closes, at
                // elapsed 31.
                if (fireAt >= 0) {
                    flyingTimersFired = false;
                } else {
                    flyingTimersFired = true;
                    EventLogger.logWithCode(timer1, this.activity.getPlaybackSession().mode == 0 ? "live" : "archive");
                    this.activity.finish();
                }
            }
        }
        // After finishing, or while the HUD shows an error, this tick skips listeners, view
        // counting and request handling.
        if (flyingTimersFired || this.activity.getOverlayLayer().getHudType() == PlayerLayerOverlayView.HudType.Error) {
            return;
        }
        // Every entry that EventBus.invokeAll hands to ListenerNotifier gets onTick with this
        // activity.
        EventBus.invokeAll(new ListenerNotifier());
        // Zero means no change time has been stamped yet. This tick stamps the server-adjusted
        // time, and counting waits until more than StringUtils.secondsToMillis(1) has passed.
        if (this.activity.getPlaybackSession().lastChangeTime == 0) {
            PlaybackState playbackSession = this.activity.getPlaybackSession();
            playbackSession.lastChangeTime = System.currentTimeMillis() + AppConfig.serverOffset;
        } else {
            if (this.activity.getPlaybackSession().lastChangeTime + StringUtils.secondsToMillis(1) < System.currentTimeMillis() + AppConfig.serverOffset) {
                // This event is logged on every such tick; it is not gated by the flags bit below.
                if ((this.activity.getPlayer().getPlaybackState() == 3) && !this.activity.getPlayer().isSeekable()) {
                    EventLogger.logEvent(LookupStrings.get(-244736159354111L));
                }
                // count the view only once per playback session
                if ((this.activity.getPlaybackSession().flags & 2) != 2) {
                    PlaybackState playbackSession2 = this.activity.getPlaybackSession();
                    // The bit is set before any counting, so a throw further down still leaves the
                    // view marked as counted.
                    playbackSession2.flags = 2 | playbackSession2.flags;
                    ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
                    Channel channel = this.activity.getPlaybackSession().channel;
                    if (channel != null) {
                        ArchiveUrls.ResolverState resolverState = ArchiveUrls.instance;
                        // When ArchiveUrls reports source variants, each variant's count goes up,
                        // with one save scheduled per variant; otherwise only the channel's own
                        // count does. A null count starts from 0, so the first view stores 1.
                        Iterable resolverState2 = ArchiveUrls.sourcesOf(channel);
                        if (resolverState2 != null) {
                            Iterator it = resolverState2.iterator();
                            while (it.hasNext()) {
                                Channel variant = (Channel) it.next();
                                ChannelOptions channelOptions = variant.getCachedEntry();
                                Integer num = channelOptions.count;
                                channelOptions.count = Integer.valueOf((num != null ? num.intValue() : 0) + 1);
                                Unit unit = Unit.INSTANCE;
                                ChannelNumbers channelNumbers2 = WorkerPool.cleanupTask;
                                channelNumbers2.saveTask.schedule();
                            }
                        } else {
                            ChannelOptions channelOptions2 = channel.getCachedEntry();
                            Integer num2 = channelOptions2.count;
                            channelOptions2.count = Integer.valueOf((num2 != null ? num2.intValue() : 0) + 1);
                            channelNumbers.saveTask.schedule();
                        }
                        // The channel's group record is counted too, followed by
                        // WorkerPool.cleanupTask.refresh rather than a scheduled save.
                        Category group = channel.group;
                        if (group != null) {
                            ChannelRecord channelRecord = group.getRecord();
                            Integer num3 = channelRecord.count;
                            channelRecord.count = Integer.valueOf((num3 != null ? num3.intValue() : 0) + 1);
                            WorkerPool.cleanupTask.refresh();
                        }
                    }
                }
            }
        }
        // At most one due request is handled per tick; null means nothing is due.
        Pair<RequestQueue.Entry, Channel> pairCurrent = WorkerPool.kind.pollDue();
        if (pairCurrent != null) {
            final RequestQueue.Entry requestEntry = pairCurrent.component1();
            final Channel requestChannel = pairCurrent.component2();
            final Category category;
            // Channels with an override category are shown under favorites; others go under their
            // own group, which may be null.
            if (WorkerPool.channelNumbers.hasOverrideCategory(requestChannel)) {
                category = (Category) Categories.favorites.getValue();
            } else {
                category = requestChannel.group;
            }
            // Visible entries start the channel at once. Hidden ones open the channel menu, where
            // ChannelStarter plays a channel with the same breadcrumb rule.
            if (!requestEntry.hidden) {
                PlayerActivity playerActivity = this.activity;
                String name;
                if (category != null) {
                    name = category.name;
                } else {
                    Category category2 = requestChannel.group;
                    // When no category was found, the breadcrumb falls back to the channel's group
                    // name, and it may end up null.
                    name = category2 != null ? category2.name : null;
                }
                PlayerActivity.playChannelDefaults(playerActivity, 0, null, requestChannel, new BreadInfo(name, requestChannel.name), 0, 0L, false, 112);
            } else {
                final ChannelStarter handler = new ChannelStarter(category);
                Menus.showChannelMenu(this.activity, requestChannel, requestEntry, handler);
            }
        }
        final PlaybackState session = this.activity.getPlaybackSession();
        final StartTimeUpdater startTimeMapper = new StartTimeUpdater();
        // A new PlaybackCheckTask is scheduled on every tick that gets this far, sharing this
        // session and the StartTimeUpdater callback.
        WorkerPool.scheduleWithDefaultDelay(new PlaybackCheckTask(session, startTimeMapper));
    }

    /**
     * Adapter that passes the current activity to each tick listener.
     */
    private final class ListenerNotifier extends Lambda<Unit> implements Function1<EventBus.HistoryEntry, Unit> {
        ListenerNotifier() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(EventBus.HistoryEntry listener) {
            listener.onTick(PlayerTicker.this.activity);
            return Unit.INSTANCE;
        }
    }

    /**
     * Plays the channel picked from the channel menu. The breadcrumb uses the captured category's
     * name, falling back to the channel's own group.
     */
    private final class ChannelStarter extends Lambda<Unit> implements Function1<Channel, Unit> {
        private final Category category;

        ChannelStarter(Category category) {
            super(1);
            this.category = category;
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Channel channel) {
            PlayerActivity playerActivity = PlayerTicker.this.activity;
            String name;
            if (this.category != null) {
                name = this.category.name;
            } else {
                Category group = channel.group;
                name = group != null ? group.name : null;
            }
            PlayerActivity.playChannelDefaults(playerActivity, 0, null, channel, new BreadInfo(name, channel.name), 0, 0L, false, 112);
            return Unit.INSTANCE;
        }
    }

    /**
     * Stamps lastLiveTime with the server-adjusted current time. It does so only when the live
     * clock setting is off (it defaults to on) and the session mode is 0, which the logs label
     * live.
     */
    private final class StartTimeUpdater extends Lambda<Unit> implements Function1<CacheEntry, Unit> {
        StartTimeUpdater() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(CacheEntry entry) {
            if (!AppSettings.liveClockFlag.getBoolean(true)) {
                PlayerTicker ticker = PlayerTicker.this;
                if (ticker.activity.getPlaybackSession().mode == 0) {
                    ticker.activity.lastLiveTime = System.currentTimeMillis() + AppConfig.serverOffset;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
