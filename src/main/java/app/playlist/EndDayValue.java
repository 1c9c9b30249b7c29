/*
 * Placeholder resolver that formats the end time as a two-digit day of month. endUtc is in
 * seconds, so it is multiplied by 1000L to get the milliseconds SimpleDateFormat expects, in the
 * default time zone.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EndDayValue extends Lambda implements Function1 {
    public static final EndDayValue INSTANCE = new EndDayValue();

    public EndDayValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
