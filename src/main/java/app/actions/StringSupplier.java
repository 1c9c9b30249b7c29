package app.actions;

import pa.Function0;
import qa.LambdaBase;

/**
 * Supplies the string captured at construction on every call.
 */
public final class StringSupplier extends LambdaBase implements Function0 {
    public final String value;

    public StringSupplier(String str) {
        super(0);
        this.value = str;
    }

    @Override // pa.Function0
    public final Object invoke() {
        return this.value;
    }
}
