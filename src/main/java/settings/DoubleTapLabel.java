/*
 * Kotlin one-argument function that returns the R.string.double_tap text; PlayerSettingsScreen
 * uses it as the header above the nine double-tap rows.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class DoubleTapLabel extends Lambda implements Function1 {
    public static final DoubleTapLabel INSTANCE = new DoubleTapLabel();
    public DoubleTapLabel() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The string is read on each call through App2.AppContextHolder and does not depend on the
        // context.
        return App2.AppContextHolder.get().getString(R.string.double_tap);
    }
}
