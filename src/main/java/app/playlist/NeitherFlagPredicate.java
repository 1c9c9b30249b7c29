/*
 * Predicate over Hints.ChannelFlags that is true only when the flags are neither enabled nor
 * hidden. An argument of any other type fails the cast.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NeitherFlagPredicate extends Lambda implements Function1 {
    public static final NeitherFlagPredicate INSTANCE = new NeitherFlagPredicate();

    public NeitherFlagPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Hints.ChannelFlags it = (Hints.ChannelFlags) obj;
        return !it.enabled && !it.hidden;
    }
}
