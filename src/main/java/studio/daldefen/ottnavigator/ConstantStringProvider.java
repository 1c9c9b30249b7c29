package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import pa.Function0;
import qa.LambdaBase;

/**
 * Takes no input and returns the same decoded string on every call.
 */
public final class ConstantStringProvider extends LambdaBase implements Function0 {
    public static final ConstantStringProvider INSTANCE = new ConstantStringProvider();

    public ConstantStringProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-494182998201L);
    }
}
