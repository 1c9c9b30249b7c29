/*
 * Runnable that empties ProgramCache; any Exception raised while clearing goes to
 * AppConfig.logError with a null first argument instead of leaving run.
 */
package app.actions;

import kotlin.Pair;

import android.util.LruCache;

import app.catalog.Programme;
import app.core.AppConfig;
import app.dialogs.ProgramCache;

public final class CacheClearTask implements Runnable {
    @Override
    public final void run() {
        try {
            LruCache<String, Pair<Long, Programme>> cache = ProgramCache.entries;
            ProgramCache.clear();
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
