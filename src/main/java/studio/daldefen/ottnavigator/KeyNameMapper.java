/*
 * Implements a one-argument function that ignores its argument and returns one fixed looked-up
 * string. AppInitializer installs it as AppUpdater's download URL provider.
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyNameMapper extends Lambda implements Function1 {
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
