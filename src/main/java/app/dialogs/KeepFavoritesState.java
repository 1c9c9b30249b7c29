/*
 * Stateless check-mark refresher for a menu entry. It sets the ActionMenu.Item's checked state
 * from the stored keepFavorites flag, and ProviderQuickMenu pairs its INSTANCE with
 * ToggleKeepFavorites.
 */
package app.dialogs;

import settings.AppRuntime;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeepFavoritesState extends Lambda implements Function1 {
    public static final KeepFavoritesState INSTANCE = new KeepFavoritesState();

    public KeepFavoritesState() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionMenu.Item item = (ActionMenu.Item) obj;
        item.setChecked(AppRuntime.keepFavorites.getBoolean());
        return Unit.INSTANCE;
    }
}
