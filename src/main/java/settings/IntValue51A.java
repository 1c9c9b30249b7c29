/*
 * Kotlin one-argument function that returns a fresh PlaceholderItem(51); PlayerSettingsScreen
 * pairs it with the vertical-swipe PosCenterLeftLabelB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue51A extends Lambda implements Function1 {
    public static final IntValue51A INSTANCE = new IntValue51A();

    public IntValue51A() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The value 51 is shared by the three vertical-swipe rows, and a new object is made per
        // call.
        return new PlaceholderItem(51);
    }
}
