/*
 * Returns ProfileManager.iconFor(defaultProfile). FavoritesItem passes this as its icon supplier;
 * buildItems draws the result only when it is an IconValue or a PlaceholderItem, and leaves the
 * icon view untouched for any other type.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.actions.ProfileManager;

import java.util.concurrent.CopyOnWriteArrayList;

import profiles.ChannelItem;

public final class FavoritesList extends Lambda<Object> implements Function0<Object> {
    public static final FavoritesList INSTANCE = new FavoritesList();

    @Override
    public final Object invoke() {
        CopyOnWriteArrayList<ChannelItem> profiles = ProfileManager.profiles;
        return ProfileManager.iconFor(ProfileManager.defaultProfile);
    }

    public FavoritesList() {
        super(0);
    }
}
