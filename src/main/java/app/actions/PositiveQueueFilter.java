package app.actions;

import app.solravio.VodItem;
import functions.Function1;
import lambdas.LambdaBase;

public final class PositiveQueueFilter extends LambdaBase implements Function1 {
    public static final PositiveQueueFilter instance = new PositiveQueueFilter();

    public PositiveQueueFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        VodItem it = (VodItem) item;
        // Keeps only items with a timestamp above zero; zero and negative timestamps are dropped.
        return it.meta.timestamp > 0;
    }
}
