/*
 * Shows the feature_requires_restart toast on the context's activity. SettingsMenu runs it after
 * the bottom launcher-button setting changes.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.BitmapCache;
import wl.dair.iptv.R;

public final class RestartNoticeTwo extends Lambda<Unit> implements Function1<ActionContext, Unit>  {

    public static final RestartNoticeTwo INSTANCE = new RestartNoticeTwo();
    public RestartNoticeTwo() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        BitmapCache.showToast(R.string.feature_requires_restart, actionContext.activity, null);
        return Unit.INSTANCE;
    }

}
