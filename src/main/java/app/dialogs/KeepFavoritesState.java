package app.dialogs;

import settings.AppRuntime;

/**
 * Sets the check mark from the stored flag each time it is invoked, so the menu shows the saved
 * value.
 */
public final class KeepFavoritesState extends qa.h_2 implements pa.l_2 {
    public static final KeepFavoritesState INSTANCE = new KeepFavoritesState();

    public KeepFavoritesState() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        MenuDialog.Item item = (MenuDialog.Item) obj;
        item.setChecked(AppRuntime.keepFavorites.getBoolean());
        return fa.h_2.a;
    }
}
