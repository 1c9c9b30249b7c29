/*
 * Kotlin one-argument function that returns the center-right text; PlayerSettingsScreen uses it to
 * title the double-tap posCenterRightSetting row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PosCenterRightLabel extends Lambda implements Function1 {
    public static final PosCenterRightLabel INSTANCE = new PosCenterRightLabel();

    public PosCenterRightLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It is read through App2.AppContextHolder on every invoke; the ActionContext does not
        // affect the text.
        return App2.AppContextHolder.get().getString(R.string.pos_center_right);
    }
}
