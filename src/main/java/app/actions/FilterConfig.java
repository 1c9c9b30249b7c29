package app.actions;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FilterConfig {
    /**
     * Built from AdultLabelsSupplier's list of spellings.
     */
    public static final Lazy adultLabels$delegate = LazyKt.lazy(AdultLabelsSupplier.INSTANCE);
}
