package app.actions4;

import java.util.Locale;

/**
 * The locale the process started in, before the app's own language setting is applied.
 */
public final class LocaleConfig {
    public static final Locale defaultLocale = Locale.getDefault();

    private LocaleConfig() {
    }
}
