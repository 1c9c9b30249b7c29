/*
 * Parses a typed "hours:minutes" offset and passes both parts to onOffset. Invalid or out-of-range
 * parts become 0 instead of failing.
 */
package app.epg;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TimeOffsetParser extends Lambda implements Function1 {
    public final Function2<Integer, Integer, Unit> onOffset;

    public TimeOffsetParser(Function2<? super Integer, ? super Integer, Unit> onOffset) {
        super(1);
        this.onOffset = (Function2<Integer, Integer, Unit>) onOffset;
    }

    @Override
    public final Object invoke(Object p1) {
        String dialogText = (String) p1;
        // Hours before ':' must lie in -12..12, minutes after it in 0..59
        Integer hours = StringsKt.toIntOrNull(StringsKt.trim(StringsKt.substringBefore(dialogText, ":", dialogText)).toString());
        int i;
        if (hours != null) {
            int it = hours.intValue();
            if (!(-12 <= it && it < 13)) {
                hours = null;
            }
            i = hours != null ? hours.intValue() : 0;
        } else {
            i = 0;
        }
        int minutes = 0;
        // Without a colon the default "" fails to parse, so the minutes stay 0; "15:90" gives 0
        // hours and 0 minutes.
        Integer parsedMinutes = StringsKt.toIntOrNull(StringsKt.trim(StringsKt.substringAfter(dialogText, ":", "")).toString());
        if (parsedMinutes != null) {
            int it = parsedMinutes.intValue();
            if (it >= 0 && it < 60) {
                minutes = it;
            }
        }
        this.onOffset.invoke(Integer.valueOf(i), Integer.valueOf(minutes));
        return Unit.INSTANCE;
    }
}
