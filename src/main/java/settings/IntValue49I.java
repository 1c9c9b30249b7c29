/*
 * Kotlin one-argument function that returns a fresh PlaceholderItem(49); PlayerSettingsScreen
 * pairs it with the top-right double-tap row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49I extends Lambda implements Function1 {
    public static final IntValue49I INSTANCE = new IntValue49I();

    public IntValue49I() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // Every call returns a distinct instance holding 49.
        return new PlaceholderItem(49);
    }
}
