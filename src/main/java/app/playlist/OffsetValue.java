package app.playlist;

import app.core.AppConfig;

import pa.l_2;
import qa.h_2;

public final class OffsetValue extends h_2 implements l_2 {
    public static final OffsetValue INSTANCE = new OffsetValue();

    public OffsetValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Seconds from startUtc to the adjusted current time, e.g. now 1000 seconds after start
        // gives 1000; negative for a future start.
        return String.valueOf(((int) ((System.currentTimeMillis() + AppConfig.timeOffset) / 1000)) - ((UrlPlaceholder.PlaceholderContext) obj).startUtc);
    }
}
