package settings;

import items.PlaceholderItem;

/**
 * Supplies a new PlaceholderItem(73) on every call for the system-intents entry.
 */
public final class ItemSize73Provider extends qa.h_2 implements pa.l_2<ActionContext, PlaceholderItem> {
    public static final ItemSize73Provider INSTANCE = new ItemSize73Provider();
    public ItemSize73Provider() {
        super(1);
    }

    @Override
    public final PlaceholderItem b(ActionContext actionContext) {
        return new PlaceholderItem(73);
    }

}
