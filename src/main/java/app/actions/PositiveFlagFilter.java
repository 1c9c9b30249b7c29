package app.actions;

import app.catalog.Channel;
import functions.Function1;
import lambdas.LambdaBase;

public final class PositiveFlagFilter extends LambdaBase implements Function1 {
    public static final PositiveFlagFilter instance = new PositiveFlagFilter();

    public PositiveFlagFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        Channel it = (Channel) item;
        // Keeps channels with a position above zero. Negative positions pass neither this filter
        // nor ZeroFlagFilter.
        return it.position > 0;
    }
}
