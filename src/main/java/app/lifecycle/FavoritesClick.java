package app.lifecycle;

import strings.LookupStrings;
import android.app.Activity;

import app.actions.ProfileManager;

import java.util.concurrent.CopyOnWriteArrayList;

import nc.Profile;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class FavoritesClick extends qa.h_2 implements pa.p_2 {
    public static final FavoritesClick INSTANCE = new FavoritesClick();

    /**
     * Shows the profile chooser over the activity. The host fragment is not used, and the profiles
     * list is only read into a local.
     */
    @Override
    public final Object g(Object o, Object o1) {
        Activity activity = (Activity) o;
        ChannelListFragment mainHost = (ChannelListFragment) o1;
        LookupStrings.get(-162633564523775L);
        LookupStrings.get(-162650744392959L);
        CopyOnWriteArrayList<Profile> profiles = ProfileManager.profiles;
        ProfileManager.showProfileChooser(activity, null);
        return fa.h_2.a;
    }

    public FavoritesClick() {
        super(2);
    }
}
