/*
 * Predicate that ignores its argument and returns the opposite of
 * DeviceCapabilities.hasTelephony(). It is the exact complement of FlagPredicate.
 */
package app.playlist;

import app.actions4.DeviceCapabilities;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NegatedFlagPredicate extends Lambda implements Function1 {
    public static final NegatedFlagPredicate INSTANCE = new NegatedFlagPredicate();

    public NegatedFlagPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return !DeviceCapabilities.hasTelephony();
    }
}
