package app.playlist;

import pa.l_2;
import qa.h_2;

public final class DurationMinValue extends h_2 implements l_2 {
    public static final DurationMinValue INSTANCE = new DurationMinValue();

    public DurationMinValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Whole minutes, truncated toward zero: 5430 seconds gives 90, and -90 seconds gives -1.
        return String.valueOf((((UrlPlaceholder.PlaceholderContext) obj).endUtc - ((UrlPlaceholder.PlaceholderContext) obj).startUtc) / 60);
    }
}
