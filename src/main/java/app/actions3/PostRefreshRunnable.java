package app.actions3;

import app.core.AppConfig;
import studio.daldefen.ottnavigator.ProviderEditor;

/**
 * Runs the provider editor's "applied" callback on the main thread when the saved accounts did not
 * apply at once.
 */
public final class PostRefreshRunnable implements Runnable {
    public final ProviderEditor owner;

    public PostRefreshRunnable(ProviderEditor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            this.owner.onApplied.invoke();
        } catch (Exception e) {
            AppConfig.report(null, e);
        }
    }
}
