package util;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for the strings the vendor backend hands the app (its service base URL, the screen-effect
 * image names, the player screen's name). The backend can't be reached from this build and always
 * refuses, so each is empty: the effect images don't load.
 */
public final class RemoteStrings {
    public static final Lazy serviceBaseUrl = LazyKt.lazy(() -> "");
    public static final Lazy snowEffectImage = LazyKt.lazy(() -> "");
    public static final Lazy grainEffectImage = LazyKt.lazy(() -> "");
    public static final Lazy scratchEffectImage = LazyKt.lazy(() -> "");
    public static final Lazy playerScreen = LazyKt.lazy(() -> "");

    private RemoteStrings() {
    }
}
