/*
 * A zero-argument Kotlin function object whose invoke returns false; MenuItem uses the shared
 * INSTANCE as the default active state.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider INSTANCE = new FalseProvider();

    public FalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}
