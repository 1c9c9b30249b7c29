/*
 * Builds the value behind SupportSettings.lazyConfig34 from a request that starts with the
 * lazyConfig27 string. Three looked-up segments are appended in a fixed order, and the result of
 * request.build() is returned. Reading lazyConfig27.getValue forces that Lazy, so the first read
 * of lazyConfig34 also computes lazyConfig27.
 */
package app.actions4;

import strings.LookupStrings;
import app.core.HttpRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CookieSessionSupplierX extends Lambda implements Function0 {
    public static final CookieSessionSupplierX INSTANCE = new CookieSessionSupplierX();

    public CookieSessionSupplierX() {
        super(0);
    }

    @Override
    public final Object invoke() {
        HttpRequest request = HttpRequest.QueryFactory.create((String) SupportSettings.lazyConfig27.getValue(), false, null, 6);
        // The three appends run in this order, each with false, so reordering them changes what
        // build returns.
        request.append(LookupStrings.get(-240634465586431L), false);
        request.append(LookupStrings.get(-240664530357503L), false);
        request.append(LookupStrings.get(-240681710226687L), false);
        return request.build();
    }
}
