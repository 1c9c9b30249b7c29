/*
 * Supplies the suffix string held by NameGenerator.suffixList, which toggleOnMatch compares titles
 * against. The lazy wrapper runs the lookup once.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;


public final class SuffixSupplier extends Lambda implements Function0 {

    public static final SuffixSupplier INSTANCE = new SuffixSupplier();

    public SuffixSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-66112764480767L);
    }
}
