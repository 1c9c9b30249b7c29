/*
 * Decides how the player reacts to a playback error, with handleError as the entry point. Errors
 * from the player restart playback according to state.mode. Other errors are shortened, reported
 * and optionally counted per channel in FailureTracker. They are then retried after a random delay
 * through SwitchSourceTask, shown in an error menu, or answered by switching to another channel or
 * closing the activity. The retry count lives in activity.pendingMode and is compared with
 * maxRetries. Restarts go through launchPlayer or schedulePlayback, which post their work to the
 * main handler.
 */
package playback;

import kotlin.text.StringsKt;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;
import a5.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import app.actions.ArchiveUrls;
import app.actions.ChannelNumbers;
import app.actions.ChannelRepository;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Categories;
import app.catalog.Programme;
import app.dialogs.ActionMenu;
import app.dialogs.PlayerNavigator;
import app.lifecycle.BreadInfo;
import app.playlist2.SettingItem;
import app.core.AppConfig;
import app.core.Delay;
import kc.StringMap;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import settings.AppSettings;
import settings.ChannelFlags;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.TimedCache;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import wl.dair.iptv.R;

public final class PlaybackErrorHandler {
    public final PlaybackState state;
    /**
     * Read once from MAX_RETRIES. -1 shows the error menu at once. 0 meets the limit on every
     * non-player error, so outside mode 1 it switches to another channel. A positive n allows
     * retries until pendingMode reaches n.
     */
    public final int maxRetries;

    public PlaybackErrorHandler(PlaybackState playbackState) {
        this.state = playbackState;
        this.maxRetries = AppSettings.getInt(AppSettings.MAX_RETRIES);
    }

