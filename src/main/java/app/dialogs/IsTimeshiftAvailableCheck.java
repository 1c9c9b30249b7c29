/*
 * Predicate that is true when mode is not 1, the current channel has an archive, and
 * catchupAllowed is on. Mode 1 short-circuits the other two checks.
 */
package app.dialogs;

import playback.PlaybackState;
import settings.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsTimeshiftAvailableCheck extends Lambda implements Function1 {
    public static final IsTimeshiftAvailableCheck INSTANCE = new IsTimeshiftAvailableCheck();

    public IsTimeshiftAvailableCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        return Boolean.valueOf(playbackState.mode != 1 && playbackState.channel.hasArchive && AppSettings.catchupAllowed.get(true));
    }
}
