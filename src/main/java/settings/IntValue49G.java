/*
 * Kotlin one-argument function that returns PlaceholderItem(49) on each call; PlayerSettingsScreen
 * pairs it with the bottom-right double-tap row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49G extends Lambda implements Function1 {
    public static final IntValue49G INSTANCE = new IntValue49G();
    public IntValue49G() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // Each invoke builds a separate object with the same value.
        return new PlaceholderItem(49);
    }
}
