package app.playlist2;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyListSupplier extends Lambda<Object> implements Function0<Object> {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    public EmptyListSupplier() {
        super(0);
    }

    /**
     * Builds nothing per call. It hands back whatever MapsKt.emptyMap() holds.
     */
    @Override
    public final Object invoke() {
        return MapsKt.emptyMap();
    }
}
