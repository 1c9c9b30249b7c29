/*
 * Shared no-argument factory whose invoke returns BitmapCache.createCache(200) on every call;
 * INSTANCE is the reusable singleton.
 */
package app.actions2;

import app.actions4.BitmapCache;

public final class DefaultCacheAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultCacheAction INSTANCE = new DefaultCacheAction();

    public DefaultCacheAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return BitmapCache.createCache(200);
    }
}
