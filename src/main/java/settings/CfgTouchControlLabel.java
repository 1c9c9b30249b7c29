/*
 * Kotlin one-argument function whose shared INSTANCE returns the R.string.cfg_touch_control text;
 * PlayerSettingsScreen passes it as the title of the whole screen.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class CfgTouchControlLabel extends Lambda implements Function1 {
    public static final CfgTouchControlLabel INSTANCE = new CfgTouchControlLabel();
    public CfgTouchControlLabel() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The string is fetched through App2.AppContextHolder on every call and is not cached; the
        // ActionContext argument does not change it.
        return App2.AppContextHolder.get().getString(R.string.cfg_touch_control);
    }
}
