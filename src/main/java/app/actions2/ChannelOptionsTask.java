/*
 * A Runnable that, when run, hands a channel, an activity and three callbacks to
 * ChannelMenus.showChannelMenu, so a handler or executor can run it later. Any exception thrown
 * while the menu is built or shown is logged through AppConfig.logError and does not leave run.
 */
package app.actions2;

import android.app.Activity;

import app.catalog.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.AppConfig;

public final class ChannelOptionsTask implements Runnable {

    public final Channel channel;
    public final Activity activity;
    public final Function0 onDone;
    public final Function1 onChange;
    public final Function1 onRemove;

    @Override
    public final void run() {
        try {
            Channel channel = this.channel;
            // showChannelMenu takes the activity first, then the three callbacks, and the channel
            // last, unlike this constructor's order.
            ChannelMenus.showChannelMenu(this.activity, this.onDone, this.onChange, this.onRemove, channel);
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    public ChannelOptionsTask(Channel channel, Activity activity, Function0 onDone, Function1 onChange, Function1 onRemove) {
        this.channel = channel;
        this.activity = activity;
        this.onDone = onDone;
        this.onChange = onChange;
        this.onRemove = onRemove;
    }
}
