package app.actions2;

import android.app.Activity;
import app.catalog.Channel;

public final class ShowChannelAction extends qa.Lambda implements pa.Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Channel $item;

    public ShowChannelAction(Activity activity, Channel channel) {
        super(0);
        this.$item = channel;
        this.$activity = activity;
    }

    @Override // pa.Function0
    public Object invoke() {
        // Opens the channel menu for the captured channel with all three callbacks null.
        ChannelMenus.showMenu$default(28, this.$activity, null, null, null, this.$item);
        return fa.Unit.INSTANCE;
    }
}
