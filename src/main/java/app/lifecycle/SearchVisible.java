/*
 * Decides whether the search entry is shown: the search default flag and the Search tab must both
 * be enabled, and PlaylistManager must have active items.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions.StartupHelper;

import settings.AppSettings;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.playlist2.PlaylistManager;

public final class SearchVisible extends Lambda implements Function1 {
    public static final SearchVisible INSTANCE = new SearchVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-163453903277311L);
        boolean z;
        if (settings.ActionMenus.Defaults.searchEnabled && ChannelListFragment.Tab.Search.enabled) {
            if (PlaylistManager.hasActiveItems()) {
                Boolean cached = StartupHelper.cachedParentalLock;
                // The result starts as true here; only the parental lock or the source check below
                // can clear it.
                z = true;
                boolean locked;
                if (cached != null) {
                    locked = cached;
                } else {
                    locked = AppSettings.parentalLock.get(true);
                    StartupHelper.cachedParentalLock = locked;
                }
                // A negative search source hides the entry; for example, -1 hides it while 0 shows
                // it. The lock is read once and kept in StartupHelper.cachedParentalLock.
                if (locked || AppSettings.getInt(AppSettings.searchSource) < 0) {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    public SearchVisible() {
        super(1);
    }
}
