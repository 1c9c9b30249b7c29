/*
 * Deferred action that clears a channel's custom logo. It nulls the logo file name in the cached
 * options, triggers the shared save task and puts null under the "if" parameter. It then reopens
 * the channel menu with the callbacks it captured.
 */
package app.actions2;

import android.app.Activity;
import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.ActionMenu;

public final class ChannelResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;
    public final Activity activity;
    /**
     * This and the two callbacks below are only passed on to ChannelMenus.showChannelMenu.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onSelect;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onEdit;

    public ChannelResetAction(Activity activity, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, Channel channel) {
        super(0);
        this.channel = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onSelect = function1;
        this.onEdit = function12;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        ChannelOptions options = channel.getCachedEntry();
        options.getClass();
        // ImportFileAction sets this same field and the "if" parameter; this action clears both.
        options.logoFile = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        channelNumbers.getClass();
        kotlin.Lazy mainHandler = AppConfig.mainHandler;
        channelNumbers.saveTask.trigger();
        // Puts null under the key where ImportFileAction stores the logo file's full path.
        channel.putParam("if", null);
        // The menu is reopened for the same channel, so the user lands back on it after the reset.
        ChannelMenus.showChannelMenu(this.activity, this.onDone, this.onSelect, this.onEdit, channel);
        return kotlin.Unit.INSTANCE;
    }
}
