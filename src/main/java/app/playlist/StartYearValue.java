/*
 * Placeholder resolver that formats the start time as a four-digit year. startUtc seconds are
 * multiplied by 1000L so the product is a long and does not overflow an int.
 */
package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class StartYearValue extends Lambda implements Function1 {
    public static final StartYearValue INSTANCE = new StartYearValue();

    public StartYearValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
