package sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;

/**
 * The registered settings a backup writes: those marked backup.
 */
public final class BackupEntryFilter extends Lambda<Boolean> implements Function1<SyncRegistry, Boolean> {
    public static final BackupEntryFilter INSTANCE = new BackupEntryFilter();

    public BackupEntryFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(SyncRegistry entry) {
        return Boolean.valueOf(entry.backup);
    }
}
