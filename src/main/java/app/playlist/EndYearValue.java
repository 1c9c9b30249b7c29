/*
 * Placeholder resolver that formats the end time as a four-digit year. endUtc seconds are
 * multiplied by 1000L so the product is a long and does not overflow an int.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class EndYearValue extends Lambda implements Function1 {
    public static final EndYearValue INSTANCE = new EndYearValue();

    public EndYearValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
