/*
 * Shared factory function that casts its argument to ActionContext and otherwise ignores it,
 * returning a new PlaceholderItem built with 96 on every call; any other argument type fails the
 * cast.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import items.PlaceholderItem;
import settings.ActionContext;

public final class NewPlaceholderFunction extends Lambda implements Function1 {
    public static final NewPlaceholderFunction INSTANCE = new NewPlaceholderFunction();

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        LookupStrings.get(-4071890755769L);
        return new PlaceholderItem(96);
    }

    public NewPlaceholderFunction() {
        super(1);
    }
}
