package app.actions2;

import android.app.Activity;
import app.actions.ChannelNumbers;
import app.actions.ChannelOptions;
import app.actions.WorkerPool;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.ActionMenu;

import java.io.File;

public final class ImportFileAction extends qa.h_2 implements pa.a_2 {

    public final Channel channel;

    public final File file;

    public final Activity activity;
    public final pa.a_2<fa.h_2> onDone;
    public final pa.l_2<Channel, fa.h_2> onSelect;
    public final pa.l_2<ActionMenu, fa.h_2> onEdit;

    public ImportFileAction(Channel channel, File file, Activity activity, pa.a_2<fa.h_2> function0,
            pa.l_2<? super Channel, fa.h_2> function1, pa.l_2<? super ActionMenu, fa.h_2> function12) {
        super(0);
        this.channel = channel;
        this.file = file;
        this.activity = activity;
        this.onDone = function0;
        this.onSelect = (pa.l_2<Channel, fa.h_2>) function1;
        this.onEdit = (pa.l_2<ActionMenu, fa.h_2>) function12;
    }

    @Override
    public final Object k() {
        Channel channel = this.channel;
        ChannelOptions options = channel.getCachedEntry();
        options.getClass();
        File file = this.file;
        // The cached options get only the file name, while the "if" param gets the full path.
        options.logoFile = file.getName();
        fa.h_2 unit = fa.h_2.a;
        ChannelNumbers channelNumbers = WorkerPool.cleanupTask;
        channelNumbers.getClass();
        fa.e mainHandler = AppConfig.mainHandler;
        // A save is triggered after the cached entry changes, so the new logo name gets persisted.
        channelNumbers.saveTask.trigger();
        channel.putParam("if", file.getPath());
        // The menu is reopened with the same callbacks after the import.
        ChannelMenus.showChannelMenu(this.activity, this.onDone, this.onSelect, this.onEdit, channel);
        return fa.h_2.a;
    }
}
