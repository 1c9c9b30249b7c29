package settings;

import app.actions4.DeviceCapabilities;

/**
 * True when the device reports no telephony. NotSignedInCheck and NotSignedInCheckTwo compute the
 * same value.
 */
public final class NotSignedInFlag extends qa.h_2 implements pa.l_2<ActionContext, Boolean>  {
    public static final NotSignedInFlag INSTANCE = new NotSignedInFlag();
    public NotSignedInFlag() {
        super(1);
    }

    @Override
    public final Boolean b(ActionContext actionContext) {
        return !DeviceCapabilities.hasTelephony();
    }

}
