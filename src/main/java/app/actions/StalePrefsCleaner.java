/*
 * Removes from the shared preferences the keys gathered by ExtraFieldsCollector, scheduled from
 * AppInitializer.onStart. Nothing is written unless the preferences are non-empty and at least one
 * collected key is present; then PrefsGroup is synced, every collected key is removed in one
 * commit, and it is synced again. It always returns Unit.
 */
package app.actions;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import strings.LookupStrings;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import settings.AppSettings;

public final class StalePrefsCleaner extends Lambda implements Function0 {

    public static final StalePrefsCleaner INSTANCE = new StalePrefsCleaner();

    public StalePrefsCleaner() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ExtraFieldsCollector collector = new ExtraFieldsCollector();
        Map all = AppSettings.PrefsGroup.preferences().getAll();
        LookupStrings.get(-136777861401855L);
        // An empty map is turned into null so the whole cleanup is skipped.
        if (all.isEmpty()) {
            all = null;
        }
        if (all != null) {
            // A copy of collector.keys is handed to applyValues with the preference map, and that
            // same list is then checked and removed.
            ArrayList registeredKeys = new ArrayList(collector.keys);
            collector.applyValues(registeredKeys, all);
            if (!registeredKeys.isEmpty()) {
                boolean hasRegisteredKeys = false;
                Iterator keyIterator = registeredKeys.iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    if (all.containsKey(key)) {
                        hasRegisteredKeys = true;
                        break;
                    }
                }
                if (hasRegisteredKeys) {
                    LookupStrings.get(-136790746303743L);
                    AppSettings.PrefsGroup.sync();
                    SharedPreferences.Editor editor = AppSettings.PrefsGroup.preferences().edit();
                    LookupStrings.get(-37473922551039L);
                    Iterator removeIterator = registeredKeys.iterator();
                    while (removeIterator.hasNext()) {
                        String key = (String) removeIterator.next();
                        editor.remove(key);
                    }
                    // commit writes synchronously, so the second sync runs after the removal is
                    // stored.
                    editor.commit();
                    AppSettings.PrefsGroup.sync();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
