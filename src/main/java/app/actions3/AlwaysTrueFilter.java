package app.actions3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The provider form's default validator: accepts every filled account.
 */
public final class AlwaysTrueFilter extends Lambda implements Function2 {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter();

    public AlwaysTrueFilter() {
        super(2);
    }

    @Override
    public final Object invoke(Object config, Object account) {
        return Boolean.TRUE;
    }
}
