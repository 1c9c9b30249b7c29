/*
 * Label provider for an action entry. It ignores the action context beyond the cast and returns
 * the check-for-updates string, read from the application context's resources again on every call.
 */
package app.actions3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import strings.LookupStrings;
import settings.ActionContext;
import studio.daldefen.ottnavigator.App2;
import wl.dair.iptv.R;

public final class UpdateLabelFunction extends Lambda implements Function1 {
    public static final UpdateLabelFunction INSTANCE = new UpdateLabelFunction();

    @Override
    public final Object invoke(Object obj) {
        ActionContext actionContext = (ActionContext) obj;
        LookupStrings.get(-3891502129337L);
        App2 app = App2.instance;
        String string = App2.AppContextHolder.get().getString(R.string.check_for_updates);
        LookupStrings.get(-3904387031225L);
        return string;
    }

    public UpdateLabelFunction() {
        super(1);
    }
}
