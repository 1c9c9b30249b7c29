package studio.daldefen.ottnavigator;

import pa.Function0;
import qa.LambdaBase;

/**
 * Always returns Boolean.TRUE, whatever the state.
 */
public final class AlwaysTrueProvider extends LambdaBase implements Function0 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
