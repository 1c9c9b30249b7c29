/*
 * Shows the feature_requires_restart toast on the context's activity, with a null third argument.
 * SettingsMenu runs it after the vertical view setting changes.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.BitmapCache;
import wl.dair.iptv.R;

public final class RestartRequiredNotice extends Lambda<Unit> implements Function1<ActionContext, Unit>  {
    public static final RestartRequiredNotice INSTANCE = new RestartRequiredNotice();
    public RestartRequiredNotice() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        BitmapCache.showToast(R.string.feature_requires_restart, actionContext.activity, null);
        return Unit.INSTANCE;
    }

}
