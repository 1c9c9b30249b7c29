/*
 * Yields true when DeviceCapabilities reports no telephony support. SettingsMenu attaches it to
 * the bottom launcher-button toggle.
 */
package settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.actions4.DeviceCapabilities;

public final class NotSignedInCheckTwo extends Lambda<Boolean> implements Function1<ActionContext, Boolean>  {
    public static final NotSignedInCheckTwo INSTANCE = new NotSignedInCheckTwo();
    public NotSignedInCheckTwo() {
        super(1);
    }

    @Override
    public final Boolean invoke(ActionContext actionContext) {
        return !DeviceCapabilities.hasTelephony();
    }

}
