package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class EndMonthValue extends h_2 implements l_2 {
    public static final EndMonthValue INSTANCE = new EndMonthValue();

    public EndMonthValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Two-digit month, 01 to 12, of endUtc in the default time zone.
        return new SimpleDateFormat("MM", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
