package sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import storage.Analytics;

/**
 * The stored record types a backup restores: every type.
 */
public final class RestoreTypeFilter extends Lambda<Boolean> implements Function1<Analytics, Boolean> {
    public static final RestoreTypeFilter INSTANCE = new RestoreTypeFilter();

    public RestoreTypeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Analytics type) {
        return Boolean.TRUE;
    }
}
