/*
 * Runs when the Chromecast toggle changes and starts cast cache setup, passing the context's
 * activity, only while the Chromecast setting reads as enabled.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playlist2.CastManager;

public final class CastToChromecast extends Lambda<Unit> implements Function1<ActionContext, Unit>  {

    public static final CastToChromecast INSTANCE = new CastToChromecast();
    public CastToChromecast() {
        super(1);
    }

    @Override
    public final Unit invoke(ActionContext actionContext) {
        // When the setting is off, nothing is scheduled and the lambda simply returns Unit.
        if (AppSettings.chromecastSetting.isEnabled(true)) {
            CastManager.scheduleCacheInit(actionContext.activity);
        }
        return Unit.INSTANCE;
    }

}
