/*
 * Placeholder resolver that formats the start time's second as two digits. startUtc is converted
 * from seconds to milliseconds with a long multiplication before formatting in the default time
 * zone.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StartSecondValue extends Lambda implements Function1 {
    public static final StartSecondValue INSTANCE = new StartSecondValue();

    public StartSecondValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("ss", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
