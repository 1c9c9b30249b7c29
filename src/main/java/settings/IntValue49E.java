/*
 * Kotlin one-argument function that returns a new PlaceholderItem(49); PlayerSettingsScreen pairs
 * it with the bottom-left double-tap row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49E extends Lambda implements Function1 {
    public static final IntValue49E INSTANCE = new IntValue49E();

    public IntValue49E() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It allocates on each invoke and ignores the ActionContext except for the cast.
        return new PlaceholderItem(49);
    }
}
