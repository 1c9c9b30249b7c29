package app.actions3;

import base.Unit;
import functions.Func0;
import lambdas.Lambda;
import app.actions4.DeviceCapabilities;

/**
 * The class is stateless, so the shared INSTANCE is used. Each call resets DeviceCapabilities and
 * returns Unit.
 */
public final class ResetDeviceStateAction extends Lambda implements Func0 {
    public static final ResetDeviceStateAction INSTANCE = new ResetDeviceStateAction();

    public ResetDeviceStateAction() {
        super(0);
    }

    @Override // functions.Func0
    public final Object invoke() {
        DeviceCapabilities.reset();
        return Unit.INSTANCE;
    }
}
