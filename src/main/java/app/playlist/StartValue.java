/*
 * Placeholder resolver that returns the context's start time in epoch seconds as plain,
 * unformatted decimal text, with no date formatting.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StartValue extends Lambda implements Function1 {
    public static final StartValue INSTANCE = new StartValue();

    public StartValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((UrlPlaceholder.PlaceholderContext) obj).startUtc);
    }
}
