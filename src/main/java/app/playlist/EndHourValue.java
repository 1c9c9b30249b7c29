package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class EndHourValue extends h_2 implements l_2 {
    public static final EndHourValue INSTANCE = new EndHourValue();

    public EndHourValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Two-digit hour on the 24-hour clock, 00 to 23, of endUtc locally.
        return new SimpleDateFormat("HH", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
