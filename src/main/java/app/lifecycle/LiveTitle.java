/*
 * Supplies the live entry's title. A custom title in App2.customTitles under a looked-up key wins;
 * a null entry falls back to ResourceLookup.getString for R.string.menu_live.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import strings.LookupStrings;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class LiveTitle extends Lambda implements Function0 {
    public static final LiveTitle INSTANCE = new LiveTitle();

    @Override
    public final Object invoke() {
        String title = App2.customTitles.get(LookupStrings.get(-161564117667071L));
        return title == null ? ac.ResourceLookup.getString(R.string.menu_live, -161589887470847L) : title;
    }

    public LiveTitle() {
        super(0);
    }
}
