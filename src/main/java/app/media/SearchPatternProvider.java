package app.media;

import strings.LookupStrings;

/**
 * Value source for StreamRewriter.SEARCH_PATTERN, the text looked for in the first playlist.
 */
public final class SearchPatternProvider extends qa.h_2 implements pa.a_2 {
    public static final SearchPatternProvider INSTANCE = new SearchPatternProvider();
    public SearchPatternProvider() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-73147920911615L);
    }
}
