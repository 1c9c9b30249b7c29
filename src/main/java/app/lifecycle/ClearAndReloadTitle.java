/*
 * Builds a settings action's title by joining two strings: ResourceLookup.getString for
 * clear_downloaded_data, followed by the settings_schedule_epg_reload string from
 * App2.AppContextHolder.
 */
package app.lifecycle;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import strings.LookupStrings;
import settings.ActionContext;

import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class ClearAndReloadTitle extends Lambda implements Function1 {
    public static final ClearAndReloadTitle INSTANCE = new ClearAndReloadTitle();

    @Override
    public final Object invoke(Object o) {
        ActionContext context = (ActionContext) o;
        LookupStrings.get(-160696534273279L);
        App2 app = App2.instance;
        String prefix = ac.ResourceLookup.getString(R.string.clear_downloaded_data, -160713714142463L);
        String string = App2.AppContextHolder.get()
                .getString(R.string.settings_schedule_epg_reload);
        LookupStrings.get(-160872627932415L);
        // concat inserts no separator, so any space between the two parts has to be part of the
        // first string.
        return prefix.concat(string);
    }

    public ClearAndReloadTitle() {
        super(1);
    }
}
