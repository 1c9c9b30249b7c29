package app.lifecycle;

import app.actions.ProfileManager;

public final class FavoritesIcon extends qa.h_2 implements pa.a_2 {
    public static final FavoritesIcon INSTANCE = new FavoritesIcon();

    /**
     * Serves as FavoritesItem's title and returns the default profile's title.
     */
    @Override
    public final Object k() {
        return ProfileManager.defaultProfile.title;
    }

    public FavoritesIcon() {
        super(0);
    }
}
