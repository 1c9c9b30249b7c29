/*
 * Kotlin one-argument function that returns the center-center text; PlayerSettingsScreen uses it
 * to title the vertical-swipe posCenterCenterSettingB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterCenterLabelB extends Lambda implements Function1 {
    public static final PosCenterCenterLabelB INSTANCE = new PosCenterCenterLabelB();

    public PosCenterCenterLabelB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It uses the same resource as PosCenterCenterLabel and reads it on each call, without
        // using the context.
        return App2.AppContextHolder.get().getString(R.string.pos_center_center);
    }
}
