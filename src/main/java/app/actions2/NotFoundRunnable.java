package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No logo file to offer: the channel's EPG menu opens again.
 */
public final class NotFoundRunnable implements Runnable {
    public final Channel channel;
    public final Activity activity;
    public final Function0 onDone;
    public final Function1 onSelected;
    public final Function1 onResult;

    public NotFoundRunnable(Channel channel, Activity activity, Function0 onDone, Function1 onSelected, Function1 onResult) {
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onSelected = onSelected;
        this.onResult = onResult;
    }

    @Override
    public final void run() {
        ChannelMenus.showEpgMappingMenu(this.activity, this.onDone, this.onSelected, this.onResult, this.channel);
    }
}
