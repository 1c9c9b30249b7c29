/*
 * One-argument Kotlin function that ignores its argument and always returns Boolean.TRUE, shared
 * through the INSTANCE singleton.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrue extends Lambda implements Function1 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public final Object invoke(Object value) {
        return Boolean.TRUE;
    }

    public AlwaysTrue() {
        super(1);
    }
}
