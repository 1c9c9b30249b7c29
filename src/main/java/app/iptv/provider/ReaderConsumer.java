/*
 * Wraps a Reader callback so it can be passed where a Function1 from Reader to Unit is expected.
 * invoke hands the reader straight to the wrapped action. The unchecked cast in the constructor
 * narrows the stored action's type to Reader.
 */
package app.iptv.provider;

import strings.LookupStrings;
import java.io.Reader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReaderConsumer extends Lambda<Unit> implements Function1<Reader, Unit> {
    public final Function1<Reader, Unit> action;

    @Override
    public final Unit invoke(Reader r) {
        Reader it = r;
        LookupStrings.get(-97861162732799L);
        this.action.invoke(it);
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public ReaderConsumer(Function1<? super Reader, Unit> function1) {
        super(1);
        this.action = (Function1<Reader, Unit>) function1;
    }
}
