/*
 * Decides whether the movies entry is shown. It uses the same checks as SeriesVisible and ends
 * with hiddenChannels.hasMovies() instead of hasSeries().
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import strings.LookupStrings;
import app.actions.StartupHelper;
import app.actions.WorkerPool;

import app.actions3.UiFlags;

import studio.daldefen.ottnavigator.AppFlags;
import settings.AppSettings;

import studio.daldefen.ottnavigator.ChannelListFragment;

import app.actions4.DeviceCapabilities;

public final class VodMoviesVisible extends Lambda implements Function1 {
    public static final VodMoviesVisible INSTANCE = new VodMoviesVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-162620679621887L);
        boolean enabled = ChannelListFragment.Tab.VOD.enabled;
        boolean z = false;
        // The VOD tab, bit 0x80 of UiFlags.flags and the VOD setting come first; for example,
        // flags 0x80 pass the bit test and 0x02 do not. The parental lock is read only after these
        // pass.
        if (enabled && ((UiFlags.flags & 0x80) == 128) && AppSettings.vodEnabled.get(true)) {
            Boolean cached = StartupHelper.cachedParentalLock;
            boolean locked;
            if (cached != null) {
                locked = cached;
            } else {
                locked = AppSettings.parentalLock.get(true);
                StartupHelper.cachedParentalLock = locked;
            }
            // With the lock off, AppFlags.isTv and the DeviceCapabilities device check must both
            // hold. The entry then shows only if hiddenChannels reports movies, so an empty movie
            // catalogue hides it.
            if (!locked && AppFlags.isTv) {
                Lazy deviceProfile = DeviceCapabilities.deviceProfile;
                if (DeviceCapabilities.isTvOrFireTv()) {
                    z = WorkerPool.hiddenChannels.hasMovies();
                }
            }
        }
        return z;
    }

    public VodMoviesVisible() {
        super(1);
    }
}
