package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.solravio.VodItem;

public final class PositiveQueueFilter extends Lambda implements Function1 {
    public static final PositiveQueueFilter instance = new PositiveQueueFilter();

    public PositiveQueueFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        VodItem it = (VodItem) item;
        // Keeps only items with an added time above zero (the field TargetUpdater and
        // FreshnessFilter test for "recently added"); undated items are dropped.
        return it.info.added > 0;
    }
}
