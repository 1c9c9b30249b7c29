/*
 * Forwards a request failure to an optional exception callback; when the callback is null, the
 * failure is dropped.
 */
package remote;

import kotlin.jvm.functions.Function1;

import java.io.IOException;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import strings.LookupStrings;

public final class ApiErrorHandler extends Lambda implements Function1 {
    public final Function1<Exception, Unit> callback;

    @Override
    public final Object invoke(Object obj) {
        // The cast means that any argument which is not an IOException throws ClassCastException
        // here.
        IOException iOException = (IOException) obj;
        LookupStrings.get(-137095688981759L);
        Function1<Exception, Unit> function1 = this.callback;
        if (function1 != null) {
            function1.invoke(iOException);
        }
        return Unit.INSTANCE;
    }

    public ApiErrorHandler(Function1<? super Exception, Unit> function1) {
        super(1);
        // The wildcard type is narrowed by an unchecked cast so it can be stored.
        this.callback = (Function1<Exception, Unit>) function1;
    }
}
