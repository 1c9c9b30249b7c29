package app.actions2;

import android.app.Activity;
import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.ActionMenu;

public final class ChannelResetAction extends qa.h_2 implements pa.a_2 {
    public final Channel channel;
    public final Activity activity;
    public final pa.a_2<fa.h_2> onDone;
    public final pa.l_2<Channel, fa.h_2> onSelect;
    public final pa.l_2<ActionMenu, fa.h_2> onEdit;

    public ChannelResetAction(Activity activity, pa.a_2 function0, pa.l_2 function1, pa.l_2 function12, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onSelect = function1;
        this.onEdit = function12;
    }

    @Override
    public final Object k() {
        Channel channel = this.channel;
        ChannelOptions options = channel.getCachedEntry();
        options.getClass();
        // Clearing logoFile and the "if" param together keeps both records of the custom logo in
        // step.
        options.logoFile = null;
        fa.h_2 unit = fa.h_2.a;
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        channelNumbers.getClass();
        fa.e mainHandler = AppConfig.mainHandler;
        // The save is triggered only after the cached entry changes, so the cleared logo gets
        // persisted.
        channelNumbers.saveTask.trigger();
        channel.putParam("if", null);
        // The channel menu is reopened with the same callbacks after the reset.
        ChannelMenus.showChannelMenu(this.activity, this.onDone, this.onSelect, this.onEdit, channel);
        return fa.h_2.a;
    }
}
