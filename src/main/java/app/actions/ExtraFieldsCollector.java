/*
 * Applies incoming setting values. For each key in handlers it looks the key up in valuesMap and
 * records the key in namesBuf whenever a value is present. It passes the value's string form to
 * the matching SyncRegistry only when that differs from the registry's current value.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import strings.LookupStrings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mc.SyncRegistry;
import settings.AppRuntime;

public final class ExtraFieldsCollector {
    public final Map<String, SyncRegistry> handlers = Collections.singletonMap(LookupStrings.get(-136696257023231L), AppRuntime.syncedSetting);
    public final List<String> keys = Collections.singletonList(LookupStrings.get(-136734911728895L));

    public final void applyValues(ArrayList namesBuf, Map valuesMap) {
        for (Map.Entry<String, SyncRegistry> entry : this.handlers.entrySet()) {
            String key = entry.getKey();
            SyncRegistry field = entry.getValue();
            Object value = valuesMap.get(key);
            if (value != null) {
                String uri = value.toString();
                if (uri != null) {
                    // The key is recorded even when the value equals the current one and nothing
                    // gets set.
                    namesBuf.add(key);
                    // Only apply values that differ from the current one
                    if (Intrinsics.areEqual(uri, field.getCurrent())) {
                        uri = null;
                    }

                    if (uri != null) {
                        LookupStrings.get(-136941070159103L);
                        field.setValue(uri);
                    }
                }
            }
        }
    }
}
