package app.dialogs;

import android.util.LruCache;

import app.catalog.Programme;
import kotlin.Pair;

/**
 * The programmes looked up per channel for the lists (channel name to the lookup time and the
 * programme found), cleared when new guide data is stored or old data deleted.
 */
public final class ProgramCache {
    public static final LruCache<String, Pair<Long, Programme>> entries = new LruCache<>(500);

    public static void clear() {
        entries.evictAll();
    }
}
