/*
 * Predicate over text rows that shares a countdown with its caller. While the count is positive, a
 * row lacking a certain marker is reported as skippable and lowers the count. A row containing the
 * marker, or any row once the count reaches zero, gives false.
 */
package app.iptv.provider;

import strings.LookupStrings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class LeadingTokenFilter extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final Ref.IntRef lineNo;

    public LeadingTokenFilter(Ref.IntRef intRef) {
        super(1);
        this.lineNo = intRef;
    }

    @Override
    public final Boolean invoke(String row) {
        String it = row;
        LookupStrings.get(-97891227503871L);
        Ref.IntRef lineNo = this.lineNo;
        boolean skip = false;
        // With the count at 2, three rows without the marker give true, true, false.
        if (lineNo.element > 0 && !StringsKt.contains(it, LookupStrings.get(-97899817438463L), false)) {
            lineNo.element--;
            skip = true;
        }
        return skip;
    }
}
