/*
 * Applies a chosen file as the channel's logo and then reopens the channel menu. It stores the
 * file's name in the channel's cached options and fires the change signal of
 * WorkerPool.cleanupTask. It then records the file's full path as the channel parameter "if" and
 * calls ChannelMenus.showChannelMenu with the captured activity and callbacks. The steps run in
 * that order, so the menu is rebuilt only after every change has been made.
 */
package app.actions2;

import android.app.Activity;

import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.dialogs.ActionMenu;
import app.core.AppConfig;

import java.io.File;
import java.util.Objects;

public final class ImportFileAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Channel channel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinish;
    public final Activity activity;
    public final kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> onMenu;
    public final kotlin.jvm.functions.Function1<Channel, kotlin.Unit> onChannel;
    public final File file;

    public ImportFileAction2(Channel channel, File file, Activity activity, kotlin.jvm.functions.Function0<kotlin.Unit> function0, kotlin.jvm.functions.Function1<? super Channel, kotlin.Unit> function1, kotlin.jvm.functions.Function1<? super ActionMenu, kotlin.Unit> function12) {
        super(0);
        this.channel = channel;
        this.file = file;
        this.activity = activity;
        this.onFinish = function0;
        this.onChannel = (kotlin.jvm.functions.Function1<Channel, kotlin.Unit>) function1;
        this.onMenu = (kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit>) function12;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.channel;
        File file = this.file;
        Activity activity = this.activity;
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onFinish;
        kotlin.jvm.functions.Function1<Channel, kotlin.Unit> function1 = this.onChannel;
        kotlin.jvm.functions.Function1<ActionMenu, kotlin.Unit> function12 = this.onMenu;
        ChannelOptions cachedEntry = channel.getCachedEntry();
        // If the channel has no cached entry, this throws NullPointerException before anything is
        // written.
        Objects.requireNonNull(cachedEntry);
        // Only the bare name is kept here, so for logos/a.png it stores 'a.png'; the full path
        // goes into the channel parameter below.
        cachedEntry.logoFile = file.getName();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        // A missing cleanup task throws here, after logoFile has already been set and before the
        // parameter is written.
        Objects.requireNonNull(channelNumbers);
        channelNumbers.changeSignal.fire();
        channel.putParam("if", file.getPath());
        // The same activity and callbacks captured at construction are reused, so the reopened
        // menu behaves like the one the file was chosen from.
        ChannelMenus.showChannelMenu(activity, function0, function1, function12, channel);
        return kotlin.Unit.INSTANCE;
    }
}