    // options: bit 2 clears fromPlayer, bit 4 records the failure for the channel
    public static void handleError(PlaybackErrorHandler handler, String message, boolean fromPlayer, int options) {
        if ((options & 2) != 0) fromPlayer = false;
        boolean skipMenu = (options & 4) != 0;

        // Mode 0 replays the current channel with its bookmark, mode 1 handles playback of
        // state.show, and any other mode does nothing.
        if (fromPlayer) {
            Programme epgProgramme = handler.state.show;
            int mode = handler.state.mode;
            if (mode != 0) {
                if (mode != 1) return;
                if (epgProgramme == null) return;
                // Position into the programme: the shift plus the player's current position, in
                // ms.
                long position = handler.state.shiftMs + handler.state.activity.getPlayer().getPositionMs();
                long now = System.currentTimeMillis() + AppConfig.timeOffset;
                long timeLeft = epgProgramme.getEndMillis() - now;
                long programStart = epgProgramme.getStartMillis() + position;
                // For a programme starting at 10:00, a position of 20 min and a current time of
                // 10:45, programStart is 10:20 and programElapsed is 25 min.
                long programElapsed = now - programStart;

                // If the programme has not ended and playback lags real time by more than 30 s, it
                // resumes at the same position. Options 12 keep the channel and bookmark but not
                // bit 2, so the shift is kept.
                if (timeLeft >= 0 && programElapsed > 30000) {
                    schedulePlayback(handler, epgProgramme, position, 12);
                    return;
                }

                // Within 30 s of real time, the current channel is played instead, passed
                // explicitly together with the bookmark (options 2).
                if (timeLeft >= 0) {
                    play(handler, handler.state.channel, 2);
                    return;
                }

                // For a programme that has already ended, the cache lookup runs on a worker
                // thread.
                AppConfig.runOnWorker(new CheckCachedPlaybackTask(handler, epgProgramme, message));
                return;
            }

            play(handler, null, 3);
            return;
        }

        String displayMessage = message;
        if (displayMessage != null) {
            // Host-resolution messages lose their quoted part: the trimmed text before the first
            // quote is joined to the text after the last quote, so Unable to resolve host "x": No
            // address becomes Unable to resolve host: No address. This only happens while
            // SettingItem.itemsSupplier is set or TimedCache.ready is true.
            if ((SettingItem.itemsSupplier != null || TimedCache.ready) && StringsKt.startsWith(displayMessage, "Unable to resolve host", false)) {
                String prefix = StringsKt.substringBefore(displayMessage, '"', displayMessage).toString();
                displayMessage = StringsKt.trim((CharSequence) prefix).toString() + StringsKt.substringAfterLast(displayMessage, '"', displayMessage);
            }
        }

        if (displayMessage != null) {
            // Every non-null message is reported here, before any branch, including those that end
            // in the error menu.
            BitmapCache.report(handler.state.activity, displayMessage, null);
        }

        if (handler.maxRetries == -1) {
            handler.state.activity.getOverlayLayer().setState(PlayerLayerOverlayView.HudType.Error);
            handler.showErrorDialog(displayMessage);
            return;
        }

        // Before counting, pendingMode is reset to 0 if the last action is more than 60 s old. A
        // failure 90 s after the previous one therefore starts its retry count over, while one 30
        // s later keeps counting.
        if (skipMenu) {
            long nowMs = System.currentTimeMillis() + AppConfig.timeOffset;
            boolean recentActivity = handler.state.activity.lastActionAt + 60000 >= nowMs;
            if (!recentActivity) {
                handler.state.activity.pendingMode = 0;
            }
            handler.state.activity.lastActionAt = System.currentTimeMillis() + AppConfig.timeOffset;

            FailureTracker tracker = WorkerPool.channelIndex.failureTracker;
            Channel channel = handler.state.channel;
            StringMap<String, FailureTracker.FailureEntry> failures = tracker.failures;
            String channelName = channel.name;
            FailureTracker.FailureEntry entry = failures.get(channelName);
            // StringMap.put keeps the cached size equal to the map size.
            if (entry == null) {
                entry = new FailureTracker.FailureEntry(0);
                failures.put(channelName, entry);
            }
            // failures older than an hour start a new count
            if (entry.lastFailure + 3600000L < System.currentTimeMillis() + AppConfig.timeOffset) {
                entry.count = 1;
            } else {
                entry.count++;
            }
            // The timestamp is written after counting, so the one-hour test above compares against
            // the previous failure.
            entry.lastFailure = System.currentTimeMillis() + AppConfig.timeOffset;
        }

        // The retry limit has been reached.
        if (handler.state.activity.pendingMode >= handler.maxRetries) {
            // In mode 1 the current channel is replayed with its bookmark and the counter is left
            // as it is.
            if (handler.state.mode == 1) {
                play(handler, null, 3);
                return;
            }

            if (handler.maxRetries == 0) {
                Channel bestChannel = null;
                // The channel in state.lastKey is preferred, unless it is the failing channel.
                Pair repoEntry = handler.state.lastKey;
                if (repoEntry != null && Intrinsics.areEqual(repoEntry.getFirst(), handler.state.channel)) {
                    repoEntry = null;
                }
                if (repoEntry != null) {
                    objectLoop:
                    {
                        Object candidate = repoEntry.getFirst();
                        if (candidate != null) {
                            bestChannel = (Channel) candidate;
                            break objectLoop;
                        }
                    }
                }
                if (bestChannel == null) {
                    // Otherwise the first channel of the failing channel's group that is not the
                    // failing channel is used.
                    Iterable<Channel> channels = ChannelRepository.getChannels(WorkerPool.channelIndex, handler.state.channel.group, false, false, false, false, 62);
                    for (Channel ch : channels) {
                        if (!Intrinsics.areEqual(ch, handler.state.channel)) {
                            bestChannel = ch;
                            break;
                        }
                    }
                }

                if (bestChannel != null) {
                    // The counter is reset so the new channel starts with a full set of retries.
                    handler.incrementRetries(0);
                    Channel channel = bestChannel;
                    BreadInfo breadInfo = handler.state.bookmark;
                    Category category;
                    // A numbered channel opened from a bookmark named like the favorites category
                    // stays in favorites; any other channel uses its own group.
                    if (ChannelNumbers.isNumbered(channel)) {
                        String bookmarkName = breadInfo != null ? breadInfo.name : null;
                        Lazy currentCategory = Categories.favorites;
                        if (Intrinsics.areEqual(bookmarkName, ((Category) currentCategory.getValue()).name)) {
                            category = (Category) currentCategory.getValue();
                        } else {
                            category = channel.group;
                        }
                    } else {
                        category = channel.group;
                    }
                    String categoryName = null;
                    if (category != null) {
                        categoryName = category.name;
                    } else {
                        Category groupCategory = channel.group;
                        if (groupCategory != null) {
                            categoryName = groupCategory.name;
                        }
                    }
                    // The new bookmark pairs the chosen category name with the new channel's name.
                    handler.launchPlayer(bestChannel, new BreadInfo(categoryName, channel.name));
                    return;
                }

                // With no other channel to switch to, the activity is closed.
                handler.state.activity.finish();
                return;
            }

            // Any other limit that has been reached resets the counter and leaves the choice to
            // the user in the error menu.
            handler.incrementRetries(0);
            handler.state.activity.getOverlayLayer().setState(PlayerLayerOverlayView.HudType.Error);
            handler.showErrorDialog(displayMessage);
            return;
        }

        // Below the limit, the retry is counted and SwitchSourceTask is scheduled after
        // RETRY_DELAY times 1, 2 or 3 (the range is inclusive). Capturing the channel now lets the
        // later RetryPlaybackTask skip the restart if the channel has changed in the meantime.
        handler.incrementRetries(null);
        Channel channel = handler.state.channel;
        AppConfig.schedule((long) (AppSettings.getInt(AppSettings.RETRY_DELAY) * RangesKt.random(new IntRange(1, 3), Random.Default)), new SwitchSourceTask(handler, channel));
    }

