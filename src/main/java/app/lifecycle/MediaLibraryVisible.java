/*
 * Shows the media-library entry when the VOD tab is enabled, bit 0x80 of UiFlags.flags is set and
 * the VOD setting is on, and the parental lock is off. For example, flags 0x82 pass the bit test
 * and 0x02 do not.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions.StartupHelper;

import app.actions3.UiFlags;

import settings.AppSettings;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class MediaLibraryVisible extends Lambda implements Function1 {
    public static final MediaLibraryVisible INSTANCE = new MediaLibraryVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-165721646009599L);
        boolean enabled = ChannelListFragment.Tab.VOD.enabled;
        boolean z = false;
        if (enabled && ((UiFlags.flags & 0x80) == 128) && AppSettings.vodEnabled.get(true)) {
            // The lock setting is read once, then taken from StartupHelper.cachedParentalLock,
            // which the other visibility rules share.
            Boolean cached = StartupHelper.cachedParentalLock;
            boolean locked;
            if (cached != null) {
                locked = cached;
            } else {
                locked = AppSettings.parentalLock.get(true);
                StartupHelper.cachedParentalLock = locked;
            }
            if (!locked) {
                z = true;
            }
        }
        return z;
    }

    public MediaLibraryVisible() {
        super(1);
    }
}
