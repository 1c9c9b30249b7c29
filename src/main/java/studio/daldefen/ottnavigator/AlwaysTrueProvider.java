/*
 * Implements a no-argument Kotlin function as a shared singleton whose every call returns
 * Boolean.TRUE, whatever state surrounds it.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueProvider extends Lambda implements Function0 {
    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
