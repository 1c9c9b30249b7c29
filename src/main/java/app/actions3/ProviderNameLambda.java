/*
 * Shared function that ignores its ActionContext argument and returns the settings_provider string
 * resource, read from the application context on every call.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import settings.ActionContext;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class ProviderNameLambda extends Lambda implements Function1 {
    public static final ProviderNameLambda INSTANCE = new ProviderNameLambda();

    public ProviderNameLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ActionContext actionContext = (ActionContext) o;
        LookupStrings.get(-4677481144505L);
        String string = App2.AppContextHolder.get().getString(R.string.settings_provider);
        LookupStrings.get(-4690366046393L);
        return string;
    }
}
