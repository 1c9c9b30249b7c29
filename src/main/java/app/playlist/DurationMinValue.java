/*
 * Placeholder resolver that gives the programme length in whole minutes as text. It uses integer
 * division of end minus start seconds by 60, so 150 seconds gives "2".
 */
package app.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DurationMinValue extends Lambda implements Function1 {
    public static final DurationMinValue INSTANCE = new DurationMinValue();

    public DurationMinValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf((((UrlPlaceholder.PlaceholderContext) obj).endUtc - ((UrlPlaceholder.PlaceholderContext) obj).startUtc) / 60);
    }
}
