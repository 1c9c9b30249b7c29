package app.playlist2;

import app.iptv.provider.SimpleSource;

/**
 * Ignores its argument and returns a new SimpleSource on every call.
 */
public final class EmptyRouteFactory extends qa.h_2 implements pa.l_2 {
    public static final EmptyRouteFactory INSTANCE = new EmptyRouteFactory();

    public EmptyRouteFactory() {
        super(1);
    }

    @Override
    public final Object b(Object it) {
        return new SimpleSource();
    }
}
