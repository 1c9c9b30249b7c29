/*
 * Kotlin one-argument function that returns the center-top text; PlayerSettingsScreen uses it to
 * title the horizontal-swipe posCenterTopSettingB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterTopLabelB extends Lambda implements Function1 {
    public static final PosCenterTopLabelB INSTANCE = new PosCenterTopLabelB();

    public PosCenterTopLabelB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It uses the same resource as PosCenterTopLabel and fetches it on every invoke through
        // App2.AppContextHolder.
        return App2.AppContextHolder.get().getString(R.string.pos_center_top);
    }
}
