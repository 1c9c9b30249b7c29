/*
 * Same test as NeitherFlagPredicate, written with two casts. It is true exactly when the
 * Hints.ChannelFlags argument has neither enabled nor hidden set.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class NeitherFlagPredicateAlt extends Lambda implements Function1 {
    public static final NeitherFlagPredicateAlt INSTANCE = new NeitherFlagPredicateAlt();

    public NeitherFlagPredicateAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return !((Hints.ChannelFlags) obj).enabled && !((Hints.ChannelFlags) obj).hidden;
    }
}
