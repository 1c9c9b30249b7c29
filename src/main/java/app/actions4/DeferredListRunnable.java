/*
 * A Runnable that opens the provider's categories menu with a prepared list of names, meant for
 * posting to a Handler.
 */
package app.actions4;

import app.core.AppConfig;

import java.util.List;

public final class DeferredListRunnable implements Runnable {
    public final ProviderSettings repository;
    public final List items;

    public DeferredListRunnable(List items, ProviderSettings repository) {
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final void run() {
        // A failure while building the menu is logged rather than thrown out of run() on the
        // handler's thread.
        try {
            ProviderSettings.showCategoriesMenu(this.repository, this.items);
        } catch (Exception err) {
            AppConfig.logError(null, err);
        }
    }
}
