/*
 * Placeholder resolver that returns the login of the context's playlist item unchanged.
 * replacePlaceholders turns a null login into an empty string.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class LoginValue extends Lambda implements Function1 {
    public static final LoginValue INSTANCE = new LoginValue();

    public LoginValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((UrlPlaceholder.PlaceholderContext) obj).item.login;
    }
}
