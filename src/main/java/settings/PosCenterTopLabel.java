/*
 * Kotlin one-argument function that returns the center-top text; PlayerSettingsScreen uses it to
 * title the double-tap posCenterTopSetting row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterTopLabel extends Lambda implements Function1 {
    public static final PosCenterTopLabel INSTANCE = new PosCenterTopLabel();

    public PosCenterTopLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The string is resolved per call and not stored; the context is only cast.
        return App2.AppContextHolder.get().getString(R.string.pos_center_top);
    }
}
