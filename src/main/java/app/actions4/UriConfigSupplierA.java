/*
 * Passes one looked-up string to SupportSettings.buildUrl. buildUrl adds a fixed suffix to it and
 * appends it to a request built from a fixed base. The request's string form is then parsed with
 * Uri.parse.
 */
package app.actions4;

import android.net.Uri;
import strings.LookupStrings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UriConfigSupplierA extends Lambda implements Function0 {
    public static final UriConfigSupplierA INSTANCE = new UriConfigSupplierA();

    public UriConfigSupplierA() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Lazy lazyConfig01 = SupportSettings.lazyConfig01;
        return Uri.parse(SupportSettings.buildUrl(LookupStrings.get(-239328795528447L)));
    }
}
