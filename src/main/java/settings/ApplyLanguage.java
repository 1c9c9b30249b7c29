package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.LocaleHelper;

/**
 * After a language was picked: applies it to the app (LocaleHelper restarts the main screen).
 */
public final class ApplyLanguage extends Lambda<Unit> implements Function1<ActionContext, Unit> {
    public static final ApplyLanguage INSTANCE = new ApplyLanguage();

    public ApplyLanguage() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext context) {
        String language = AppSettings.LANGUAGE.getStringOrNull(true);
        if (language != null) {
            LocaleHelper.applyLocale(context.activity, language, true);
        }
        return Unit.INSTANCE;
    }
}
