/*
 * No-argument Kotlin function that reports whether bit 1 (mask 2) of UiFlags.flags is set.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.actions3.UiFlags;

public final class FlagSetCheck extends Lambda implements Function0 {
    public static final FlagSetCheck instance = new FlagSetCheck();

    public FlagSetCheck() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // e.g. flags 3 gives true, flags 4 gives false.
        return (UiFlags.flags & 2) == 2;
    }
}
