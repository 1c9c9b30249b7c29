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

/**
 * Attaches a chosen file to a channel as its logo, then reopens the channel menu.
 */
public final class ImportFileAction2 extends qa.h_2 implements pa.a_2 {
    public final Channel channel;
    public final pa.a_2<fa.h_2> onFinish;
    public final Activity activity;
    public final pa.l_2<ActionMenu, fa.h_2> onMenu;
    public final pa.l_2<Channel, fa.h_2> onChannel;
    public final File file;

    public ImportFileAction2(Channel channel, File file, Activity activity, pa.a_2<fa.h_2> function0, pa.l_2<? super Channel, fa.h_2> function1, pa.l_2<? super ActionMenu, fa.h_2> function12) {
        super(0);
        this.channel = channel;
        this.file = file;
        this.activity = activity;
        this.onFinish = function0;
        this.onChannel = (pa.l_2<Channel, fa.h_2>) function1;
        this.onMenu = (pa.l_2<ActionMenu, fa.h_2>) function12;
    }

    @Override
    public final Object k() {
        Channel channel = this.channel;
        File file = this.file;
        Activity activity = this.activity;
        pa.a_2<fa.h_2> function0 = this.onFinish;
        pa.l_2<Channel, fa.h_2> function1 = this.onChannel;
        pa.l_2<ActionMenu, fa.h_2> function12 = this.onMenu;
        // requireNonNull throws NullPointerException if the channel has no cached entry.
        ChannelOptions cachedEntry = channel.getCachedEntry();
        Objects.requireNonNull(cachedEntry);
        // Only the bare file name is stored here, while the full path goes into the "if" parameter
        // below.
        cachedEntry.logoFile = file.getName();
        fa.h_2 unit = fa.h_2.a;
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        Objects.requireNonNull(channelNumbers);
        fa.e lazy = AppConfig.lazyConfig;
        // The cache is invalidated after the logo name changes and before the menu is rebuilt.
        channelNumbers.cache.invalidate();
        channel.putParam("if", file.getPath());
        // Reopening the menu lets it show the updated channel.
        ChannelMenus.showChannelMenu(activity, function0, function1, function12, channel);
        return fa.h_2.a;
    }
}
