/*
 * Predicate over an action context that returns TRUE only when AppUpdater has both its update URL
 * supplier and its download URL provider set, and FALSE if either is null; the context is only
 * cast.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import app.playlist2.AppUpdater;
import settings.ActionContext;

public final class ServiceAvailabilityFunction extends Lambda implements Function1 {
    public static final ServiceAvailabilityFunction INSTANCE = new ServiceAvailabilityFunction();

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        LookupStrings.get(-4084775657657L);
        if (AppUpdater.updateUrlSupplier != null && AppUpdater.downloadUrlProvider != null) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    public ServiceAvailabilityFunction() {
        super(1);
    }
}
