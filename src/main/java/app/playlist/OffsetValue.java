/*
 * Placeholder resolver that gives the seconds elapsed since programme start: the offset-adjusted
 * current epoch seconds minus startUtc. A start 600 seconds ago yields "600".
 */
package app.playlist;

import app.core.AppConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class OffsetValue extends Lambda implements Function1 {
    public static final OffsetValue INSTANCE = new OffsetValue();

    public OffsetValue() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000)) - ((UrlPlaceholder.PlaceholderContext) obj).startUtc);
    }
}
