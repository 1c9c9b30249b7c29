package sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import storage.Analytics;

/**
 * The stored record types a backup writes: every type.
 */
public final class BackupTypeFilter extends Lambda<Boolean> implements Function1<Analytics, Boolean> {
    public static final BackupTypeFilter INSTANCE = new BackupTypeFilter();

    public BackupTypeFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Analytics type) {
        return Boolean.TRUE;
    }
}
