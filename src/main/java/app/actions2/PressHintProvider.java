/*
 * Builds a hint string from two localized resources: an up-arrow marker, the long-press label in
 * parentheses, then the by-categories label. The text is rebuilt on each call, and one shared
 * INSTANCE suffices because the class holds no state.
 */
package app.actions2;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class PressHintProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PressHintProvider INSTANCE = new PressHintProvider();

    public PressHintProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "[\u2191] (" + App2.AppContextHolder.get().getString(R.string.long_press) + ") : " + App2.AppContextHolder.get().getString(R.string.category_by_categories);
    }
}
