package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class StartDayValue extends h_2 implements l_2 {
    public static final StartDayValue INSTANCE = new StartDayValue();

    public StartDayValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Two-digit day of month, 01 to 31, of startUtc in local time.
        return new SimpleDateFormat("dd", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
