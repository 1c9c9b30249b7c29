package app.actions;

import app.core.AppConfig;
import app.nativecode.NativeProber;
import studio.daldefen.ottnavigator.App2;

/**
 * This probes the native prober's validity on the handler thread.
 */
public final class PlayerStatusChecker implements Runnable {

    @Override
    public final void run() {
        try {
            NativeProber nativeProber = App2.AppContextHolder.get().nativeProber;
            if (nativeProber != null) {
                nativeProber.valid.getValue();
            }
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
