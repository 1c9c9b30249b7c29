/*
 * Handles text entered for a mapping key. A non-blank value is merged into a copy of the existing
 * map, stored as JSON in the provider's attributes, and all playlists are saved. In both outcomes
 * the headers menu is shown again.
 */
package app.actions4;

import strings.LookupStrings;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playlist2.PlaylistManager;
import settings.AppSettings;
import app.util.StringUtils;

public final class SaveMappingFunction extends Lambda implements Function1 {

    public final ProviderSettings repository;
    public final Map<String, String> extras;
    public final String key;

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        LookupStrings.get(-225859778088191L);
        String normalized = StringUtils.nullIfBlank(value);
        ProviderSettings repository = this.repository;
        // When nullIfBlank yields null, nothing is saved and only the headers menu reopens.
        if (normalized == null) {
            ProviderSettings.showHeadersMenu(repository);
        } else {
            Map<String, String> extras = this.extras;
            // Copying leaves the passed map unchanged and keeps its entry order; put then replaces
            // any earlier value for the same key.
            Map linkedHashMap = new LinkedHashMap<>(extras);
            linkedHashMap.put(key, normalized);
            String prefKey = LookupStrings.get(-237524909264127L);
            LookupStrings.get(-225576310246655L);
            repository.provider.attrs.put(prefKey, new JSONObject(linkedHashMap).toString());
            SharedPreferences preferences = AppSettings.Companion.sharedPreferences();
            // The whole playlist list, not just this provider, is serialized and written to shared
            // preferences, which persists the attribute change.
            PlaylistManager.storeEncoded(PlaylistManager.serialize(PlaylistManager.items), preferences);
            ProviderSettings.showHeadersMenu(repository);
        }
        return Unit.INSTANCE;
    }

    public SaveMappingFunction(String str, Map map, ProviderSettings repository) {
        super(1);
        this.repository = repository;
        this.extras = map;
        this.key = str;
    }

}
