/*
 * Builds the set behind SupportSettings.lazyConfig39 from sixteen looked-up strings. SetsKt.setOf
 * over an array gives a read-only set that keeps the array's order and drops repeats. If two keys
 * resolve to equal text, the set holds fewer than sixteen elements. Each invoke builds a new set,
 * and the Lazy keeps the first one.
 */
package app.actions4;

import strings.LookupStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.SetsKt;

public final class ListConfigSupplierA extends Lambda implements Function0 {
    public static final ListConfigSupplierA INSTANCE = new ListConfigSupplierA();

    public ListConfigSupplierA() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SetsKt.setOf(new String[]{LookupStrings.get(-240896458591487L), LookupStrings.get(-240917933427967L),
                LookupStrings.get(-240943703231743L), LookupStrings.get(-240986652904703L), LookupStrings.get(-241012422708479L),
                LookupStrings.get(-241029602577663L), LookupStrings.get(-241051077414143L), LookupStrings.get(-241068257283327L),
                LookupStrings.get(-241089732119807L), LookupStrings.get(-241115501923583L), LookupStrings.get(-241149861661951L),
                LookupStrings.get(-241188516367615L), LookupStrings.get(-241231466040575L), LookupStrings.get(-241291595582719L),
                LookupStrings.get(-241317365386495L), LookupStrings.get(-241347430157567L)});
    }
}
