/*
 * Kotlin one-argument function that creates a new PlaceholderItem(49); PlayerSettingsScreen pairs
 * it with the double-tap PosCenterTopLabel row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49H extends Lambda implements Function1 {
    public static final IntValue49H INSTANCE = new IntValue49H();

    public IntValue49H() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It is allocated fresh per call; the cast above is the only use of the argument.
        return new PlaceholderItem(49);
    }
}
