/*
 * Kotlin one-argument function that returns a new PlaceholderItem(49) on each call;
 * PlayerSettingsScreen pairs it with the double-tap PosCenterLeftLabel row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49A extends Lambda implements Function1 {
    public static final IntValue49A INSTANCE = new IntValue49A();

    public IntValue49A() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // No instance is shared; every invoke allocates a new item.
        return new PlaceholderItem(49);
    }
}
