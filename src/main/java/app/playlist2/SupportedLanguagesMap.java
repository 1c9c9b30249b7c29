/*
 * One-argument function that ignores its input and maps each entry of AppUpdater.channelIds to
 * itself in a LinkedHashMap, keeping list order.
 */
package app.playlist2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.LookupStrings;

public final class SupportedLanguagesMap extends Lambda implements Function1 {
    public static final SupportedLanguagesMap instance = new SupportedLanguagesMap();

    public SupportedLanguagesMap() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LookupStrings.get(-70618185174271L);
        Iterable iterable = AppUpdater.channelIds;
        // The capacity is derived from the list size with a floor of 16; for the one-entry list,
        // mapCapacity gives 2, which is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object next : iterable) {
            linkedHashMap.put((String) next, (String) next);
        }
        return linkedHashMap;
    }
}
