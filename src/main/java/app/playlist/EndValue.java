/*
 * Placeholder resolver that returns the context's end time in epoch seconds as plain, unformatted
 * decimal text.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EndValue extends Lambda implements Function1 {
    public static final EndValue INSTANCE = new EndValue();

    public EndValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((UrlPlaceholder.PlaceholderContext) obj).endUtc);
    }
}
