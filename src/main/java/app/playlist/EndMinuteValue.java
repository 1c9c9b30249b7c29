package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class EndMinuteValue extends h_2 implements l_2 {
    public static final EndMinuteValue INSTANCE = new EndMinuteValue();

    public EndMinuteValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Two-digit minute, 00 to 59, of endUtc in the default time zone.
        return new SimpleDateFormat("mm", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
