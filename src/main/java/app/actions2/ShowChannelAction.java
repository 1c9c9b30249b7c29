/*
 * Callback that opens the channel menu for the captured channel on the captured activity. It
 * passes 28 first and null for the three arguments between the activity and the channel.
 */
package app.actions2;

import android.app.Activity;
import app.catalog.Channel;

public final class ShowChannelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Channel $item;

    public ShowChannelAction(Activity activity, Channel channel) {
        super(0);
        this.$item = channel;
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ChannelMenus.showChannelMenuDefaults$default(28, this.$activity, null, null, null, this.$item);
        return kotlin.Unit.INSTANCE;
    }
}