    // options: bit 2 resets the shift, bits 4 and 8 take the current channel and bookmark
    public static void schedulePlayback(PlaybackErrorHandler handler, Programme epg, long shift, int options) {
        if ((options & 2) != 0) shift = 0;
        Channel media = (options & 4) != 0 ? handler.state.channel : null;
        BreadInfo bookmark = (options & 8) != 0 ? handler.state.bookmark : null;
        long delay = -1L;
        // When a bit is clear, media or bookmark stays null and is passed on as null. Options 12
        // keep the shift, while 14 also reset it to 0.
        StartPlaybackTask task = new StartPlaybackTask(handler, media, epg, bookmark, shift);
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    // options: bit 1 takes the current channel, bit 2 the current bookmark
    public static void play(PlaybackErrorHandler handler, Channel media, int options) {
        // Options 3 ignore media and use the current channel and bookmark; options 2 use the given
        // media with the bookmark.
        handler.launchPlayer((options & 1) != 0 ? handler.state.channel : media, (options & 2) != 0 ? handler.state.bookmark : null);
    }

    /**
     * Builds the error menu: channel title and message lines joined by newlines, then the actions.
     * The source selection item appears only when ArchiveUrls.sourcesOf returns a list for the
     * channel. The retry item carries a 15-second Delay.
     */
    public final void showErrorDialog(String message) {
        ActionMenu menu = new ActionMenu(App2.AppContextHolder.getContext().getString(R.string.error_occurred), null, false, 6);
        ActionMenu.addLine(menu, state.channel.getTitle(), null, 2);
        ActionMenu.addLine(menu, message, null, 2);
        menu.separator = "\n";

        if (ArchiveUrls.sourcesOf(state.channel) != null) {
            ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.select_another_media_source), null, null, false, false, null, MaterialDrawableBuilder.IconValue.T, null, null, null, false, null, null, null, new SelectSourceAction(), 32702);
        }

        ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.retry), state.channel.slug, null, false, false, null, MaterialDrawableBuilder.IconValue.b3, null, null, null, false, null, null, new Delay(StringUtils.secondsToMillis(15)), new RetryAction(), 16316);
        ActionMenu.addItem(menu, ChannelFlags.SWITCH_STREAM.label(), null, null, false, false, null, MaterialDrawableBuilder.IconValue.b0, null, null, null, false, null, null, null, new StreamAction(), 32702);
        ActionMenu.addItem(menu, App2.AppContextHolder.getContext().getString(R.string.play_switch_codec) + " (" + App2.AppContextHolder.getContext().getString(R.string.play_switch_codec_details) + ')', null, null, false, false, null, MaterialDrawableBuilder.IconValue.k1, null, null, null, false, null, null, null, new CodecAction(), 32702);
        ActionMenu.addItem(menu, ChannelFlags.CHANGE_ASPECT.label(), null, null, false, false, null, MaterialDrawableBuilder.IconValue.v2, null, null, null, false, null, null, null, new AspectAction(), 32702);
        ActionMenu.addItem(menu, ChannelFlags.CHANGE_QUALITY.label(), null, null, false, false, null, MaterialDrawableBuilder.IconValue.u2, null, null, null, false, null, null, null, new QualityAction(), 32702);

        menu.show(state.activity);
    }

    /**
     * Null increments pendingMode and any value overwrites it; callers pass 0 to reset the count
     * before switching channel or showing the menu.
     */
    public final void incrementRetries(Integer explicitValue) {
        if (explicitValue != null) state.activity.pendingMode = explicitValue;
        else state.activity.pendingMode++;
    }

    /**
     * Starts the channel on the main handler with the given bookmark; any exception thrown while
     * starting is logged.
     */
    public final void launchPlayer(Channel channel, BreadInfo breadInfo) {
        long delay = -1L;
        Runnable task = new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            PlayerActivity.playChannelDefaults(state.activity, 0, null, channel, breadInfo, 7, 0L, false, 96);
                        } catch (Exception ex) {
                            AppConfig.logError(null, ex);
                        }
                    }
                };
        if (delay <= 0L) {
            AppConfig.mainHandler.getValue().post(task);
        } else {
            AppConfig.mainHandler.getValue().postDelayed(task, delay);
        }
    }

    private final class SelectSourceAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            state.checkAccess(ChannelFlags.SELECT_SOURCE);
            return Unit.INSTANCE;
        }

        SelectSourceAction() {
            super(0);
        }
    }

    /**
     * Retry replays the current channel with its bookmark, the same as play with options 3.
     */
    private final class RetryAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            play(PlaybackErrorHandler.this, null, 3);
            return Unit.INSTANCE;
        }

        RetryAction() {
            super(0);
        }
    }

    private final class StreamAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            state.checkAccess(ChannelFlags.SWITCH_STREAM);
            return Unit.INSTANCE;
        }

        StreamAction() {
            super(0);
        }
    }

    /**
     * Codec switching goes through a new PlayerNavigator built on the shared state.
     */
    private final class CodecAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            new PlayerNavigator(state).switchCodec(null);
            return Unit.INSTANCE;
        }

        CodecAction() {
            super(0);
        }
    }

    private final class AspectAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            state.checkAccess(ChannelFlags.CHANGE_ASPECT);
            return Unit.INSTANCE;
        }

        AspectAction() {
            super(0);
        }
    }

    private final class QualityAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            state.checkAccess(ChannelFlags.CHANGE_QUALITY);
            return Unit.INSTANCE;
        }

        QualityAction() {
            super(0);
        }
    }
}
