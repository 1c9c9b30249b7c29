package mc;

import storage.AppContext;

/**
 * Trim listener App2 registers at start-up; run on every onTrimMemory at level 15 or above. It
 * drops the app context's in-memory cache.
 */
public final class CacheTrimmer implements Runnable {
    @Override
    public final void run() {
        AppContext.cache.clear();
    }
}
