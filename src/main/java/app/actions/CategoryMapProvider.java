/*
 * Supplies the category parameter map from the stored Analytics.categoryMap record. It falls back
 * to an empty map when no record is stored or its params are null, so callers never receive null.
 */
package app.actions;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import storage.Analytics;
import storage.EpgMappingData;

public final class CategoryMapProvider extends Lambda implements Function0 {
    public static final CategoryMapProvider INSTANCE = new CategoryMapProvider();

    public CategoryMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        EpgMappingData record = Analytics.categoryMap.get();
        Map params;
        if (record != null) {
            params = record.params;
            if (params != null) {
                return params;
            }
        }
        params = MapsKt.emptyMap();
        return params;
    }
}
