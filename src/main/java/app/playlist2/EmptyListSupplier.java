package app.playlist2;

import pa.Function0;

import qa.Lambda;

public final class EmptyListSupplier extends Lambda implements Function0<Object> {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    public EmptyListSupplier() {
        super(0);
    }

    /**
     * Builds nothing per call. It hands back whatever ga.o_2.f holds.
     */
    @Override
    public final Object invoke() {
        return ga.o_2.f;
    }
}
