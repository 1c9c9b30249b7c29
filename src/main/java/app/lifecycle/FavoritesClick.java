/*
 * Handles a click on the favourites entry by opening ProfileManager's profile chooser over the
 * activity, with null as the second argument, and returns Unit.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import strings.LookupStrings;
import android.app.Activity;

import app.actions.ProfileManager;

import java.util.concurrent.CopyOnWriteArrayList;

import profiles.ChannelItem;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class FavoritesClick extends Lambda implements Function2 {
    public static final FavoritesClick INSTANCE = new FavoritesClick();

    @Override
    public final Object invoke(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162633564523775L);
        LookupStrings.get(-162650744392959L);
        CopyOnWriteArrayList<ChannelItem> profiles = ProfileManager.profiles;
        // The activity is the one ItemClickAction takes from LauncherMenu.activity, so the chooser
        // opens over the activity that owns the launcher menu.
        ProfileManager.showProfileChooser(activity, null);
        return Unit.INSTANCE;
    }

    public FavoritesClick() {
        super(2);
    }
}
