/*
 * Decides whether the archive entry is shown; LauncherMenu.updateVisibility calls it with the
 * entry's view. The result is true only when every check passes, in order, stopping at the first
 * that fails.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions.StartupHelper;

import app.actions3.UiFlags;

import settings.AppSettings;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.playlist2.PlaylistManager;

public final class ArchiveVisible extends Lambda implements Function1 {
    public static final ArchiveVisible INSTANCE = new ArchiveVisible();

    @Override
    public final Object invoke(Object o1) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o1;
        LookupStrings.get(-164574889741567L);
        boolean enabled = ChannelListFragment.Tab.Archive.enabled;
        boolean z = false;
        // The Archive tab must be enabled, bit 0x2 of UiFlags.flags set and the archive setting
        // on; e.g. flags 0x82 pass the bit test, 0x80 do not.
        if (enabled && ((UiFlags.flags & 2) == 2) && AppSettings.archiveEnabled.get(true)) {
            // The parental-lock setting is read once, then kept in
            // StartupHelper.cachedParentalLock, which the other visibility rules share; later
            // calls reuse the cached value.
            Boolean cached = StartupHelper.cachedParentalLock;
            boolean locked;
            if (cached != null) {
                locked = cached;
            } else {
                locked = AppSettings.parentalLock.get(true);
                StartupHelper.cachedParentalLock = locked;
            }
            // With the lock off, the entry still needs PlaylistManager.anyStreamActive() to return
            // true.
            if (!locked) {
                if (PlaylistManager.anyStreamActive()) {
                    z = true;
                }
            }
        }
        return z;
    }

    public ArchiveVisible() {
        super(1);
    }
}
