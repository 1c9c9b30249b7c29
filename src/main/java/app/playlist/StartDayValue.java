/*
 * Placeholder resolver that formats the start time as a two-digit day of month. startUtc is in
 * seconds, so it is multiplied by 1000L to get milliseconds for SimpleDateFormat in the default
 * time zone.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StartDayValue extends Lambda implements Function1 {
    public static final StartDayValue INSTANCE = new StartDayValue();

    public StartDayValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("dd", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
