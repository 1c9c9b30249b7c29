package sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;

/**
 * The registered settings a backup restores: those marked restore.
 */
public final class RestoreEntryFilter extends Lambda<Boolean> implements Function1<SyncRegistry, Boolean> {
    public static final RestoreEntryFilter INSTANCE = new RestoreEntryFilter();

    public RestoreEntryFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(SyncRegistry entry) {
        return Boolean.valueOf(entry.restore);
    }
}
