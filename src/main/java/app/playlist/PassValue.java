/*
 * Placeholder resolver that returns the password of the context's playlist item unchanged.
 * replacePlaceholders turns a null password into an empty string.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PassValue extends Lambda implements Function1 {
    public static final PassValue INSTANCE = new PassValue();

    public PassValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((UrlPlaceholder.PlaceholderContext) obj).item.pass;
    }
}
