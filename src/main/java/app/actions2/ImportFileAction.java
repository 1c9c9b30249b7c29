/*
 * Deferred action that sets a file as a channel's custom logo. It stores the file name in the
 * cached options, triggers the shared save task and puts the file's full path on the channel under
 * "if". It then reopens the channel menu with the captured callbacks; ChannelResetAction clears
 * the two stored values again.
 */
package app.actions2;

import android.app.Activity;
import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.ActionMenu;

import java.io.File;

public final class ImportFileAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Channel channel;

    public final File file;

    public final Activity activity;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onSelect;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onEdit;

    public ImportFileAction(Channel channel, File file, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> function0,
            kotlin.jvm.functions.Function1<? super Channel, kotlin.Unit> function1, kotlin.jvm.functions.Function1<? super ActionMenu, kotlin.Unit> function12) {
        super(0);
        this.channel = channel;
        this.file = file;
        this.activity = activity;
        this.onDone = function0;
        this.onSelect = (kotlin.jvm.functions.Function1<Channel, kotlin.Unit>) function1;
        this.onEdit = (kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit>) function12;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        ChannelOptions options = channel.getCachedEntry();
        options.getClass();
        File file = this.file;
        // Only the name goes into the options, e.g. "logo.png" for /data/x/logo.png, while the
        // "if" parameter below gets the full path.
        options.logoFile = file.getName();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        channelNumbers.getClass();
        kotlin.Lazy mainHandler = AppConfig.mainHandler;
        // Triggered after the options change, so the save it starts sees the new file name.
        channelNumbers.saveTask.trigger();
        channel.putParam("if", file.getPath());
        // The menu is reopened last, when both values are already in place for the channel it
        // shows.
        ChannelMenus.showChannelMenu(this.activity, this.onDone, this.onSelect, this.onEdit, channel);
        return kotlin.Unit.INSTANCE;
    }
}
