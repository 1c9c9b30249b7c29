/*
 * Shows the TV guide entry when the TvGuide tab is enabled, bit 0x2 of UiFlags.flags is set and
 * the TV guide setting is on; for example, flags 0x82 pass and 0x80 do not. No parental lock is
 * checked.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import app.actions3.UiFlags;

import settings.AppSettings;

import studio.daldefen.ottnavigator.ChannelListFragment;

public final class TvGuideVisible extends Lambda implements Function1 {
    public static final TvGuideVisible INSTANCE = new TvGuideVisible();

    @Override
    public final Object invoke(Object o) {
        LauncherMenu.ItemView view = (LauncherMenu.ItemView) o;
        LookupStrings.get(-164957141830911L);
        return ChannelListFragment.Tab.TvGuide.enabled && ((UiFlags.flags & 2) == 2)
                && AppSettings.tvGuideEnabled.get(true);
    }

    public TvGuideVisible() {
        super(1);
    }
}
