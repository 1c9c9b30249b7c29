package app.actions2;

import app.actions4.BitmapCache;

/**
 * Action whose k() returns BitmapCache.createCache(200) each time it runs.
 */
public final class DefaultCacheAction extends qa.h_2 implements pa.a_2 {
    public static final DefaultCacheAction INSTANCE = new DefaultCacheAction();

    public DefaultCacheAction() {
        super(0);
    }

    @Override
    public final Object k() {
        return BitmapCache.createCache(200);
    }
}
