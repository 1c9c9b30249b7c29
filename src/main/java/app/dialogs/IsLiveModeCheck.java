/*
 * Predicate that is true when the PlaybackState's mode equals 1, and false for any other mode,
 * including 0.
 */
package app.dialogs;

import playback.PlaybackState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsLiveModeCheck extends Lambda implements Function1 {
    public static final IsLiveModeCheck INSTANCE = new IsLiveModeCheck();

    public IsLiveModeCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((PlaybackState) obj).mode == 1);
    }
}
