package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import pa.Function1;
import qa.LambdaBase;

/**
 * Ignores its argument, so every input maps to the same decoded string.
 */
public final class KeyNameMapper extends LambdaBase implements Function1 {
    public static final KeyNameMapper INSTANCE = new KeyNameMapper();

    public KeyNameMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        LookupStrings.get(-842075349177L);
        return LookupStrings.get(-854960251065L);
    }
}
