package storage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;

/**
 * Accepts the settings kept per profile (those a deleted profile leaves behind).
 */
public final class ProviderSyncFilter extends Lambda implements Function1 {
    public static final ProviderSyncFilter INSTANCE = new ProviderSyncFilter();

    public ProviderSyncFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Boolean.valueOf(((SyncRegistry) o).perProfile);
    }
}
