/*
 * Kotlin one-argument function that returns a new PlaceholderItem(50); PlayerSettingsScreen pairs
 * it with the horizontal-swipe PosCenterTopLabelB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue50C extends Lambda implements Function1 {
    public static final IntValue50C INSTANCE = new IntValue50C();

    public IntValue50C() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It allocates on every call; nothing is cached in INSTANCE.
        return new PlaceholderItem(50);
    }
}
