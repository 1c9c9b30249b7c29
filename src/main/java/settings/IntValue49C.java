/*
 * Kotlin one-argument function that returns a fresh PlaceholderItem(49); PlayerSettingsScreen
 * pairs it with the top-left double-tap row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49C extends Lambda implements Function1 {
    public static final IntValue49C INSTANCE = new IntValue49C();

    public IntValue49C() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // This is built on every call, so callers never receive the same instance twice.
        return new PlaceholderItem(49);
    }
}
