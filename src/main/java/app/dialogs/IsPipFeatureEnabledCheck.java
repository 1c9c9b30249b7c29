/*
 * Predicate that ignores its argument and combines a feature flag, the device type, one UI flag
 * bit and the hiddenChannels state.
 */
package app.dialogs;

import app.actions.WorkerPool;
import app.actions3.UiFlags;
import settings.FeatureFlags;
import app.actions4.DeviceCapabilities;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsPipFeatureEnabledCheck extends Lambda implements Function1 {
    public static final IsPipFeatureEnabledCheck INSTANCE = new IsPipFeatureEnabledCheck();

    public IsPipFeatureEnabledCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // All four conditions must hold and are checked left to right. The mask tests a single
        // bit: flags 0x81 passes, while 0x01 fails.
        if (FeatureFlags.tvFeatureEnabled && DeviceCapabilities.isTvOrFireTv() && (UiFlags.flags & 0x80) == 128 && WorkerPool.hiddenChannels.isActive()) {
            return true;
        }
        return false;
    }
}
