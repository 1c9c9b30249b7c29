/*
 * Kotlin one-argument function that returns the center-right text; PlayerSettingsScreen uses it to
 * title the vertical-swipe posCenterRightSettingB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterRightLabelB extends Lambda implements Function1 {
    public static final PosCenterRightLabelB INSTANCE = new PosCenterRightLabelB();

    public PosCenterRightLabelB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It uses the same resource as PosCenterRightLabel and looks it up afresh on each call.
        return App2.AppContextHolder.get().getString(R.string.pos_center_right);
    }
}
