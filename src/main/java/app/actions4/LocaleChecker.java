package app.actions4;

import android.content.Context;

import java.util.Locale;

/**
 * Tells whether the app runs in a given locale (EpgCleanup deletes old guide files only then).
 */
public final class LocaleChecker {
    private LocaleChecker() {
    }

    /** True when the language of the context's current configuration is the locale's language. */
    public static boolean isLocaleMatch(Context context, Locale locale) {
        Locale current = context.getResources().getConfiguration().getLocales().get(0);
        return current != null && locale != null && current.getLanguage().equals(locale.getLanguage());
    }
}
