package app.playlist;

import pa.l_2;
import qa.h_2;

public final class StartValue extends h_2 implements l_2 {
    public static final StartValue INSTANCE = new StartValue();

    public StartValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // Raw startUtc seconds as decimal text, with no time zone applied.
        return String.valueOf(((UrlPlaceholder.PlaceholderContext) obj).startUtc);
    }
}
