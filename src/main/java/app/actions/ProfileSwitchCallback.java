package app.actions;

import kotlin.jvm.functions.Function0;

import app.core.AppConfig;

/**
 * Runs a profile switch's callback on the main thread once the switch is done; a failure is
 * reported.
 */
public final class ProfileSwitchCallback implements Runnable {
    public final Function0 callback;

    public ProfileSwitchCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            if (this.callback != null) {
                this.callback.invoke();
            }
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
