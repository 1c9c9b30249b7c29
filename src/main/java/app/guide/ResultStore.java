package app.guide;

import android.util.SparseIntArray;

import app.epg.CacheEntry;

/**
 * The results of one parsed batch: how many programmes each channel group received.
 */
public final class ResultStore {
    public final SparseIntArray countsByGroup = new SparseIntArray();

    public final void apply(int groupId, CacheEntry entry) {
        countsByGroup.put(groupId, countsByGroup.get(groupId) + 1);
    }
}
