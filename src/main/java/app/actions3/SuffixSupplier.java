package app.actions3;

import strings.LookupStrings;


/**
 * Supplies the marker that NameGenerator.toggleOnMatch searches titles for.
 */
public final class SuffixSupplier extends qa.h_2 implements pa.a_2 {

    public static final SuffixSupplier INSTANCE = new SuffixSupplier();

    public SuffixSupplier() {
        super(0);
    }

    @Override
    public final Object k() {
        return LookupStrings.get(-66112764480767L);
    }
}
