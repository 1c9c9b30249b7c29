/*
 * Singleton zero-argument function that calls PortalDefaults.getDefault on each invocation, so the
 * default is computed when it is needed rather than at construction.
 */
package app.iptv.provider;

import settings.PortalDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueSupplier extends Lambda<PortalDefaults> implements Function0<PortalDefaults> {
    public static final DefaultValueSupplier INSTANCE = new DefaultValueSupplier();

    public DefaultValueSupplier() {
        super(0);
    }

    @Override
    public final PortalDefaults invoke() {
        return PortalDefaults.getDefault();
    }
}
