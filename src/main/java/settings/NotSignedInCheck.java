package settings;

import app.actions4.DeviceCapabilities;

/**
 * True when the device reports no telephony. The launcher-left entry uses it.
 */
public final class NotSignedInCheck extends qa.h_2 implements pa.l_2<ActionContext, Boolean>  {
    public static final NotSignedInCheck INSTANCE = new NotSignedInCheck();
    public NotSignedInCheck() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return !DeviceCapabilities.hasTelephony();
    }

}
