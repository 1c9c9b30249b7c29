package app.media;

import strings.LookupStrings;

/**
 * Value source for StreamRewriter.REPLACEMENT, used in the first playlist's rewrite.
 */
public final class ReplacementProvider extends qa.h_2 implements pa.a_2 {
    public static final ReplacementProvider INSTANCE = new ReplacementProvider();
    public ReplacementProvider() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-72890222873855L);
    }
}
