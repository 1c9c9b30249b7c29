/*
 * Runnable that delivers a list of EPG entries into cache slot 3 of an EPG state and then passes
 * the programme airing now to that cache. It gives up when the weak view reference is set but its
 * view was collected or is detached. It also gives up when its generation no longer matches the
 * state's request counter, so a result from an older request cannot overwrite a newer one. Any
 * exception is logged and swallowed.
 */
package app.dialogs;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.catalog.Programme;
import app.lists.Cache;
import app.core.AppConfig;
import androidx.core.view.ViewCompat;

public final class VisibleEpgRefresh implements Runnable {
    @Override
    public final void run() {
        List list = entries;
        EpgState epgState = owner;
        try {
            WeakReference weakReference = viewRef;
            // A null reference means no view check, so the refresh proceeds whatever the view
            // state.
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Skip stale requests
            if (generation == epgState.requestCounter.get()) {
                Cache<Object> cache = epgState.caches.get(3);
                // If slot 3 has no cache, nothing is stored.
                if (cache != null) {
                    cache.setEntries(list);
                    Object current;
                    // The loop scans for the first Programme whose start-to-end range, inclusive
                    // at both ends, contains the offset-corrected now, skipping entries that are
                    // not Programme. For example, entries 18:00–19:00 and 19:00–20:00 with now at
                    // exactly 19:00 select the first.
                    Iterator iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            current = null;
                            break;
                        }
                        current = iterator.next();
                        if ((current instanceof Programme)) {
                            long start = ((Programme) current).getStartMillis();
                            long end = ((Programme) current).getEndMillis();
                            long now = System.currentTimeMillis() + AppConfig.timeOffset;
                            if (start <= now && now <= end) {
                                break;
                            }
                        }
                    }
                    // The entries are already set on the cache. The match goes to put with null as
                    // the second argument, and when nothing is airing the match itself is null.
                    cache.put(current, null);
                    return;
                }
            }
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    /**
     * The counter value for this request, compared with the state's request counter in run.
     */
    public final int generation;

    public final EpgState owner;

    public final List entries;

    /**
     * May be null, in which case run skips the view check.
     */
    public final WeakReference viewRef;

    public VisibleEpgRefresh(WeakReference weakReference, int generation, EpgState epgState, List list) {
        this.viewRef = weakReference;
        this.generation = generation;
        this.owner = epgState;
        this.entries = list;
    }
}
