package app.actions2;

import app.actions.WorkerPool;
import app.solravio.VodItem;

/**
 * Saves the given item through the shared library when run.
 */
public final class PersistPlaylistAction extends qa.h_2 implements pa.a_2 {
    public final VodItem playlist;

    @Override
    public final Object k() {
        WorkerPool.library.save(this.playlist);
        return fa.h_2.a;
    }

    public PersistPlaylistAction(VodItem vodItem) {
        super(0);
        this.playlist = vodItem;
    }
}
