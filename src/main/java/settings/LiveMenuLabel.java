/*
 * Supplies the live entry's title. A custom title under the "live" key wins; otherwise the
 * localized menu_live string is read from the application context on each call.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class LiveMenuLabel extends Lambda<String> implements Function1<ActionContext, String>  {

    public static final LiveMenuLabel INSTANCE = new LiveMenuLabel();
    public LiveMenuLabel() {
        super(1);
    }

    @Override
    public final String invoke(ActionContext actionContext) {
        // A null result from the custom title map selects the resource fallback.
        String string = App2.customTitles.get("live");
        return string == null ? App2.AppContextHolder.getContext().getString(R.string.menu_live) : string;
    }
}
