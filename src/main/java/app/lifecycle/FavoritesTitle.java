package app.lifecycle;

import app.actions.ProfileManager;

public final class FavoritesTitle extends qa.h_2 implements pa.a_2 {
    public static final FavoritesTitle INSTANCE = new FavoritesTitle();

    /**
     * Serves as FavoritesItem's isEnabled and returns ProfileManager.enabled.
     */
    @Override
    public final Object k() {
        return ProfileManager.enabled;
    }

    public FavoritesTitle() {
        super(0);
    }
}
