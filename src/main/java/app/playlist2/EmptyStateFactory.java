/*
 * A shared Function1 that ignores its argument and returns a new FileStream from the no-argument
 * constructor on every call.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.iptv.provider.FileStream;

public final class EmptyStateFactory extends Lambda implements Function1 {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return new FileStream();
    }
}
