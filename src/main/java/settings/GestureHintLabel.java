/*
 * Builds the screen's second label by joining three gesture names, double tap, horizontal swipe
 * and vertical swipe, with ", " between them.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class GestureHintLabel extends Lambda implements Function1 {
    public static final GestureHintLabel INSTANCE = new GestureHintLabel();

    public GestureHintLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // Three lookups on every call; if they yield "A", "B" and "C", the result is "A, B, C".
        StringBuilder sb = new StringBuilder();
        sb.append(App2.AppContextHolder.get().getString(R.string.double_tap));
        sb.append(", ");
        sb.append(App2.AppContextHolder.get().getString(R.string.swipe_horizontal));
        sb.append(", ");
        sb.append(App2.AppContextHolder.get().getString(R.string.swipe_vertical));
        // There is no trailing separator, because ", " is appended only between entries.
        return sb.toString();
    }
}
