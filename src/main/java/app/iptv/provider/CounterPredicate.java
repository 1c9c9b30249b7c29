/*
 * Returns true for a string that lacks a looked-up substring, using a case-sensitive check, while
 * the shared counter is still positive, and decrements the counter on each true result. Once the
 * counter reaches zero, every string gives false. So at most the starting count of strings is let
 * through, for example three strings for a counter of 3.
 */
package app.iptv.provider;

import strings.LookupStrings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;


public final class CounterPredicate extends Lambda implements Function1 {
    public final Ref.IntRef $counter;

    public CounterPredicate(Ref.IntRef counter) {
        super(1);
        this.$counter = counter;
    }

    @Override
    public Object invoke(Object o) {
        String str2 = (String) o;
        LookupStrings.get(-98479638023423L);
        Ref.IntRef counter = this.$counter;
        boolean z = false;
        if (counter.element > 0 && !StringsKt.contains(str2, LookupStrings.get(-98488227958015L), false)) {
            this.$counter.element--;
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
