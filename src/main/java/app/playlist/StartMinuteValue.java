package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class StartMinuteValue extends h_2 implements l_2 {
    public static final StartMinuteValue INSTANCE = new StartMinuteValue();

    public StartMinuteValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Two-digit minute, 00 to 59, of startUtc in the default time zone.
        return new SimpleDateFormat("mm", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
