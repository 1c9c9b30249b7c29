/*
 * Zero-argument Kotlin function that returns the string LookupStrings gives for one fixed key.
 * Each invoke repeats the lookup.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;


public final class PrefixSupplier extends Lambda implements Function0 {

    public static final PrefixSupplier INSTANCE = new PrefixSupplier();

    public PrefixSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return LookupStrings.get(-66086994676991L);
    }
}
