/*
 * Predicate over a PlaybackState that returns its current channel's hasArchive flag, boxed as a
 * Boolean.
 */
package app.dialogs;

import playback.PlaybackState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GetPlaybackFlag extends Lambda implements Function1 {
    public static final GetPlaybackFlag INSTANCE = new GetPlaybackFlag();

    public GetPlaybackFlag() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((PlaybackState) obj).channel.hasArchive);
    }
}
