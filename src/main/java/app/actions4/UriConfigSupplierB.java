/*
 * Supplies SupportSettings.nightImageUri. One looked-up string gets a fixed suffix in buildUrl and
 * is appended to a request built from a fixed base. The result is parsed with Uri.parse.
 */
package app.actions4;

import android.net.Uri;
import strings.LookupStrings;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UriConfigSupplierB extends Lambda implements Function0 {
    public static final UriConfigSupplierB INSTANCE = new UriConfigSupplierB();

    public UriConfigSupplierB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Lazy lazyConfig01 = SupportSettings.lazyConfig01;
        return Uri.parse(SupportSettings.buildUrl(LookupStrings.get(-239363155266815L)));
    }
}
