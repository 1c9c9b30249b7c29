/*
 * Switches and reports the app's UI language. applyLocale makes a language the JVM default and
 * writes it into the context's resource configuration, optionally into the activity's and
 * application's resources too, and may then restart MainActivity. It also clears the cached
 * language, so the next resolveLanguage call reads preferences again. resolveLanguage returns the
 * cached language or derives it from the LANGUAGE setting, and isCyrillicLanguage builds on it.
 */
package app.actions4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.core.AppConfig;
import android.preference.PreferenceManager;
import app.util.StringUtils;
import settings.AppSettings;
import studio.daldefen.ottnavigator.App2;
import studio.daldefen.ottnavigator.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LocaleHelper {
    public static String pendingLanguage;
    public static String cachedLanguage;

    public static Context applyLocale(Context context, String language, boolean applyToUi) {
        Locale locale = new Locale(language);
        pendingLanguage = null;
        cachedLanguage = null;
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        // From API 24 the locale goes in as a LocaleList, which also becomes the process default;
        // older releases set the single config.locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            res.updateConfiguration(config, res.getDisplayMetrics());
        } else {
            config.locale = locale;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());

        // The activity's base context and the application's own and base contexts keep separate
        // Resources, so each is updated with the same configuration. A failure here is logged, and
        // the rest of the method still runs.
        if (applyToUi && (context instanceof Activity)) {
            try {
                Resources a = ((Activity) context).getBaseContext().getResources();
                Resources c = App2.AppContextHolder.getInstance().getResources();
                Resources b = App2.AppContextHolder.getInstance().getBaseContext().getResources();
                for (Resources resources : (List<Resources>) CollectionsKt.listOf(a, c, b)) {
                    resources.updateConfiguration(config, resources.getDisplayMetrics());
                }
            } catch (Exception err) {
                AppConfig.logError(null, err);
            }
        }

        // On API 24 and later a new context built from the configuration is returned; below that,
        // the given context itself is returned.
        Context result = Build.VERSION.SDK_INT >= 24 ? context.createConfigurationContext(config) : context;
        if (!(context instanceof Activity)) {
            return result;
        }
        // With applyToUi, the current activity is finished and MainActivity is started from the
        // new context, so the UI is rebuilt in the new language.
        if (applyToUi) {
            ((Activity) context).finish();
            Intent intent = new Intent(result, MainActivity.class);
            intent.addFlags(335577088);
            result.startActivity(intent);
        }
        return result;
    }

    public static String resolveLanguage(Context context) {
        String cached = cachedLanguage;
        if (cached != null) {
            return cached;
        }
        if (context == null) {
            context = App2.AppContextHolder.getInstance();
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        HashMap<String, String> hashMap = AppSettings.defaults;
        AppSettings languageSetting = AppSettings.LANGUAGE;
        String defaultLang = hashMap.get(languageSetting.key);
        String systemLanguage = defaultLang == null ? Locale.getDefault().getLanguage() : defaultLang;
        // A blank or missing stored value falls back to the default from AppSettings.defaults, or
        // to the system language when that map has no entry; a stored "" resolves to that default.
        String selected = StringUtils.nullIfBlank(preferences.getString(languageSetting.key, systemLanguage));
        if (selected != null) {
            systemLanguage = selected;
        }
        cachedLanguage = systemLanguage;
        return systemLanguage;
    }

    public static boolean isCyrillicLanguage() {
        String language = resolveLanguage(App2.AppContextHolder.getInstance());
        if (Intrinsics.areEqual(language, "ru") || Intrinsics.areEqual(language, "uk") || Intrinsics.areEqual(language, "be")) {
            return true;
        }
        return false;
    }
}
