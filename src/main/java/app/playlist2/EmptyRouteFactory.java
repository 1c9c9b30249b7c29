/*
 * A shared Function1 that ignores its argument and on every call returns a new LocalHlsStream
 * constructed with null.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.LocalHlsStream;

public final class EmptyRouteFactory extends Lambda implements Function1 {
    public static final EmptyRouteFactory INSTANCE = new EmptyRouteFactory();

    public EmptyRouteFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return new LocalHlsStream(null);
    }
}
