package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class EndYearValue extends h_2 implements l_2 {
    public static final EndYearValue INSTANCE = new EndYearValue();

    public EndYearValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Year of endUtc in the default time zone, seconds converted to milliseconds first.
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).endUtc * 1000L);
    }
}
