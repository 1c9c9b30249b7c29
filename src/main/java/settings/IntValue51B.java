/*
 * Kotlin one-argument function that creates PlaceholderItem(51) on each call; PlayerSettingsScreen
 * pairs it with the vertical-swipe PosCenterCenterLabelB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue51B extends Lambda implements Function1 {
    public static final IntValue51B INSTANCE = new IntValue51B();

    public IntValue51B() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // A new instance is returned per invoke, and the context is not consulted.
        return new PlaceholderItem(51);
    }
}
