/*
 * Kotlin one-argument function that yields a fresh PlaceholderItem(49); PlayerSettingsScreen pairs
 * it with the double-tap PosCenterBottomLabelB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49F extends Lambda implements Function1 {
    public static final IntValue49F INSTANCE = new IntValue49F();

    public IntValue49F() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // A new instance is created per call; it does not depend on the context.
        return new PlaceholderItem(49);
    }
}
