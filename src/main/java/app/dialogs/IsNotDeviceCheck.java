/*
 * Predicate that is true only when archiveEnabled is off and EpgState.Companion.isActive() is
 * false; isActive() is not called when archive is enabled.
 */
package app.dialogs;

import settings.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNotDeviceCheck extends Lambda implements Function1 {
    public static final IsNotDeviceCheck INSTANCE = new IsNotDeviceCheck();

    public IsNotDeviceCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!AppSettings.archiveEnabled.get(true) && !EpgState.Companion.isActive());
    }
}
