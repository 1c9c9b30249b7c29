package app.lifecycle;

import app.actions.ProfileManager;

import java.util.concurrent.CopyOnWriteArrayList;

import nc.Profile;

public final class FavoritesList extends qa.h_2 implements pa.a_2<Object> {
    public static final FavoritesList INSTANCE = new FavoritesList();

    /**
     * Serves as FavoritesItem's icon, taken from ProfileManager.iconFor for the default profile.
     */
    @Override
    public final Object k() {
        CopyOnWriteArrayList<Profile> profiles = ProfileManager.profiles;
        return ProfileManager.iconFor(ProfileManager.defaultProfile);
    }

    public FavoritesList() {
        super(0);
    }
}
