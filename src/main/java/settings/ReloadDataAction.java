package settings;

import app.actions4.BitmapCache;

/**
 * Passes the activity and the context's onDone to BitmapCache.reloadData and returns immediately.
 */
public final class ReloadDataAction extends qa.h_2 implements pa.l_2<ActionContext, fa.h_2>  {
    public static final ReloadDataAction INSTANCE = new ReloadDataAction();
    public ReloadDataAction() {
        super(1);
    }

    @Override
    public final fa.h_2 b(ActionContext actionContext) {
        BitmapCache.reloadData(actionContext.activity, actionContext.onDone);
        return fa.h_2.a;
    }

}
