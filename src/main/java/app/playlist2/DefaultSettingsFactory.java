package app.playlist2;

import strings.LookupStrings;
import items.PlaceholderItem;
import settings.ActionContext;

/**
 * Returns the same PlaceholderItem(96) whatever the context. The lookup result is discarded.
 */
public final class DefaultSettingsFactory extends qa.h_2 implements pa.l_2 {
    public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

    @Override
    public final Object b(Object p1) {
        ActionContext context = (ActionContext) p1;
        LookupStrings.get(-70815753669887L);

        return new PlaceholderItem(96);
    }

    public DefaultSettingsFactory() {
        super(1);
    }
}
