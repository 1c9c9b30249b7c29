package app.actions4;

import android.net.Uri;
import strings.LookupStrings;

/**
 * k turns the string from SupportSettings.buildUrl, built from one fixed path, into a Uri.
 */
public final class UriConfigSupplierA extends qa.h_2 implements pa.a_2 {
    public static final UriConfigSupplierA INSTANCE = new UriConfigSupplierA();

    public UriConfigSupplierA() {
        super(0);
    }

    @Override
    public final Object k() {
        fa.e lazyConfig01 = SupportSettings.lazyConfig01;
        return Uri.parse(SupportSettings.buildUrl(LookupStrings.get(-239328795528447L)));
    }
}
