package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs lazyConfig07. invoke returns a new three-element array on every call, so changing one result
 * leaves later calls unaffected.
 */
public final class ArrayConfigSupplierB extends Lambda<String[]> implements Function0<String[]> {
    public static final ArrayConfigSupplierB INSTANCE = new ArrayConfigSupplierB();

    public ArrayConfigSupplierB() {
        super(0);
    }

    @Override
    public final String[] invoke() {
        return new String[]{LookupStrings.get(-241377494928639L), LookupStrings.get(-241411854667007L), LookupStrings.get(-241441919438079L)};
    }
}
