package app.actions;

import java.util.Map;

import collections.EmptyMap;
import functions.Function0;
import lambdas.LambdaBase;
import storage.Analytics;
import storage.EpgMappingData;

public final class CategoryMapProvider extends LambdaBase implements Function0 {
    public static final CategoryMapProvider INSTANCE = new CategoryMapProvider();

    public CategoryMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Never returns null; a missing record or missing params yields an empty map.
        EpgMappingData record = Analytics.categoryMap.get();
        Map params;
        if (record != null) {
            params = record.params;
            if (params != null) {
                return params;
            }
        }
        params = EmptyMap.INSTANCE;
        return params;
    }
}
