/*
 * Two-argument callback run when a live channel is chosen, with an optional category. Choosing the
 * channel already playing in mode 0 does nothing. Otherwise it logs the choice and branches on
 * whether the player's preview window is visible. If it is, an action menu asks whether the
 * channel should go to the main screen or to the picture-in-picture window. If it is not, the
 * channel plays at once with a category and channel breadcrumb. The hideOverlay flag and the host
 * state are fixed when the callback is built.
 */
package app.dialogs;

import android.view.View;

import app.catalog.Category;
import app.catalog.Channel;
import app.lifecycle.BreadInfo;
import app.lifecycle.PipManager;
import app.playlist2.EventLogger;
import playback.PlaybackState;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.PlayerActivity;
import wl.dair.iptv.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelSelectAction extends Lambda implements Function2 {
    public ChannelSelectAction(boolean hideOverlay, ScreenState host) {
        super(2);
        this.host = host;
        this.hideOverlay = hideOverlay;
    }

    @Override
    public final Object invoke(Object categoryValue, Object channelValue) {
        Category category = (Category) categoryValue;
        Channel channel = (Channel) channelValue;
        // Passing 8 (View.GONE) hides the overlay. A null view is ignored.
        if (hideOverlay) {
            View view = host.playback.activity.blackEffectView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        PlaybackState playbackState = host.playback;
        // Intrinsics.areEqual is a null-tolerant equals. The callback goes on when the mode is not
        // 0 or when the chosen channel differs from the current one.
        if (playbackState.mode != 0 || !Intrinsics.areEqual(playbackState.channel, channel)) {
            EventLogger.logPair("live_channel", channel.name);
            PlaybackState currentState = host.playback;
            // The preview manager is read through getValue. Its visibility decides between showing
            // the question menu and playing straight away.
            boolean pipVisible = ((PipManager) currentState.activity.channelPreview.getValue()).isVisible();
            String categoryName = null;
            PlayerActivity playerActivity = currentState.activity;
            if (pipVisible) {
                // Ask whether to switch the main screen or the picture-in-picture window
                playerActivity.resetHudTimers(false);
                // The menu title is the chosen channel's name. The first row is labelled with the
                // main-screen string and shows the name of the channel now playing as its
                // subtitle. Picking that row runs ChannelPickAction with the chosen channel and
                // category.
                ActionMenu menuDialog = new ActionMenu(channel.name, null, false, 6);
                App2 app = App2.instance;
                ActionMenu.addItem(menuDialog, App2.AppContextHolder.getInstance().getString(R.string.player_select_screen_main), currentState.channel.name, null, false, false, null, null, null, null, null, false, null, null, null, new ChannelPickAction(host, channel, category), 32764);
                String string = App2.AppContextHolder.getInstance().getString(R.string.player_menu_pip_title);
                Channel pipChannel = ((PipManager) playerActivity.channelPreview.getValue()).getChannel();
                String pipName;
                // If the preview window has no channel, or its channel has no name, the second
                // row's subtitle is an empty string rather than null.
                if (pipChannel == null || (pipName = pipChannel.name) == null) {
                    pipName = "";
                }
                // The second row targets the picture-in-picture window through PipAction. Nothing
                // plays until the user picks a row from the menu.
                ActionMenu.addItem(menuDialog, string, pipName, null, false, false, null, null, null, null, null, false, null, null, null, new PipAction(host, channel), 32764);
                menuDialog.show(playerActivity);
            } else {
                // With no preview window, the HUD timers are reset with true, where the menu
                // branch passes false. The channel then starts in mode 0 with no programme.
                playerActivity.resetHudTimers(true);
                PlayerActivity targetActivity = currentState.activity;
                // A null category falls back to the channel's group. If both are null,
                // categoryName stays null.
                if (category == null) {
                    category = channel.group;
                }
                if (category != null) {
                    categoryName = category.name;
                } else {
                    Category channelCategory = channel.group;
                    if (channelCategory != null) {
                        categoryName = channelCategory.name;
                    }
                }
                PlayerActivity.playChannelDefaults(targetActivity, 0, null, channel, new BreadInfo(categoryName, channel.name), 0, 0L, false, 112);
            }
        }
        return Unit.INSTANCE;
    }

    public final boolean hideOverlay;

    public final ScreenState host;
}
