package app.actions3;

import strings.LookupStrings;


/**
 * Supplies one looked-up string rather than a list.
 */
public final class PrefixSupplier extends qa.h_2 implements pa.a_2 {

    public static final PrefixSupplier INSTANCE = new PrefixSupplier();

    public PrefixSupplier() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-66086994676991L);
    }
}
