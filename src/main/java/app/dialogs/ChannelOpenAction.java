/*
 * Kotlin three-argument lambda that opens a channel in the held activity through Menus.openChannel
 * and returns Unit; callers pass category, channel and programme in that order.
 */
package app.dialogs;

import android.app.Activity;

import app.actions4.Menus;
import app.catalog.Category;
import app.catalog.Channel;
import app.catalog.Programme;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ChannelOpenAction extends Lambda implements Function3 {
    public final Activity activity;

    @Override
    public final Object invoke(Object categoryArg, Object channelArg, Object programmeArg) {
        Category category = (Category) categoryArg;
        Channel channel = (Channel) channelArg;
        Programme programme = (Programme) programmeArg;
        // Menus takes the arguments in a different order: channel and programme come before
        // category.
        Menus.openChannel(activity, channel, programme, category);
        return Unit.INSTANCE;
    }

    public ChannelOpenAction(Activity activity) {
        super(3);
        this.activity = activity;
    }
}
