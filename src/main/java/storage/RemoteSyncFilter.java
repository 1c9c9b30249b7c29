package storage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import mc.SyncRegistry;

/**
 * Accepts the remote-synced settings (those copied into a profile).
 */
public final class RemoteSyncFilter extends Lambda implements Function1 {
    public static final RemoteSyncFilter INSTANCE = new RemoteSyncFilter();

    public RemoteSyncFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return Boolean.valueOf(((SyncRegistry) o).remote);
    }
}
