/*
 * Single-argument Kotlin function that ignores its argument and returns the app's version name
 * prefixed with "v".
 */
package studio.daldefen.ottnavigator;

import strings.LookupStrings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VersionLabelFunction extends Lambda implements Function1 {
    public static final VersionLabelFunction INSTANCE = new VersionLabelFunction();

    public VersionLabelFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        LookupStrings.get(-4059005853881L);
        // The name is read from the context holder on every call, never cached.
        return "v" + App2.AppContextHolder.get().getVersionName();
    }
}
