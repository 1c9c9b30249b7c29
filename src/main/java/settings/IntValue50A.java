/*
 * Kotlin one-argument function that returns a new PlaceholderItem(50); PlayerSettingsScreen pairs
 * it with the horizontal-swipe PosCenterCenterLabelC row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue50A extends Lambda implements Function1 {
    public static final IntValue50A INSTANCE = new IntValue50A();

    public IntValue50A() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The value 50 is shared by the three horizontal-swipe rows, and a new object is made per
        // call.
        return new PlaceholderItem(50);
    }
}
