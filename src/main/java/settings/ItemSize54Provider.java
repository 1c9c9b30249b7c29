/*
 * Creates a fresh PlaceholderItem built with 54 on every call. SettingsMenu places it in the slot
 * where other rows put an icon provider.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class ItemSize54Provider extends Lambda<PlaceholderItem> implements Function1<ActionContext, PlaceholderItem> {
    public static final ItemSize54Provider INSTANCE = new ItemSize54Provider();
    public ItemSize54Provider() {
        super(1);
    }

    @Override
    public final PlaceholderItem invoke(ActionContext actionContext) {
        return new PlaceholderItem(54);
    }

}
