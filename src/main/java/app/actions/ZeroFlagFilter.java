package app.actions;

import app.catalog.Channel;
import functions.Function1;
import lambdas.LambdaBase;

public final class ZeroFlagFilter extends LambdaBase implements Function1 {
    public static final ZeroFlagFilter instance = new ZeroFlagFilter();

    public ZeroFlagFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        Channel it = (Channel) item;
        // Keeps only channels with position exactly 0.
        return it.position == 0;
    }
}
