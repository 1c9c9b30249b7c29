/*
 * Builds the EPG entry's title from two localized strings joined by a colon and followed by an
 * ellipsis, reading both resources anew on each call.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class EpgLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final EpgLabel INSTANCE = new EpgLabel();
    public EpgLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        StringBuilder builder = new StringBuilder();
        // With resources "EPG" and "Loading data", the result is "EPG: Loading data…", where the
        // final character is a single ellipsis.
        return builder.append(App2.AppContextHolder.get().getString(R.string.settings_epg)).append(": ").append(App2.AppContextHolder.get().getString(R.string.loading_data)).append('\u2026').toString();
    }

}
