package app.playlist;

import pa.l_2;
import qa.h_2;

public final class NeitherFlagPredicateAlt extends h_2 implements l_2 {
    public static final NeitherFlagPredicateAlt INSTANCE = new NeitherFlagPredicateAlt();

    public NeitherFlagPredicateAlt() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Same test as NeitherFlagPredicate: true only when the flags are neither enabled nor
        // hidden.
        return !((Hints.ChannelFlags) obj).enabled && !((Hints.ChannelFlags) obj).hidden;
    }
}
