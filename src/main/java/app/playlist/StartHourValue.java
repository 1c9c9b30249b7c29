/*
 * Placeholder resolver that formats the start time as a 24-hour clock hour, "00" to "23". The
 * 1000L literal makes the multiplication long, because an int product would overflow for
 * present-day timestamps.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StartHourValue extends Lambda implements Function1 {
    public static final StartHourValue INSTANCE = new StartHourValue();

    public StartHourValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("HH", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
