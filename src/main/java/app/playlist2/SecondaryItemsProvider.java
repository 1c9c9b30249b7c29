package app.playlist2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

public final class SecondaryItemsProvider extends Lambda implements Function0 {
    public static final SecondaryItemsProvider INSTANCE = new SecondaryItemsProvider();

    @Override
    public final Object invoke() {
        // Two entries of flags 16. Mask 65484 lets kind, keys, aliases, params and categories fall
        // back. A new list is built per call.
        return CollectionsKt.listOf(new SettingItem[]{new SettingItem(LookupStrings.get(-124494254935295L),
                LookupStrings.get(-124515729771775L), 0, 0, RequestFactory.instance, 16,
                null, null, null, null, null, null, 65484),
                new SettingItem(LookupStrings.get(-124605924084991L), LookupStrings.get(-124657463692543L), 0, 0,
                        ServiceFactory.instance, 16, null, null, null, null, null, null, 65484)});
    }

    public SecondaryItemsProvider() {
        super(0);
    }
}
