package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class EndDayValue extends h_2 implements l_2 {
    public static final EndDayValue INSTANCE = new EndDayValue();

    public EndDayValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Two-digit day of month, 01 to 31, of endUtc in local time.
        return new SimpleDateFormat("dd", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
