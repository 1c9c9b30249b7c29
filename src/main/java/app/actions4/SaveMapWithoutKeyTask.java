/*
 * Removes one header entry from a provider's stored map. It copies the map, drops the entry's key,
 * and writes the rest back as JSON text in a provider attribute. It then saves the settings and
 * reopens the headers menu.
 */
package app.actions4;

import strings.LookupStrings;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kc.StringMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveMapWithoutKeyTask extends Lambda implements Function0 {
    public final Map<String, String> map;
    public final ProviderSettings repository;
    public final Map.Entry<String, String> removedEntry;

    public SaveMapWithoutKeyTask(Map<String, String> map, ProviderSettings repository, Map.Entry<String, String> entry) {
        super(0);
        this.map = map;
        this.repository = repository;
        this.removedEntry = entry;
    }

    @Override
    public final Object invoke() {
        // The copy keeps insertion order and leaves the caller's map untouched; only the entry's
        // key is used, not its value.
        Map<String, String> filtered = new LinkedHashMap(this.map);
        filtered.remove(this.removedEntry.getKey());
        // With no entries left, the attribute is set to null rather than "{}". Otherwise,
        // {"A":"1","B":"2"} minus "A" is stored as {"B":"2"}.
        if (filtered.isEmpty()) {
            this.repository.provider.attrs.put(LookupStrings.get(-237524909264127L), null);
        } else {
            StringMap stringMap = this.repository.provider.attrs;
            String key = LookupStrings.get(-237524909264127L);
            LookupStrings.get(-225271367568639L);
            stringMap.put(key, new JSONObject(filtered).toString());
        }
        ProviderSettings.saveSettingsDefault(this.repository);
        ProviderSettings.showHeadersMenu(this.repository);
        return Unit.INSTANCE;
    }
}
