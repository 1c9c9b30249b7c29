package studio.daldefen.ottnavigator;

import lambdas.LambdaBase;
import functions.Function0;

/**
 * Default active state for menu items whose mask sets bit 0x10. It always reports false.
 */
public final class FalseProvider extends LambdaBase implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}
