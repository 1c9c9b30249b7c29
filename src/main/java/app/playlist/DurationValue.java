/*
 * Placeholder resolver that returns end minus start, in seconds, as decimal text. For start 1000
 * and end 4600 it returns "3600".
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DurationValue extends Lambda implements Function1 {
    public static final DurationValue INSTANCE = new DurationValue();

    public DurationValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((UrlPlaceholder.PlaceholderContext) obj).endUtc - ((UrlPlaceholder.PlaceholderContext) obj).startUtc);
    }
}
