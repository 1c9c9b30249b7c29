package app.playlist;

import pa.l_2;
import qa.h_2;

public final class TokenValue extends h_2 implements l_2 {
    public static final TokenValue INSTANCE = new TokenValue();

    public TokenValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // The item's token as is; a null token becomes an empty string in the substitutor.
        return ((UrlPlaceholder.PlaceholderContext) obj).item.token;
    }
}
