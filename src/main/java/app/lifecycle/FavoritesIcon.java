/*
 * Returns the default profile's name. FavoritesItem passes this as its title supplier, so the
 * favourites entry is labelled with that name.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.actions.ProfileManager;

public final class FavoritesIcon extends Lambda implements Function0 {
    public static final FavoritesIcon INSTANCE = new FavoritesIcon();

    @Override
    public final Object invoke() {
        return ProfileManager.defaultProfile.name;
    }

    public FavoritesIcon() {
        super(0);
    }
}
