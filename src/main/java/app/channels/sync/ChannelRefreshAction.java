/*
 * Reloads the channels of one playlist by running a ChannelSyncTask synchronously on the calling
 * thread.
 */
package app.channels.sync;

import app.playlist2.PlaylistManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelRefreshAction extends Lambda implements Function0 {
    public final PlaylistManager.PlaylistItem $target;

    public ChannelRefreshAction(PlaylistManager.PlaylistItem playlistItem) {
        super(0);
        this.$target = playlistItem;
    }

    @Override
    public final Object invoke() {
        // The playlist is looked up again by id, so one removed after this action was created is
        // not synced.
        if (PlaylistManager.findItemById(this.$target.id, true) != null) {
            new ChannelSyncTask(null, false, false, this.$target, 29).run();
        }
        return Unit.INSTANCE;
    }
}
