package settings;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The interface languages offered by the language row: code to the language's own name.
 */
public final class LanguageChoices extends Lambda<Map<String, String>> implements Function1<ActionContext, Map<String, String>> {
    public static final LanguageChoices INSTANCE = new LanguageChoices();
    static final String[] CODES = {"en", "de", "es", "fr", "it", "pl", "pt", "ru", "uk"};

    public LanguageChoices() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ActionContext context) {
        LinkedHashMap<String, String> entries = new LinkedHashMap<>();
        for (String code : CODES) {
            Locale locale = new Locale(code);
            entries.put(code, locale.getDisplayLanguage(locale));
        }
        return entries;
    }
}
