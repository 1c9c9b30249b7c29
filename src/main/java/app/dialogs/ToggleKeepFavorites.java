package app.dialogs;

import mc.SyncRegistry;
import settings.AppRuntime;

/**
 * Flips only the stored flag. The menu's check mark is refreshed separately by KeepFavoritesState.
 */
public final class ToggleKeepFavorites extends qa.h_2 implements pa.a_2 {
    public static final ToggleKeepFavorites INSTANCE = new ToggleKeepFavorites();

    public ToggleKeepFavorites() {
        super(0);
    }

    @Override
    public final Object k() {
        SyncRegistry syncRegistry = AppRuntime.keepFavorites;
        syncRegistry.set(!syncRegistry.getBoolean());
        return fa.h_2.a;
    }
}
