/*
 * Stateless Function1 singleton that passes its String argument to BitmapCache.showMessage with
 * null for the other two arguments. A non-String argument throws ClassCastException.
 */
package app.actions3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import app.actions4.BitmapCache;

public final class ShowMessageFunction extends Lambda implements Function1 {
    public static final ShowMessageFunction INSTANCE = new ShowMessageFunction();

    public ShowMessageFunction() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object o) {
        String str2 = (String) o;
        // The looked-up value is not used.
        LookupStrings.get(-135343342324991L);
        BitmapCache.showMessage(null, str2, null);
        return Unit.INSTANCE;
    }
}
