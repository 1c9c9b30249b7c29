package app.playlist;

import pa.l_2;
import qa.h_2;

public final class LoginValue extends h_2 implements l_2 {
    public static final LoginValue INSTANCE = new LoginValue();

    public LoginValue() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // The item's login, inserted into the url as is, without URL encoding here.
        return ((UrlPlaceholder.PlaceholderContext) obj).item.login;
    }
}
