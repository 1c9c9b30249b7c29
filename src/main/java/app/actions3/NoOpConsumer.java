/*
 * Kotlin one-argument function that accepts a track SelectionOverride and returns Unit without
 * acting on it. One shared INSTANCE serves every caller.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class NoOpConsumer extends Lambda implements Function1 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    /**
     * Ignores the chosen track override (null when none).
     */
    @Override
    public final Object invoke(Object o) {
        // The cast still throws if the argument is neither null nor a SelectionOverride.
        DefaultTrackSelector.SelectionOverride override = (DefaultTrackSelector.SelectionOverride) o;
        return Unit.INSTANCE;
    }
}
