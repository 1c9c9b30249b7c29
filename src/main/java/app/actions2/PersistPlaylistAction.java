/*
 * Deferred action that collapses the captured item in the shared hidden-channels tree. It holds no
 * other state and returns Unit.
 */
package app.actions2;

import app.actions.WorkerPool;
import app.solravio.VodItem;

public final class PersistPlaylistAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VodItem playlist;

    @Override
    public final Object invoke() {
        WorkerPool.hiddenChannels.collapse(this.playlist);
        return kotlin.Unit.INSTANCE;
    }

    public PersistPlaylistAction(VodItem vodItem) {
        super(0);
        this.playlist = vodItem;
    }
}
