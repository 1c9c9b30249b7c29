/*
 * Kotlin one-argument function that returns the vertical-swipe text; PlayerSettingsScreen uses it
 * as the header above the three vertical-swipe rows.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class SwipeVerticalLabel extends Lambda implements Function1 {
    public static final SwipeVerticalLabel INSTANCE = new SwipeVerticalLabel();
    public SwipeVerticalLabel() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The text is read fresh per call, and GestureHintLabel reads the same resource as its
        // last entry.
        return App2.AppContextHolder.get().getString(R.string.swipe_vertical);
    }
}
