/*
 * Decides whether the studio entry is shown; this rule has the most conditions of any entry. Every
 * check must pass, in order, stopping at the first failure.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions.StartupHelper;

import app.actions3.UiFlags;

import settings.AppSettings;

import studio.daldefen.ottnavigator.App2;

import app.playlist2.PlaylistManager;

public final class StudioVisible extends Lambda implements Function1 {
    public static final StudioVisible INSTANCE = new StudioVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-164257062161663L);
        boolean studioEnabled = settings.ActionMenus.Defaults.studioEnabled;
        boolean z = false;
        // The same flag is StudioItem's enabled check, and it is tested first here.
        if (studioEnabled) {
            Boolean cached = StartupHelper.cachedParentalLock;
            boolean locked;
            if (cached != null) {
                locked = cached;
            } else {
                locked = AppSettings.parentalLock.get(true);
                StartupHelper.cachedParentalLock = locked;
            }
            if (!locked) {
                App2 app = App2.instance;
                // Past the cached parental lock, the app must report premium and bits 0x8 and 0x2
                // of UiFlags.flags must both be set; for example, 0x0A passes and 0x08 does not.
                // Recording must also be enabled and the search source be 0 or more.
                if (App2.AppContextHolder.get().isPremium() && ((UiFlags.flags & 8) == 8 ? 1 : 0) != 0
                        && ((UiFlags.flags & 2) == 2 ? 1 : 0) != 0 && AppSettings.recordingEnabled.get(true)
                        && AppSettings.getInt(AppSettings.searchSource) >= 0) {
                    PlaylistManager manager = PlaylistManager.INSTANCE;
                    // Last, PlaylistManager.isSingleItem() must return true.
                    if (PlaylistManager.isSingleItem()) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    public StudioVisible() {
        super(1);
    }
}
