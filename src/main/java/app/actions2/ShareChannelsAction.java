/*
 * Opens a playlist selector for a category: invoke passes the activity, the category's id and a
 * list built from the three sync registries held in AppRuntime to
 * LauncherMenu.PlaylistSelector.selectPlaylist.
 */
package app.actions2;

import android.app.Activity;

import java.util.List;

import app.catalog.Category;
import app.lifecycle.LauncherMenu;
import settings.AppRuntime;
import mc.SyncRegistry;

public final class ShareChannelsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final Category channel;

    @Override
    public final Object invoke() {
        // The category id is passed through unchanged as the second argument to selectPlaylist.
        String channelDataFileNames = this.channel.id;

        // The providers are offered in fixed order, primary, secondary, tertiary, alongside the
        // category's id.
        List list = kotlin.collections.CollectionsKt.listOf(new SyncRegistry[]{
            AppRuntime.primarySync,
            AppRuntime.secondarySync,
            AppRuntime.tertiarySync
        });
        LauncherMenu.PlaylistSelector.selectPlaylist(this.activity, channelDataFileNames, list);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The constructor takes the category before the activity, which is the reverse of the field
     * order.
     */
    public ShareChannelsAction(Category channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }
}
