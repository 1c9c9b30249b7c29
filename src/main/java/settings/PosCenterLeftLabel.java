/*
 * Kotlin one-argument function that returns the center-left text; PlayerSettingsScreen uses it to
 * title the double-tap posCenterLeftSetting row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterLeftLabel extends Lambda implements Function1 {
    public static final PosCenterLeftLabel INSTANCE = new PosCenterLeftLabel();

    public PosCenterLeftLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The string is fetched through App2.AppContextHolder per call and does not depend on the
        // context.
        return App2.AppContextHolder.get().getString(R.string.pos_center_left);
    }
}
