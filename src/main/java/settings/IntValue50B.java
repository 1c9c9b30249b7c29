/*
 * Kotlin one-argument function that creates PlaceholderItem(50) per call; PlayerSettingsScreen
 * pairs it with the horizontal-swipe PosCenterBottomLabel row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue50B extends Lambda implements Function1 {
    public static final IntValue50B INSTANCE = new IntValue50B();

    public IntValue50B() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // A fresh instance is returned on each invoke, regardless of the context.
        return new PlaceholderItem(50);
    }
}
