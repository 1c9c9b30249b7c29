/*
 * Kotlin one-argument function that returns the center-center text; PlayerSettingsScreen uses it
 * to title the horizontal-swipe posCenterCenterSettingC row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterCenterLabelC extends Lambda implements Function1 {
    public static final PosCenterCenterLabelC INSTANCE = new PosCenterCenterLabelC();

    public PosCenterCenterLabelC() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It is looked up fresh on every invoke; the argument is cast and then ignored.
        return App2.AppContextHolder.get().getString(R.string.pos_center_center);
    }
}
