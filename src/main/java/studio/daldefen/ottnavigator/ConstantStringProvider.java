/*
 * Implements a no-argument function that returns the same looked-up string on every call.
 * AppInitializer installs it as AppUpdater's update URL supplier.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantStringProvider extends Lambda implements Function0 {
    public static final ConstantStringProvider INSTANCE = new ConstantStringProvider();

    public ConstantStringProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-494182998201L);
    }
}
