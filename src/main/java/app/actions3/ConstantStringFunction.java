package app.actions3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Always gives the same text (a fixed settings row title).
 */
public final class ConstantStringFunction extends Lambda implements Function0 {
    public final String text;

    public ConstantStringFunction(String text) {
        super(0);
        this.text = text;
    }

    @Override
    public final Object invoke() {
        return this.text;
    }
}
