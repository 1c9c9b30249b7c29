/*
 * Stateless action that flips the stored keepFavorites flag by reading its value and writing the
 * negation. KeepFavoritesState reads the new value back for the menu check mark.
 */
package app.dialogs;

import mc.SyncRegistry;
import settings.AppRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleKeepFavorites extends Lambda implements Function0 {
    public static final ToggleKeepFavorites INSTANCE = new ToggleKeepFavorites();

    public ToggleKeepFavorites() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SyncRegistry syncRegistry = AppRuntime.keepFavorites;
        syncRegistry.set(!syncRegistry.getBoolean());
        return Unit.INSTANCE;
    }
}
