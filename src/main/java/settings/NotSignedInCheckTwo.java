package settings;

import app.actions4.DeviceCapabilities;

/**
 * True when the device reports no telephony. The launcher-bottom entry uses it.
 */
public final class NotSignedInCheckTwo extends qa.h_2 implements pa.l_2<ActionContext, Boolean>  {
    public static final NotSignedInCheckTwo INSTANCE = new NotSignedInCheckTwo();
    public NotSignedInCheckTwo() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return !DeviceCapabilities.hasTelephony();
    }

}
