package app.playlist;

import pa.l_2;
import qa.h_2;

public final class DurationValue extends h_2 implements l_2 {
    public static final DurationValue INSTANCE = new DurationValue();

    public DurationValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // End minus start in seconds, e.g. start 3600 and end 9000 gives 5400; negative if end
        // precedes start.
        return String.valueOf(((UrlPlaceholder.PlaceholderContext) obj).endUtc - ((UrlPlaceholder.PlaceholderContext) obj).startUtc);
    }
}
