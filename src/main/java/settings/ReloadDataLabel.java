/*
 * Builds the reload entry's title as "<reload_data> (<settings_provider>)", re-reading both string
 * resources on each call.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.App2;

import wl.dair.iptv.R;

public final class ReloadDataLabel extends Lambda<String> implements Function1<ActionContext, String>  {
    public static final ReloadDataLabel INSTANCE = new ReloadDataLabel();
    public ReloadDataLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        StringBuilder builder = new StringBuilder();
        // With "Reload data" and "Provider", the result is "Reload data (Provider)".
        return builder.append(App2.AppContextHolder.get().getString(R.string.reload_data)).append(" (").append(App2.AppContextHolder.get().getString(R.string.settings_provider)).append(')').toString();
    }

}
