package app.actions4;

import strings.LookupStrings;

/**
 * Backs lazyConfig07. k returns a new three-element array on every call, so changing one result
 * leaves later calls unaffected.
 */
public final class ArrayConfigSupplierB extends qa.h_2 implements pa.a_2<String[]> {
    public static final ArrayConfigSupplierB INSTANCE = new ArrayConfigSupplierB();

    public ArrayConfigSupplierB() {
        super(0);
    }

    @Override
    public final String[] k() {
        return new String[]{LookupStrings.get(-241377494928639L), LookupStrings.get(-241411854667007L), LookupStrings.get(-241441919438079L)};
    }
}
