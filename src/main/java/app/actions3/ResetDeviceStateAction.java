/*
 * Stateless Function0 singleton that calls DeviceCapabilities.reset and returns Unit.
 * CheckPendingItemsAction schedules INSTANCE through WorkerPool.runDelayed once for each item its
 * filter rejects.
 */
package app.actions3;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.actions4.DeviceCapabilities;

public final class ResetDeviceStateAction extends Lambda implements Function0 {
    public static final ResetDeviceStateAction INSTANCE = new ResetDeviceStateAction();

    public ResetDeviceStateAction() {
        super(0);
    }

    @Override // Function0
    public final Object invoke() {
        DeviceCapabilities.reset();
        return Unit.INSTANCE;
    }
}
