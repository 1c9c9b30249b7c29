package app.actions3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Always gives the same text (a fixed settings row title), whatever it is asked with.
 */
public final class ConstantStringFunction extends Lambda implements Function1 {
    public final String text;

    public ConstantStringFunction(String text) {
        super(1);
        this.text = text;
    }

    @Override
    public final Object invoke(Object context) {
        return this.text;
    }
}
