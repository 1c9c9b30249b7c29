/*
 * Creates a fresh PlaceholderItem built with 73 on every call. SettingsMenu uses it on the system
 * intents row in the slot other rows use for icons.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import items.PlaceholderItem;

public final class ItemSize73Provider extends Lambda<PlaceholderItem> implements Function1<ActionContext, PlaceholderItem> {
    public static final ItemSize73Provider INSTANCE = new ItemSize73Provider();
    public ItemSize73Provider() {
        super(1);
    }

    @Override
    public final PlaceholderItem invoke(ActionContext actionContext) {
        return new PlaceholderItem(73);
    }

}
