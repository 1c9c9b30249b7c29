/*
 * Supplies the two primary SettingItems, each with kind 2 and its own factory.
 * SettingItem.primaryItems wraps this in a Lazy, so byName sees one cached list.
 */
package app.playlist2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;

public final class PrimaryItemsProvider extends Lambda implements Function0 {
    public static final PrimaryItemsProvider INSTANCE = new PrimaryItemsProvider();

    /**
     * Mask 65476 also empties categories, so hasMediaLibrary is false for both. Its bit 0x4000
     * gives both entries DefaultParamsSupplier, and byName adds them first, so later lists
     * override a shared name.
     */
    @Override
    public final Object invoke() {
        // Two fixed entries. Mask 65476 keeps kind 2, and flags 5 and 3 are kept. A new list is
        // built per call.
        return CollectionsKt.listOf(new SettingItem[]{new SettingItem(LookupStrings.get(-124258031734015L),
                LookupStrings.get(-124283801537791L), 0, 2, NullOwnerFactory.INSTANCE, 5,
                null, null, null, null, null, null, 65476),
                new SettingItem(LookupStrings.get(-124335341145343L), LookupStrings.get(-124348226047231L), 0, 2,
                        DefaultOptionsFactory.INSTANCE, 3, null, null, null, null, null, null, 65476)});
    }

    public PrimaryItemsProvider() {
        super(0);
    }
}
