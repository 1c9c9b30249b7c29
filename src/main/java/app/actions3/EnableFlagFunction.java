/*
 * Shared no-argument function that sets the static enabled flag to true on each invocation and
 * returns Unit; callers use the single INSTANCE.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EnableFlagFunction extends Lambda implements Function0 {
    public static final EnableFlagFunction INSTANCE = new EnableFlagFunction();

    @Override
    public final Object invoke() {
        StaticFlags.enabled = true;
        return Unit.INSTANCE;
    }

    public EnableFlagFunction() {
        super(0);
    }
}
