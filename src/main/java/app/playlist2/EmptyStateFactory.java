package app.playlist2;

import app.iptv.provider.FileStream;

/**
 * Ignores its argument and returns a new FileStream on every call.
 */
public final class EmptyStateFactory extends qa.h_2 implements pa.l_2 {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    public EmptyStateFactory() {
        super(1);
    }

    @Override
    public final Object b(Object it) {
        return new FileStream();
    }
}
