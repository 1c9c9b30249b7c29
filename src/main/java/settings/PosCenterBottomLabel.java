/*
 * Kotlin one-argument function that returns the center-bottom text; PlayerSettingsScreen uses it
 * to title the horizontal-swipe posCenterBottomSettingB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterBottomLabel extends Lambda implements Function1 {
    public static final PosCenterBottomLabel INSTANCE = new PosCenterBottomLabel();

    public PosCenterBottomLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The text is looked up on every call through App2.AppContextHolder; the context does not
        // change it.
        return App2.AppContextHolder.get().getString(R.string.pos_center_bottom);
    }
}
