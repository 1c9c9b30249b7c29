package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class StartMonthValue extends h_2 implements l_2 {
    public static final StartMonthValue INSTANCE = new StartMonthValue();

    public StartMonthValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Two-digit month, 01 to 12, of startUtc in the default time zone.
        return new SimpleDateFormat("MM", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
