package app.actions;

import app.core.AppConfig;
import app.vlc.VlcLoader;
import kotlin.Lazy;

/**
 * This probes whether the native player (VLC) supports this device, on the handler thread, so
 * the answer is ready when a player is picked.
 */
public final class PlayerStatusChecker implements Runnable {

    @Override
    public final void run() {
        try {
            Lazy nativeProber = VlcLoader.abiSupported;
            if (nativeProber != null) {
                nativeProber.getValue();
            }
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }
}
