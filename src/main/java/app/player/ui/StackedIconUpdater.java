/*
 * Manages the small status icons shown next to a channel. updateStackedIcons sets the item size
 * and padding and registers five icons under the keys bad, dup, arch, fav and act.
 * updateStatusIcons then toggles each key for a given channel using 0 and 8, the values of
 * View.VISIBLE and View.GONE. The keys in both methods must stay identical, and both methods do
 * nothing when the view is null.
 */
package app.player.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.catalog.Channel;

import app.actions.ArchiveUrls;
import app.actions.ChannelNumbers;
import app.actions.WorkerPool;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.StackedIconView;

import app.actions4.BitmapCache;

import wl.dair.iptv.R;

public final class StackedIconUpdater {

    public static void updateStackedIcons(StackedIconView stackedIconView) {
        if (stackedIconView == null) {
            return;
        }

        int dp14Size = BitmapCache.dp(14);
        stackedIconView.setItemSizePx(dp14Size);

        int dp1Padding = BitmapCache.dp(1);
        stackedIconView.setItemPaddingPx(dp1Padding);

        // Only the act icon receives this resolved fg_highlight colour; the other four pass null.
        int iconColor = BitmapCache.resolveColor(stackedIconView.getContext(), R.attr.fg_highlight);
        MaterialDrawableBuilder.IconValue errorIcon = MaterialDrawableBuilder.IconValue.c0;
        StackedIconView.addIcon(stackedIconView, "bad", errorIcon, 8, null, null, 24);

        MaterialDrawableBuilder.IconValue duplicateIcon = MaterialDrawableBuilder.IconValue.O2;
        StackedIconView.addIcon(stackedIconView, "dup", duplicateIcon, 8, null, null, 24);

        MaterialDrawableBuilder.IconValue archiveIcon = MaterialDrawableBuilder.IconValue.w0;
        StackedIconView.addIcon(stackedIconView, "arch", archiveIcon, 8, null, null, 24);

        MaterialDrawableBuilder.IconValue starIcon = MaterialDrawableBuilder.IconValue.M1;
        StackedIconView.addIcon(stackedIconView, "fav", starIcon, 8, null, null, 24);

        MaterialDrawableBuilder.IconValue playIcon = MaterialDrawableBuilder.IconValue.h1;
        StackedIconView.addIcon(stackedIconView, "act", playIcon, 8, iconColor, null, 16);
    }

    public static void updateStatusIcons(StackedIconView stackedIconView, Channel channel, Activity activity) {
        if (stackedIconView == null) {
            return;
        }

        // The channel must not be null here; only the view is null-checked.
        int visible = channel.hasArchive ? 0 : 8;
        stackedIconView.setIconVisible(visible, "arch");

        // Shown when the channel has other sources (the same channel in other playlists).
        visible = ArchiveUrls.sourcesOf(channel) != null ? 0 : 8;
        stackedIconView.setIconVisible(visible, "dup");

        int isFavorite = ChannelNumbers.isFavorite(channel) ? 0 : 8;
        stackedIconView.setIconVisible(isFavorite, "fav");

        // The bad icon is driven by membership in WorkerPool.channelIndex.badChannels, checked
        // with contains.
        int isBad = WorkerPool.channelIndex.badChannels.contains(channel) ? 0 : 8;
        stackedIconView.setIconVisible(isBad, "bad");

        // The act icon is shown only on a PlayerActivity whose playback session channel equals
        // this channel by equals(). Any other activity, including null, hides it.
        visible = 8;
        if (activity instanceof PlayerActivity) {
            PlayerActivity playerActivity = (PlayerActivity) activity;
            if (Intrinsics.areEqual(playerActivity.getPlaybackSession().channel, channel)) {
                visible = 0;
            }
        }
        stackedIconView.setIconVisible(visible, "act");
    }
}
