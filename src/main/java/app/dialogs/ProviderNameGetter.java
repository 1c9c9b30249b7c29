package app.dialogs;

import app.playlist2.PlaylistManager;

/**
 * Supplies each provider's name for the summary line under the All entry.
 */
public final class ProviderNameGetter extends qa.h_2 implements pa.l_2 {
    public static final ProviderNameGetter INSTANCE = new ProviderNameGetter();

    public ProviderNameGetter() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        return ((PlaylistManager.PlaylistItem) obj).name;
    }
}
