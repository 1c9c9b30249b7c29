package settings;

import app.actions4.BitmapCache;
import wl.dair.iptv.R;

/**
 * Shows the restart-required toast for the launcher-bottom entry, with the same body as
 * RestartRequiredNotice.
 */
public final class RestartNoticeTwo extends qa.h_2 implements pa.l_2<ActionContext, fa.h_2>  {

    public static final RestartNoticeTwo INSTANCE = new RestartNoticeTwo();
    public RestartNoticeTwo() {
        super(1);
    }

    @Override
    public final fa.h_2 b(ActionContext actionContext) {
        BitmapCache.showToast(R.string.feature_requires_restart, actionContext.activity, null);
        return fa.h_2.a;
    }

}
