/*
 * Kotlin one-argument function that returns the center-left text; PlayerSettingsScreen uses it to
 * title the vertical-swipe posCenterLeftSettingB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterLeftLabelB extends Lambda implements Function1 {
    public static final PosCenterLeftLabelB INSTANCE = new PosCenterLeftLabelB();

    public PosCenterLeftLabelB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It uses the same resource as PosCenterLeftLabel and resolves it on each call, not once.
        return App2.AppContextHolder.get().getString(R.string.pos_center_left);
    }
}
