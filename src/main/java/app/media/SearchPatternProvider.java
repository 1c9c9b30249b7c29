/*
 * Singleton no-argument Kotlin function that returns one string from LookupStrings;
 * StreamRewriter.SEARCH_PATTERN evaluates it lazily as the text to find in a manifest.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class SearchPatternProvider extends Lambda implements Function0 {
    public static final SearchPatternProvider INSTANCE = new SearchPatternProvider();
    public SearchPatternProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-73147920911615L);
    }
}
