package app.dialogs;

import app.actions.WorkerPool;
import app.actions3.UiFlags;
import settings.FeatureFlags;
import app.actions4.DeviceCapabilities;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsPipSupportedCheck extends Lambda implements Function1 {
    public static final IsPipSupportedCheck INSTANCE = new IsPipSupportedCheck();

    public IsPipSupportedCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // All four must hold: the TV feature flag, a TV-class device, bit 0x80 set in
        // UiFlags.flags, and hiddenChannels enabled.
        if (FeatureFlags.tvFeatureEnabled && DeviceCapabilities.isTvOrFireTv() && (UiFlags.flags & 0x80) == 128 && WorkerPool.hiddenChannels.isEnabled()) {
            return true;
        }
        return false;
    }
}
