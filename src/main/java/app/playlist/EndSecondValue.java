/*
 * Placeholder resolver that formats the end time's second as two digits. endUtc is converted from
 * seconds to milliseconds with a long multiplication before formatting in the default time zone.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EndSecondValue extends Lambda implements Function1 {
    public static final EndSecondValue INSTANCE = new EndSecondValue();

    public EndSecondValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("ss", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
