package app.actions;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdultLabelsSupplier extends Lambda implements Function0 {
    public static final AdultLabelsSupplier INSTANCE = new AdultLabelsSupplier();

    @Override
    public final Object invoke() {
        // Each spelling is a separate entry, so a new variant needs its own string.
        return CollectionsKt.listOf(new String[]{"18+", "(18+)", "+18"});
    }

    public AdultLabelsSupplier() {
        super(0);
    }
}
