/*
 * Reports ProfileManager.profilesEnabled. FavoritesItem uses it as its isEnabled supplier, so
 * while profiles are off buildItems creates no favourites entry.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.actions.ProfileManager;

public final class FavoritesTitle extends Lambda implements Function0 {
    public static final FavoritesTitle INSTANCE = new FavoritesTitle();

    @Override
    public final Object invoke() {
        return ProfileManager.profilesEnabled;
    }

    public FavoritesTitle() {
        super(0);
    }
}
