/*
 * Kotlin one-argument function that produces PlaceholderItem(49) per call; PlayerSettingsScreen
 * pairs it with the double-tap PosCenterRightLabel row.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class IntValue49D extends Lambda implements Function1 {
    public static final IntValue49D INSTANCE = new IntValue49D();

    public IntValue49D() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        
        // The value 49 is shared by all nine double-tap rows in PlayerSettingsScreen.
        return new PlaceholderItem(49);
    }
}
