/*
 * Supplies the string behind SupportSettings.lazyConfig27, which CookieSessionSupplierX casts to
 * String and passes as the first argument of HttpRequest.QueryFactory.create.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigSupplierY extends Lambda implements Function0 {
    public static final ConfigSupplierY INSTANCE = new ConfigSupplierY();

    public ConfigSupplierY() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-240759019638015L);
    }
}
