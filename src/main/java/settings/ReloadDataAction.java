/*
 * Delegates to BitmapCache.reloadData with the context's activity and its onDone callback, so
 * completion handling is left entirely to that call.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.BitmapCache;

public final class ReloadDataAction extends Lambda<Unit> implements Function1<ActionContext, Unit>  {
    public static final ReloadDataAction INSTANCE = new ReloadDataAction();
    public ReloadDataAction() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        BitmapCache.reloadData(actionContext.activity, actionContext.onDone);
        return Unit.INSTANCE;
    }

}
