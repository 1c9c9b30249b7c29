/*
 * Overlay for stepping to the previous or next channel of the current category during playback.
 * resolveGroup decides which category to cycle through, and findNeighbor lists its visible
 * channels and computes the neighbour index from selectedIndex or from the playing channel.
 * switchToNeighbor plays that neighbour at once. scheduleHide cancels a PendingSwitch queued on
 * the activity's hud handler and can post a HideViewTask that hides the overlay. playerState must
 * be set before any of these methods run, since each of them dereferences it.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;

import app.actions.ChannelNumbers;
import app.actions.ChannelRepository;
import app.actions.StartupHelper;
import app.actions.WorkerPool;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;

import app.lifecycle.BreadInfo;
import app.lifecycle.PauseAwareHandler;

import playback.PlaybackState;

import settings.AppSettings;

import studio.daldefen.ottnavigator.PlayerActivity;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Categories;

import app.playlist2.ChannelCategory;
import app.playlist2.EventLogger;

import wl.dair.iptv.R;


import strings.LookupStrings;

public final class ChannelInfoQuickSwitchView extends FrameLayout {
    public PlaybackState playerState;

    public PendingSwitch pendingSwitch;
    /**
     * Index into the filtered channel list of the highlighted channel, or -1 when nothing is
     * highlighted, in which case findNeighbor starts from the playing channel. PendingSwitch.run
     * resets it to -1.
     */
    public int selectedIndex = -1;

    public long switchDelay;

    public ChannelInfoQuickSwitchView(final Context context, final AttributeSet attr) {
        super(context, attr, 0);
        View.inflate(context, R.layout.channel_info_quickswitch, this);
        // When the transparent quick-switch setting is on, the background view's color is set to
        // 0, which is fully transparent.
        if (AppSettings.transparentQuickSwitch.getBoolean(true)) {
            findViewById(R.id.channel_info_qs__bg).setBackgroundColor(0);
        }
    }

    /**
     * Holds one neighbour row's icon, name and current-show views; the icon background is cleared
     * so only the logo shows.
     */
    public final class ChannelItemHolder {
        public final ViewGroup root;
        public final ChannelIconView icon;
        public final TextView name;
        public final TextView currentShow;

        public ChannelItemHolder(final ViewGroup root) {
            this.root = root;
            icon = root.findViewById(R.id.channel_icon);
            name = root.findViewById(R.id.channel_name);
            currentShow = root.findViewById(R.id.current_show);
            icon.setBackground(null);
        }
    }

    public final class QuickSwitchViews {
        public final ChannelIconView icon;
        public final View selectedChannel;
        public final TextView name;
        public final TextView currentShow;
        public final ChannelItemHolder prevFar;
        public final ChannelItemHolder prevNear;
        public final ChannelItemHolder nextNear;
        public final ChannelItemHolder nextFar;

        public QuickSwitchViews() {
            icon = findViewById(R.id.channel_info_icon);
            selectedChannel = findViewById(R.id.selected_channel);
            name = findViewById(R.id.channel_info_name);
            currentShow = findViewById(R.id.channel_info_current_show);
            prevFar = new ChannelItemHolder((ViewGroup) findViewById(R.id.prev_p2));
            prevNear = new ChannelItemHolder((ViewGroup) findViewById(R.id.prev_p1));
            nextNear = new ChannelItemHolder((ViewGroup) findViewById(R.id.next_p1));
            nextFar = new ChannelItemHolder((ViewGroup) findViewById(R.id.next_p2));
        }
    }

    /**
     * Lazy, so the findViewById calls run on first access, after the constructor has inflated the
     * layout. Field initializers run before the rest of the constructor body, so eager lookups at
     * that point would find nothing.
     */
    public final Lazy lazyTarget = LazyKt.lazy(new ViewsLoader(this));

    public final boolean isPending() {
        return pendingSwitch != null;
    }

    /**
     * Cancels any pending switch in two ways: active=false makes a run that was already taken from
     * the queue do nothing, and removeCallbacks drops it from the hud handler queue. When
     * isBySwitch is true, the overlay is then hidden through a HideViewTask posted on the main
     * handler.
     */
    public final void scheduleHide(final boolean isBySwitch) {
        if (isPending()) {
            if (pendingSwitch != null) {
                pendingSwitch.active = false;
            }
            if (pendingSwitch != null) {
                ((PauseAwareHandler) (playerState == null ? null : playerState).activity.hudHandler.getValue())
                        .removeCallbacks(pendingSwitch);
            }
            pendingSwitch = null;
        }
        if (isBySwitch) {
            // With delay fixed at -1, the task is posted without delay; the postDelayed branch
            // applies only to a positive value.
            final long delay = -1L;
            final HideViewTask task = new HideViewTask(new WeakReference<>(this), this);
            if (delay <= 0L) {
                AppConfig.mainHandler.getValue().post(task);
            } else {
                AppConfig.mainHandler.getValue().postDelayed(task, delay);
            }
        }
    }

    /**
     * Chooses the category to cycle through. The global setting is read once and then cached in
     * StartupHelper.quickSwitchGlobal. In global mode, or when quickSwitchIgnoreGroup is set, all
     * channels are used. Otherwise it takes the category from the playback bookmark, falling back
     * to favorites when the channel is a favorite and extraCategoryMode is at least 0, and then to
     * the channel's own group, which may be null.
     */
    public final Category resolveGroup() {
        final Boolean cached = StartupHelper.quickSwitchGlobal;
        final boolean global;
        if (cached != null) {
            global = cached;
        } else {
            global = AppSettings.quickSwitchGlobal.getBoolean(true);
            StartupHelper.quickSwitchGlobal = global;
        }
        if (!global && !AppSettings.quickSwitchIgnoreGroup.getBoolean(true)) {
            final BreadInfo breadInfo = (playerState == null ? null : playerState).bookmark;
            final Category cat = breadInfo != null ? breadInfo.resolve() : null;
            // Recently watched is not used as a switching group
            if (cat != null && cat.kind != ChannelCategory.Recent) {
                return cat;
            } else {
                final Channel channel = (playerState == null ? null : playerState).channel;
                if (ChannelNumbers.isFavorite(channel) &&
                        AppSettings.getInt(AppSettings.extraCategoryMode) >= 0) {
                    return (Category) Categories.favorites.getValue();
                }
                return channel.group;
            }
        } else {
            return (Category) Categories.all.getValue();
        }
    }


    /**
     * Returns the neighbour channel, its index and the filtered list. It returns null when there
     * is no group, when fewer than two channels are visible, or when the current index lies
     * outside the list. Hidden channels are removed first, so every index refers to the filtered
     * list.
     */
    public final Triple<Channel, Integer, List<Channel>> findNeighbor(final boolean swapDirection) {
        final Category group = resolveGroup();
        if (group == null) {
            return null;
        }
        final List<Channel> channels = ChannelRepository.listChannels(WorkerPool.channelIndex,
                group, false, false, false, false, 62);
        final List<Channel> filtered = new ArrayList<>();
        for (final Channel channel : channels) {
            if (!WorkerPool.channelIndex.filter.isHidden(channel)) {
                filtered.add(channel);
            }
        }
        if (filtered.size() < 2) {
            return null;
        }
        Integer selected = selectedIndex;
        if (selectedIndex == -1) {
            selected = null;
        }
        // With no selection, the playing channel's position is used; that position is -1 when the
        // channel is hidden or absent.
        final int currentChannelIndex = selected == null
                ? filtered.indexOf((playerState == null ? null : playerState).channel) : selected;
        final boolean activated = currentChannelIndex != -1;
        if (activated && !(currentChannelIndex >= 0 && currentChannelIndex < filtered.size())) {
            return null;
        }
        int result = 0;
        Pair<Channel, Integer> found = null;
        if (swapDirection) {
            if (currentChannelIndex == -1) {
                // The current channel is filtered out: take the first visible one after it in the group
                final int currentTrueIndex = channels.indexOf((playerState == null ? null : playerState).channel);
                if (currentTrueIndex != -1) {
                    final List<Channel> after = CollectionsKt.drop(channels, currentTrueIndex + 1);
                    // Candidates are the channels after the current one followed by those before
                    // it, so the search wraps around the group. If the playing channel is not in
                    // the group at all, result stays 0 and the first visible channel is chosen.
                    for (final Channel candidate : CollectionsKt.plus(after, CollectionsKt.take(channels, currentTrueIndex))) {
                        final Integer index = filtered.indexOf(candidate);
                        final Pair<Channel, Integer> pair = new Pair<>(candidate, index);
                        if (index != -1) {
                            found = pair;
                            break;
                        }
                    }
                    if (found != null) {
                        result = found.getSecond();
                    }
                }
            } else {
                // Forward movement wraps: with 3 visible channels and the current one at index 2,
                // result 3 becomes 0.
                result = currentChannelIndex + 1;
                if (result >= filtered.size()) {
                    result = 0;
                }
            }
        } else {
            if (currentChannelIndex == -1) {
                // Same as above, searching back from the current channel
                final int currentTrueIndex = channels.indexOf((playerState == null ? null : playerState).channel);
                if (currentTrueIndex != -1) {
                    final List<Channel> after = CollectionsKt.drop(channels, currentTrueIndex + 1);
                    final List<Channel> others = CollectionsKt.plus(after, CollectionsKt.take(channels, currentTrueIndex));
                    // Reversing after-plus-before puts the channels just before the current one
                    // first, nearest first, and then wraps to the end of the group.
                    final List<Channel> reversed = CollectionsKt.asReversed(others);
                    final Iterator<Channel> iterator = reversed.iterator();
                    while (iterator.hasNext()) {
                        final Channel candidate = (Channel) iterator.next();
                        final Integer index = filtered.indexOf(candidate);
                        final Pair<Channel, Integer> pair = new Pair<>(candidate, index);
                        if (index != -1) {
                            found = pair;
                            break;
                        }
                    }
                    if (found != null) {
                        result = found.getSecond();
                    }
                }
            } else {
                int index = currentChannelIndex - 1;
                // Backward movement wraps: from index 0 with 3 visible channels, the result is 2.
                result = index >= 0 ? index : filtered.size() - 1;
            }
        }
        return new Triple<>(filtered.get(result), result, filtered);
    }

    public final void switchToNeighbor(final boolean swapDirection) {
        final Triple<Channel, Integer, List<Channel>> neighbor = findNeighbor(swapDirection);
        if (neighbor == null) {
            return;
        }
        final Channel next = neighbor.getFirst();
        final PlayerActivity activity = (playerState == null ? null : playerState).activity;
        final Category pin = resolveGroup();
        // The bookmark path is the resolved group's key, otherwise the neighbour's own group key,
        // otherwise null.
        final String path = pin != null ? pin.key : next.group != null ? next.group.key : null;
        PlayerActivity.playChannelDefaults(activity, 0, null, next,
                new BreadInfo(path, next.name), 0, 0L, false, 112);
    }

    /**
     * A channel switch queued for later. run plays the channel unless it has been cancelled, then
     * clears the selection and hides the overlay.
     */
    public final class PendingSwitch implements Runnable {
        public final Channel channel;
        /**
         * Set to false by scheduleHide, so a run that has already left the queue still does
         * nothing.
         */
        public boolean active;

        public PendingSwitch(final Channel channel) {
            this.channel = channel;
            active = true;
        }

        @Override
        public final void run() {
            final ChannelInfoQuickSwitchView self;
            if (!active) {
                return;
            }
            self = ChannelInfoQuickSwitchView.this;
            // Only names are compared, so a target whose name matches the playing channel starts
            // no playback, but the overlay is still reset and hidden.
            if (!Intrinsics.areEqual((self.playerState == null ? null : self.playerState).channel.name, channel.name)) {
                final Channel target = channel;
                EventLogger.logEvent(LookupStrings.get(-244645965040895L));
                final PlayerActivity activity = (self.playerState == null ? null : self.playerState).activity;
                Category group = self.resolveGroup();
                if (group == null) {
                    group = target.group;
                }
                final String category;
                if (group != null) {
                    category = group.key;
                } else {
                    category = target.group != null ? target.group.key : null;
                }
                PlayerActivity.playChannelDefaults(activity, 0, null,
                        target, new BreadInfo(category, target.name), 0, 0L, false, 112);
            }
            // Cleared before scheduleHide is called, so that call finds nothing to cancel.
            self.pendingSwitch = null;
            self.selectedIndex = -1;
            final PlaybackState pc = self.playerState;
            (pc == null ? null : pc).activity.getQuickSwitchView().scheduleHide(true);
        }
    }


    /**
     * Looks the quick-switch child views up once, on first use of lazyTarget.
     */
    public static final class ViewsLoader extends Lambda implements Function0 {
        public final ChannelInfoQuickSwitchView view;

        public ViewsLoader(ChannelInfoQuickSwitchView view) {
            super(0);
            this.view = view;
        }

        @Override
        public final Object invoke() {
            return this.view.new QuickSwitchViews();
        }
    }
}
