/*
 * Kotlin one-argument function that returns the horizontal-swipe text; PlayerSettingsScreen uses
 * it as the header above the three horizontal-swipe rows.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class SwipeHorizontalLabel extends Lambda implements Function1 {
    public static final SwipeHorizontalLabel INSTANCE = new SwipeHorizontalLabel();

    public SwipeHorizontalLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The text is looked up on each call, and GestureHintLabel reads the same resource as its
        // middle entry.
        return App2.AppContextHolder.get().getString(R.string.swipe_horizontal);
    }
}
