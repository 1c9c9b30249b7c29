/*
 * Receives a JSON array and raises a BooleanRef shared with the caller when the array has at least
 * one element, so the caller can tell afterwards whether any items came back.
 */
package app.iptv.provider;

import strings.LookupStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import org.json.JSONArray;

public final class ArrayLengthCheck extends Lambda<Unit> implements Function1<JSONArray, Unit> {
    public final Ref.BooleanRef nextPage;

    @Override
    public final Unit invoke(JSONArray r) {
        JSONArray items = r;
        LookupStrings.get(-109118272015615L);
        if (items.length() > 0) {
            // The flag is only ever set to true here and never cleared, so one non-empty array is
            // enough to keep it true for later calls.
            this.nextPage.element = true;
        }
        return Unit.INSTANCE;
    }

    public ArrayLengthCheck(Ref.BooleanRef booleanRef) {
        super(1);
        this.nextPage = booleanRef;
    }
}
