/*
 * Placeholder resolver that formats the end time's month as two digits, "01" to "12". endUtc
 * seconds are scaled by 1000L, which avoids int overflow, and a fresh formatter is built on each
 * call.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EndMonthValue extends Lambda implements Function1 {
    public static final EndMonthValue INSTANCE = new EndMonthValue();

    public EndMonthValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("MM", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
