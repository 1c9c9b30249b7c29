/*
 * Three-argument callback that starts playback of a programme on a channel in the player held by
 * the host state. It first hides the activity's black effect view when hideOverlay is set, then
 * logs the channel name and the programme's display title. It works out a category name for the
 * breadcrumb and passes everything to the player's default play call with 1 as the mode, where
 * ChannelSelectAction passes 0.
 */
package app.dialogs;

import android.view.View;

import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import app.lifecycle.BreadInfo;
import app.playlist2.EventLogger;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ArchiveChannelAction extends Lambda implements Function3 {
    public ArchiveChannelAction(boolean hideOverlay, ScreenState host) {
        super(3);
        this.host = host;
        this.hideOverlay = hideOverlay;
    }

    @Override
    public final Object invoke(Object categoryValue, Object channelValue, Object programmeValue) {
        Category category = (Category) categoryValue;
        Channel channel = (Channel) channelValue;
        Programme programme = (Programme) programmeValue;
        // Passing 8 (View.GONE) removes the overlay view from layout. A null view is skipped
        // without error.
        if (hideOverlay) {
            View view = host.playback.activity.blackEffectView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        EventLogger.logPair("archive_channel", channel.name);
        EventLogger.logPair("archive_show", programme.getDisplayTitle());
        PlayerActivity playerActivity = host.playback.activity;
        // A null category falls back to the channel's own group, so the breadcrumb can still carry
        // a name. If both are null, the name stays null.
        if (category == null) {
            category = channel.group;
        }
        String str;
        if (category != null) {
            str = category.name;
        } else {
            Category channelCategory = channel.group;
            str = channelCategory != null ? channelCategory.name : null;
        }
        // The breadcrumb pairs the category name with the channel name. The other literal
        // arguments are passed unchanged.
        PlayerActivity.playChannelDefaults(playerActivity, 1, programme, channel, new BreadInfo(str, channel.name), 0, 0L, false, 112);
        return Unit.INSTANCE;
    }

    public final boolean hideOverlay;

    public final ScreenState host;
}
