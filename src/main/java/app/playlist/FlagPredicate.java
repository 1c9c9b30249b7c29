/*
 * Predicate that ignores its argument and returns DeviceCapabilities.hasTelephony(), boxed as a
 * Boolean. The check runs again on every invocation.
 */
package app.playlist;

import app.actions4.DeviceCapabilities;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FlagPredicate extends Lambda implements Function1 {
    public static final FlagPredicate INSTANCE = new FlagPredicate();

    public FlagPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return DeviceCapabilities.hasTelephony();
    }
}
