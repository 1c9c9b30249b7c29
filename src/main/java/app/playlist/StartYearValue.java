package app.playlist;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pa.l_2;
import qa.h_2;

public final class StartYearValue extends h_2 implements l_2 {
    public static final StartYearValue INSTANCE = new StartYearValue();

    public StartYearValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Year of startUtc in the default time zone; a new formatter per call shares no state
        // between threads.
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(((UrlPlaceholder.PlaceholderContext) obj).startUtc * 1000L);
    }
}
