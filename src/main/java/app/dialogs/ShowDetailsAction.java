/*
 * Opens the channel menu for one fixed channel on one fixed activity, both captured at
 * construction. The call goes through ChannelMenus.showChannelMenuDefaults with the other optional
 * arguments left null.
 */
package app.dialogs;

import app.actions2.ChannelMenus;
import app.catalog.Channel;
import studio.daldefen.ottnavigator.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDetailsAction extends Lambda implements Function0 {
    public final Channel channel;
    public final PlayerActivity activity;

    public ShowDetailsAction(PlayerActivity playerActivity, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        ChannelMenus.showChannelMenuDefaults$default(28, this.activity, null, null, null, channel);
        return Unit.INSTANCE;
    }
}
