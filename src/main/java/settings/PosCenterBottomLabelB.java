/*
 * Kotlin one-argument function that returns the center-bottom text; PlayerSettingsScreen uses it
 * to title the double-tap posCenterBottomSetting row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterBottomLabelB extends Lambda implements Function1 {
    public static final PosCenterBottomLabelB INSTANCE = new PosCenterBottomLabelB();

    public PosCenterBottomLabelB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It returns the same resource as PosCenterBottomLabel and is read fresh each time it is
        // invoked.
        return App2.AppContextHolder.get().getString(R.string.pos_center_bottom);
    }
}
