/*
 * Shows the favourites entry only while ProfileManager.profiles holds more than one profile. With
 * zero or one profile the rule returns false, and updateVisibility removes the entry from its
 * container.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions.ProfileManager;

import java.util.concurrent.CopyOnWriteArrayList;

import profiles.ChannelItem;

public final class FavoritesVisible extends Lambda implements Function1 {
    public static final FavoritesVisible INSTANCE = new FavoritesVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-162753823608063L);
        CopyOnWriteArrayList<ChannelItem> profiles = ProfileManager.profiles;
        return ProfileManager.profiles.size() > 1;
    }

    public FavoritesVisible() {
        super(1);
    }
}
