/*
 * A no-argument callback: when the playlist's state is not marked fresh, it schedules a
 * PlaylistAddTask for that playlist on WorkerPool with the default delay; a fresh playlist is left
 * as is.
 */
package app.actions2;

import app.actions.PlaylistAddTask;
import app.actions.WorkerPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.solravio.VodItem;

public final class RefreshPlaylistIfStaleAction extends Lambda implements Function0 {

    public final VodItem playlist;

    @Override
    public final Object invoke() {
        final VodItem playlist = this.playlist;
        if (!playlist.state.fresh) {
            WorkerPool.scheduleWithDefaultDelay(new PlaylistAddTask(null, playlist));
        }
        return Unit.INSTANCE;
    }

    public RefreshPlaylistIfStaleAction(VodItem playlist) {
        super(0);
        this.playlist = playlist;
    }
}
