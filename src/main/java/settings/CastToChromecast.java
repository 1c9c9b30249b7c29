package settings;

import app.playlist2.CastManager;

public final class CastToChromecast extends qa.h_2 implements pa.l_2<ActionContext, fa.h_2>  {

    public static final CastToChromecast INSTANCE = new CastToChromecast();
    public CastToChromecast() {
        super(1);
    }

    /**
     * Starts casting only while chromecastSetting reports enabled. Otherwise this returns without
     * touching the activity.
     */
    @Override
    public final fa.h_2 b(ActionContext actionContext) {
        if (AppSettings.chromecastSetting.isEnabled(true)) {
            CastManager.startCasting(actionContext.activity);
        }
        return fa.h_2.a;
    }

}
