/*
 * Runnable that opens one VOD item in its details fragment and passes any exception from openItem
 * to AppConfig.logError, so a failure is logged instead of thrown out of run().
 */
package app.actions2;

import app.core.AppConfig;
import app.solravio.VodItem;

public final class ChannelActionRunnable implements Runnable {
    public final VodDetailsFragment owner;

    public final VodItem channel;

    @Override
    public final void run() {
        try {
            VodDetailsFragment owner = this.owner;
            owner.openItem(this.channel);
        } catch (Exception e) {
            kotlin.Lazy lazy = AppConfig.mainHandler;
            AppConfig.logError(null, e);
        }
    }

    public ChannelActionRunnable(VodDetailsFragment owner, VodItem channel) {
        this.owner = owner;
        this.channel = channel;
    }
}
