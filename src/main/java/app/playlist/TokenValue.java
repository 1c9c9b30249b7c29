/*
 * Placeholder resolver that returns the token of the context's playlist item unchanged.
 * replacePlaceholders turns a null token into an empty string.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class TokenValue extends Lambda implements Function1 {
    public static final TokenValue INSTANCE = new TokenValue();

    public TokenValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((UrlPlaceholder.PlaceholderContext) obj).item.token;
    }
}
