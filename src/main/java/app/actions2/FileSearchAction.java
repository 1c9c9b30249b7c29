/*
 * Lists the files in the configured storage directory, sorted by the file-name comparator, and
 * passes them to the main thread to be matched against a channel. If the directory gives no files,
 * it shows a nothing-found message and posts a not-found runnable carrying the same channel and
 * callbacks. Otherwise it posts a logo-match task with the file list and the channel options
 * entry. Both follow-ups go through the main handler, so they run on the UI thread whatever thread
 * invokes this action. When the storage path is null, nothing happens.
 */
package app.actions2;

import android.app.Activity;
import android.os.Handler;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.actions.ChannelOptions;
import app.actions4.BitmapCache;
import app.catalog.Channel;
import app.core.AppConfig;
import app.dialogs.ActionMenu;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class FileSearchAction extends Lambda implements Function0 {

    public final Activity activity;

    public final Channel item;

    public final Function0<Unit> onDone;

    public final Function1<Channel, Unit> onSelected;

    public final Function1<ActionMenu, Unit> onResult;

    public final ChannelOptions entry;

    public FileSearchAction(Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1, Function1<? super ActionMenu, Unit> function12, ChannelOptions channelOptions) {
        super(0);
        this.activity = activity;
        this.item = channel;
        this.onDone = function0;
        this.onSelected = (Function1<Channel, Unit>) function1;
        this.onResult = (Function1<ActionMenu, Unit>) function12;
        this.entry = channelOptions;
    }

    @Override
    public final Object invoke() {
        List items;
        String mediaPath = AppSettings.storageDir.getPath(true);
        if (mediaPath != null) {
            File folder = new File(mediaPath);
            // listFiles returns null when the path is not a readable directory, and that case is
            // handled like an empty folder.
            File[] files = folder.listFiles();
            if (files != null) {
                FileNameComparator comparison = new FileNameComparator<>();
                if (files.length != 0) {
                    // The copy is sorted, which leaves the array returned by listFiles untouched;
                    // a single file skips the sort.
                    files = Arrays.copyOf(files, files.length);
                    if (files.length > 1) {
                        Arrays.sort(files, comparison);
                    }
                }
                items = kotlin.collections.CollectionsKt.toList(Arrays.asList(files));
            } else {
                items = EmptyList.INSTANCE;
            }
            if (items.isEmpty()) {
                String string = App2.AppContextHolder.get().getString(R.string.error_search_nothing_found);
                Activity activity = this.activity;
                // The message is shown directly on the invoking thread, and only the not-found
                // runnable is posted.
                BitmapCache.showMessage(activity, string, null);
                Handler handler = (Handler) AppConfig.mainHandler.getValue();
                handler.post(new NotFoundRunnable(this.item, this.activity, this.onDone, this.onSelected, this.onResult));
            } else {
                Handler handler = (Handler) AppConfig.mainHandler.getValue();
                handler.post(new LogoMatchTask(this.entry, this.item, items, this.activity, this.onDone, this.onSelected, this.onResult));
            }
        }
        return Unit.INSTANCE;
    }
}
