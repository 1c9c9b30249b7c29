/*
 * Kotlin one-argument function that returns a new PlaceholderItem(51); PlayerSettingsScreen pairs
 * it with the vertical-swipe PosCenterRightLabelB row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue51C extends Lambda implements Function1 {
    public static final IntValue51C INSTANCE = new IntValue51C();

    public IntValue51C() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // It allocates on each call; the argument is only cast.
        return new PlaceholderItem(51);
    }
}
