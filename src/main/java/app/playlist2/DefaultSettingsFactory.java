/*
 * A shared single-instance function that maps any ActionContext to a new PlaceholderItem(96). The
 * argument is cast but not otherwise used, so every call yields an equivalent item.
 */
package app.playlist2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import strings.LookupStrings;
import items.PlaceholderItem;
import settings.ActionContext;

public final class DefaultSettingsFactory extends Lambda implements Function1 {
    public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

    @Override
    public final Object invoke(Object p1) {
        ActionContext context = (ActionContext) p1;
        LookupStrings.get(-70815753669887L);

        return new PlaceholderItem(96);
    }

    public DefaultSettingsFactory() {
        super(1);
    }
}
