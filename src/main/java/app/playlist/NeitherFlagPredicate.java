package app.playlist;

import pa.l_2;
import qa.h_2;

public final class NeitherFlagPredicate extends h_2 implements l_2 {
    public static final NeitherFlagPredicate INSTANCE = new NeitherFlagPredicate();

    public NeitherFlagPredicate() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // True only when the channel is neither enabled nor hidden; the argument must be a
        // ChannelFlags.
        Hints.ChannelFlags it = (Hints.ChannelFlags) obj;
        return !it.enabled && !it.hidden;
    }
}
