package app.actions4;

import android.net.Uri;
import strings.LookupStrings;

/**
 * k turns the string from SupportSettings.buildUrl, built from a different fixed path, into a Uri.
 */
public final class UriConfigSupplierB extends qa.h_2 implements pa.a_2 {
    public static final UriConfigSupplierB INSTANCE = new UriConfigSupplierB();

    public UriConfigSupplierB() {
        super(0);
    }

    @Override
    public final Object k() {
        fa.e lazyConfig01 = SupportSettings.lazyConfig01;
        return Uri.parse(SupportSettings.buildUrl(LookupStrings.get(-239363155266815L)));
    }
}
