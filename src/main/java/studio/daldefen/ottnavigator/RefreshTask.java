/*
 * Runnable that calls loadNow on a ChannelListFragment and logs any Exception through
 * AppConfig.logError rather than letting it escape.
 */
package studio.daldefen.ottnavigator;

import app.core.AppConfig;

public final class RefreshTask implements Runnable {
    public final ChannelListFragment presenter;

    @Override
    public final void run() {
        try {
            presenter.loadNow();
        } catch (Exception e) {
            AppConfig.logError(null, e);
        }
    }

    public RefreshTask(ChannelListFragment presenter) {
        this.presenter = presenter;
    }
}
