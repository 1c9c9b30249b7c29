/*
 * Identity function over strings: it returns its argument cast to String, so a non-string argument
 * throws ClassCastException.
 */
package app.iptv.provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToStringMapper extends Lambda implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    public ToStringMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        return name;
    }
}
