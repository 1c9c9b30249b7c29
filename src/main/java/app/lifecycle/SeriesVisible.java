/*
 * Decides whether the series entry is shown. It uses the same checks as VodMoviesVisible and
 * differs only in the final content check.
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

public final class SeriesVisible extends Lambda implements Function1 {
    public static final SeriesVisible INSTANCE = new SeriesVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-163608522099967L);
        boolean enabled = ChannelListFragment.Tab.VOD.enabled;
        boolean z = false;
        // The VOD tab, bit 0x80 of UiFlags.flags and the VOD setting must all pass before the
        // parental lock is read; for example, flags 0x80 pass and 0x02 do not.
        if (enabled && ((UiFlags.flags & 0x80) == 128) && AppSettings.vodEnabled.get(true)) {
            Boolean cached = StartupHelper.cachedParentalLock;
            boolean locked;
            if (cached != null) {
                locked = cached;
            } else {
                locked = AppSettings.parentalLock.get(true);
                StartupHelper.cachedParentalLock = locked;
            }
            // With the lock off, both AppFlags.isTv and the DeviceCapabilities device check must
            // hold. Only then does hiddenChannels.hasSeries() decide the result, so a catalogue
            // without series hides the entry.
            if (!locked && AppFlags.isTv) {
                Lazy deviceProfile = DeviceCapabilities.deviceProfile;
                if (DeviceCapabilities.isTvOrFireTv()) {
                    z = WorkerPool.hiddenChannels.hasSeries();
                }
            }
        }
        return z;
    }

    public SeriesVisible() {
        super(1);
    }
}
