/*
 * Screens a request to open a channel, live or at an archived programme, before the player starts
 * it. handleOpen runs its gates in order: the WorkerPool.scheduled flag, the 72-hour archive limit
 * for non-premium users, a prompt before leaving archive playback (at most once a minute), the
 * parental unlock for protected channels, and a menu offering to resume a recently played archived
 * programme. Each gate that acts returns true and leaves playback to a callback. Channels bound to
 * an external player are handed to a scheduled ResolveStreamAction. False is returned when nothing
 * intercepted the request. The static lastAskTime is the only state kept between calls.
 */
package playback;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.core.AppConfig;
import app.core.Delay;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;

import app.actions.AppInitializer;
import app.actions.ChannelRepository;
import app.actions.ParentalControl;
import app.actions.WorkerPool;
import app.actions4.BitmapCache;
import app.actions4.DateUtils;
import app.catalog.Channel;
import app.catalog.Programme;
import app.dialogs.ActionMenu;
import app.lifecycle.BreadInfo;
import app.epg.CacheEntry;
import items.PlaceholderItem;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import wl.dair.iptv.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlaybackGate {

    /**
     * Adjusted clock time (with AppConfig.clockOffset) at which the leave-archive alert's action
     * last ran; it stays 0 until then, so the first request is not held back.
     */
    public static long lastAskTime;

    /**
     * Returns true once it has taken the request over and false only when an internal-player
     * request passed every gate, leaving playback to the caller; mode 0 is live and 1 is archive,
     * and seconds and playImmediately are only forwarded to the play callbacks.
     */
    public static final boolean handleOpen(final PlayerActivity activity, final int mode, final Programme show, final Channel channel, final BreadInfo tag, final int seconds, final boolean playImmediately) {
        // While WorkerPool.scheduled is set, the request is swallowed and reported as handled.
        if (WorkerPool.scheduled) {
            return true;
        }
        // Non-premium archive requests may reach back at most 72 hours from the programme start:
        // for a show that started 80 hours ago, start + 72 h is still before now, so the limit
        // handler and premium message run. Without a show the target is now, which always passes.
        if (mode == 1 && !App2.AppContextHolder.get().isPremium()) {
            long targetTimeMs;
            if (show != null) {
                targetTimeMs = show.getStartMillis();
            } else targetTimeMs = System.currentTimeMillis() + AppConfig.clockOffset;

            // started more than 72 hours ago
            if (targetTimeMs + (long) ((double) 3600000L * 72) < System.currentTimeMillis() + AppConfig.clockOffset) {
                LookupStrings.get(-141442195885311L);
                App2.AppContextHolder.getPremium().onLimitReached();
                BitmapCache.showMessage(activity,
                        App2.AppContextHolder.get().getString(R.string.feature_requires_premium), null);
                return true;
            }
        }

        // The leave-archive prompt is considered only if a minute has passed since lastAskTime; a
        // second request 30 s after the alert's action ran goes straight on to the later gates.
        if (lastAskTime + (long) ((double) 60000L * 1) < System.currentTimeMillis() + AppConfig.clockOffset) {
            // Only a premium user with the ask setting on gets the prompt, and only when asking
            // for a non-archive mode on a different channel while the current session plays
            // archive.
            if (App2.AppContextHolder.get().isPremium() && AppSettings.askLeaveArchive.get(true) && mode != 1
                    && !Intrinsics.areEqual(channel, activity.getPlaybackSession().channel)
                    && activity.getPlaybackSession().mode == 1) {
                String title = App2.AppContextHolder.get().getString(R.string.arch_ask_leave_ask);

                // The alert's message is the title of the programme the session currently shows,
                // or null when it has none.
                CacheEntry current = activity.getPlaybackSession().getProgramme(false);
                String message = current != null ? current.getTitle() : null;
                long delayMs = StringUtils.secondsToMillis(10);

                final class AskLeaveAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public final Unit invoke() {
                        // Stamping the time before replaying keeps a handleOpen call within the
                        // next minute from prompting again.
                        lastAskTime = System.currentTimeMillis() + AppConfig.clockOffset;
                        PlayerActivity.playChannelDefaults(activity, mode, show, channel, tag, seconds, 0L, false, 96);
                        return Unit.INSTANCE;
                    }

                    AskLeaveAction() {
                        super(0);
                    }
                }
                // The alert carries a 10-second Delay and true is returned at once, so on this
                // path playback happens only through AskLeaveAction.
                ActionMenu.AlertBuilder.show(activity, title, message, new Delay(delayMs), null, new AskLeaveAction(), 40);
                return true;
            }
        }

        // Protected channels wait for the parental unlock prompt, whose callback replays the
        // request with the same arguments.
        if (channel.isProtected()) {
            final class PlayProtected extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public final Unit invoke() {
                    PlayerActivity.playChannelDefaults(activity, mode, show, channel, tag, seconds, 0L, false, 96);
                    return Unit.INSTANCE;
                }

                PlayProtected() {
                    super(0);
                }
            }
            ParentalControl.promptUnlock(activity, 1, true, new PlayProtected());
            return true;
        }

        // An "ext" parameter, or a break out of this block, sends the channel to
        // ResolveStreamAction below; every other path inside ends in one of the returns.
        openExternal:
        {
            if (channel.getParam("ext") == null) {
                // A channel-level player type of 4 counts only while the ignore-channel-player
                // setting is off, and then takes the external path.
                if (!AppSettings.ignoreChannelPlayer.get(true)) {
                    if (AppInitializer.readPlayerType(channel) == 4) {
                        break openExternal;
                    }
                }
                // The recent-archive offer applies only to live requests, on channels with
                // archive, for premium users.
                if (channel.hasArchive && mode == 0) {
                    if (App2.AppContextHolder.get().isPremium()) {
                        // the most recently played archive entry of this channel within the last 6 hours
                        ArrayList<RecentChannels.RecentEntry> recentList = RecentChannels.entries;
                        // Keeps entries of this channel whose lastPlayed lies within the last 6
                        // hours; entries reset to 0 by RecentChannels.resetEntry always fall
                        // outside.
                        ArrayList list = new ArrayList<>();
                        for (Object o : recentList) {
                            RecentChannels.RecentEntry entry = (RecentChannels.RecentEntry) o;
                            boolean matches;
                            if (Intrinsics.areEqual(entry.program.channelName, channel.name)) {
                                matches = !(StringUtils.hoursToMillis(Integer.valueOf(6)) + entry.lastPlayed
                                        < System.currentTimeMillis() + AppConfig.clockOffset);
                            } else {
                                matches = false;
                            }
                            if (matches) {
                                list.add(o);
                            }
                        }
                        // Picks the entry with the greatest lastPlayed, and the strict comparison
                        // keeps the earlier one on ties; with matches played 5 h and 1 h ago the 1
                        // h entry wins, while one from 7 h ago was already dropped.
                        Iterator iterator = list.iterator();
                        Object latest;
                        if (!iterator.hasNext()) {
                            latest = null;
                        } else {
                            latest = iterator.next();
                            if (iterator.hasNext()) {
                                long latestTime = ((RecentChannels.RecentEntry) latest).lastPlayed;
                                do {
                                    Object next = iterator.next();
                                    long nextTime = ((RecentChannels.RecentEntry) next).lastPlayed;
                                    if (latestTime < nextTime) {
                                        latest = next;
                                        latestTime = nextTime;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        final RecentChannels.RecentEntry recentEntry = (RecentChannels.RecentEntry) latest;
                        if (recentEntry != null) {
                            final class OpenArchive extends Lambda<Unit> implements Function0<Unit> {
                                @Override
                                public final Unit invoke() {
                                    // Resumes the recorded programme in archive mode at the offset
                                    // saved with the entry.
                                    activity.startChannel(channel, new Programme(recentEntry.program), tag, recentEntry.offset, true);
                                    activity.resetHudTimers(true);
                                    return Unit.INSTANCE;
                                }

                                OpenArchive() {
                                    super(0);
                                }
                            }
                            OpenArchive archiveAction = new OpenArchive();

                            final class PlayLive extends Lambda<Unit> implements Function0<Unit> {
                                @Override
                                public final Unit invoke() {
                                    // Plays the request as originally asked, honouring
                                    // playImmediately.
                                    PlayerActivity.playChannelDefaults(activity, mode, show, channel, tag, seconds, 0L, playImmediately, 32);
                                    activity.resetHudTimers(true);
                                    return Unit.INSTANCE;
                                }

                                PlayLive() {
                                    super(0);
                                }
                            }
                            PlayLive liveAction = new PlayLive();

                            boolean shown;
                            // With the offer setting off nothing is shown, and the method falls
                            // through to return false.
                            if (!AppSettings.offerRecentArchive.get(true)) {
                                shown = false;
                            } else {
                                ChannelRepository channelIndex = WorkerPool.channelIndex;
                                // The live line comes from the channel named in the entry, looked
                                // up in the shared index; if that channel is not found, the
                                // subtitle and live programme stay null.
                                Channel recentChannel = ChannelRepository.findChannelById(channelIndex, recentEntry.program.channelName);
                                CacheEntry recentProgCopy = recentEntry.program;
                                Programme recentProg = new Programme(recentProgCopy);
                                Programme liveProg;
                                if (recentChannel != null) {
                                    liveProg = ChannelRepository.findProgramme(channelIndex, recentChannel, false, 0L, 6);
                                } else {
                                    liveProg = null;
                                }

                                String menuText = App2.AppContextHolder.get().getString(R.string.player_live_recent_archive);
                                // The menu's own callback plays live, and it and every item are
                                // wrapped in RecentResetAction, so whichever runs clears
                                // lastPlayed for all entries of this channel and they no longer
                                // pass the 6-hour filter.
                                ActionMenu menu = new ActionMenu(menuText, new RecentResetAction(recentEntry, liveAction), false, 4);
                                ActionMenu.setSubtitle(menu, recentChannel != null ? recentChannel.getTitle() : null, null, 2);

                                // The archive item's second line is "[start-end] title" built from
                                // the recorded programme.
                                ActionMenu.addItem(menu,
                                        App2.AppContextHolder.get().getString(R.string.player_live_recent_archive_archive),
                                        "[" + DateUtils.formatTime(recentProg.getStartMillis()) + "-" + DateUtils.formatTime(recentProg.getEndMillis()) + "] " + recentProg.getDisplayTitle(),
                                        null, false, false,
                                        null, MaterialDrawableBuilder.IconValue.w0, null,
                                        null, null, false,
                                        null, null, null,
                                        new RecentResetAction(recentEntry, archiveAction), 32700);

                                // The live item uses the same label from the current programme, or
                                // has no second line when none was found.
                                ActionMenu.addItem(menu,
                                        App2.AppContextHolder.get().getString(R.string.player_live_recent_archive_live),
                                        liveProg != null ? "[" + DateUtils.formatTime(liveProg.getStartMillis()) + "-" + DateUtils.formatTime(liveProg.getEndMillis()) + "] " + liveProg.getDisplayTitle() : null,
                                        null, false, false,
                                        new PlaceholderItem(15), null, null,
                                        null, null, false, null, null,
                                        null, new RecentResetAction(recentEntry, liveAction), 32732);

                                // Turns the offer off, then plays live.
                                final class StopOffering extends Lambda<Unit> implements Function0<Unit> {
                                    @Override
                                    public final Unit invoke() {
                                        // Persists the setting as off, so later live requests skip
                                        // this menu and return false.
                                        AppSettings.PrefsGroup.setBoolean(AppSettings.prefs, AppSettings.offerRecentArchive, false);
                                        return liveAction.invoke();
                                    }

                                    StopOffering() {
                                        super(0);
                                    }
                                }
                                ActionMenu.addItem(menu,
                                        App2.AppContextHolder.get().getString(R.string.do_not_offer_any_more),
                                        null, null, false, false,
                                        new PlaceholderItem(15), null, null,
                                        null, null, false, null, null,
                                        null, new RecentResetAction(recentEntry, new StopOffering()), 32734);

                                // Once the menu is shown its items take over, and true tells the
                                // caller not to play now.
                                menu.show(activity);
                                shown = true;
                            }

                            if (shown) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        }

        // External-player path: stream resolution is scheduled, with the live flag taken from mode
        // 0.
        WorkerPool.scheduleWithDefaultDelay(new ResolveStreamAction(activity, channel, show, mode == 0));
        return true;
    }
}
