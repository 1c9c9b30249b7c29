package app.actions3;

import strings.LookupStrings;
import base.Unit;
import functions.Func1;
import lambdas.Lambda;
import app.actions4.BitmapCache;

/**
 * Shows its argument as a message. A non-String argument fails the cast with ClassCastException.
 */
public final class ShowMessageFunction extends Lambda implements Func1 {
    public static final ShowMessageFunction INSTANCE = new ShowMessageFunction();

    public ShowMessageFunction() {
        super(1);
    }

    @Override // functions.Func1
    public final Object invoke(Object o) {
        String str2 = (String) o;
        LookupStrings.get(-135343342324991L);
        BitmapCache.showMessage(null, str2, null);
        return Unit.INSTANCE;
    }
}
