/*
 * Placeholder resolver that formats the start time's month as two digits, "01" to "12". startUtc
 * seconds are scaled by 1000L, which avoids int overflow, and a fresh formatter is built on each
 * call.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StartMonthValue extends Lambda implements Function1 {
    public static final StartMonthValue INSTANCE = new StartMonthValue();

    public StartMonthValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("MM", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
