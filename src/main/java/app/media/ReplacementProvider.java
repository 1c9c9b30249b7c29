/*
 * Singleton no-argument Kotlin function that returns one string from LookupStrings;
 * StreamRewriter.REPLACEMENT evaluates it lazily as the replacement template.
 */
package app.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class ReplacementProvider extends Lambda implements Function0 {
    public static final ReplacementProvider INSTANCE = new ReplacementProvider();
    public ReplacementProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-72890222873855L);
    }
}
