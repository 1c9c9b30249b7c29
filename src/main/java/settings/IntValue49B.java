/*
 * Kotlin one-argument function that creates PlaceholderItem(49) on each call; PlayerSettingsScreen
 * pairs it with the double-tap PosCenterCenterLabel row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49B extends Lambda implements Function1 {
    public static final IntValue49B INSTANCE = new IntValue49B();

    public IntValue49B() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // A new object is returned per invoke, and the context is not read.
        return new PlaceholderItem(49);
    }
}
