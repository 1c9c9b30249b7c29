/*
 * A zero-argument function that returns the string given to its constructor, unchanged and
 * possibly null, on every call.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class StringSupplier extends Lambda implements Function0 {
    public final String value;

    public StringSupplier(String str) {
        super(0);
        this.value = str;
    }

    @Override // Function0
    public final Object invoke() {
        return this.value;
    }
}
