/*
 * Kotlin one-argument function that returns the center-center text; PlayerSettingsScreen uses it
 * to title the double-tap posCenterCenterSetting row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterCenterLabel extends Lambda implements Function1 {
    public static final PosCenterCenterLabel INSTANCE = new PosCenterCenterLabel();

    public PosCenterCenterLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The string is resolved per call through App2.AppContextHolder and is not cached in
        // INSTANCE.
        return App2.AppContextHolder.get().getString(R.string.pos_center_center);
    }
}
