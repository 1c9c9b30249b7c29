package settings;

import app.actions4.BitmapCache;
import wl.dair.iptv.R;

/**
 * Shows the restart-required toast on the context's activity. The same body appears in
 * RestartNoticeTwo.
 */
public final class RestartRequiredNotice extends qa.h_2 implements pa.l_2<ActionContext, fa.h_2>  {
    public static final RestartRequiredNotice INSTANCE = new RestartRequiredNotice();
    public RestartRequiredNotice() {
        super(1);
    }

    @Override
    public final fa.h_2 b(ActionContext actionContext) {
        BitmapCache.showToast(R.string.feature_requires_restart, actionContext.activity, null);
        return fa.h_2.a;
    }

}
