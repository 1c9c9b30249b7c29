package app.playlist;

/**
 * The hints (tips) of this package (the *HintText texts and the Flag predicates that decide when one
 * applies). Only the flag pair that NeitherFlagPredicate and NeitherFlagPredicateAlt test is held
 * here.
 */
public final class Hints {
    private Hints() {
    }

    /** Two flags of a channel: enabled and hidden. */
    public static final class ChannelFlags {
        public boolean enabled;
        public boolean hidden;
    }
}
