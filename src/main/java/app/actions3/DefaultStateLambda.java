/*
 * Shared function that ignores its ActionContext argument and returns a new PlaceholderItem built
 * with the value 25 on each call.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import items.PlaceholderItem;
import settings.ActionContext;

public final class DefaultStateLambda extends Lambda implements Function1 {
    /**
     * A single shared instance is enough because the function keeps no state.
     */
    public static final DefaultStateLambda INSTANCE = new DefaultStateLambda();

    public DefaultStateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ActionContext actionContext = (ActionContext) o;
        LookupStrings.get(-4651711340729L);
        return new PlaceholderItem(25);
    }
}
