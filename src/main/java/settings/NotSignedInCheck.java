/*
 * Yields true when DeviceCapabilities reports no telephony support. SettingsMenu attaches it to
 * the launcher mode toggle.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.DeviceCapabilities;

public final class NotSignedInCheck extends Lambda<Boolean> implements Function1<ActionContext, Boolean>  {
    public static final NotSignedInCheck INSTANCE = new NotSignedInCheck();
    public NotSignedInCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        return !DeviceCapabilities.hasTelephony();
    }

}
