package app.playlist;

import pa.l_2;
import qa.h_2;

public final class EndValue extends h_2 implements l_2 {
    public static final EndValue INSTANCE = new EndValue();

    public EndValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Raw endUtc seconds as decimal text, with no time zone applied.
        return String.valueOf(((UrlPlaceholder.PlaceholderContext) obj).endUtc);
    }
}
