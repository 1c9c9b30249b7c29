package app.actions;

/**
 * VodBrowser's start task: loads the VOD tree from the local root, the playlists and the extra
 * VOD sources.
 */
public final class VodTreeRefreshTask implements Runnable {
    public final VodBrowser browser;

    public VodTreeRefreshTask(VodBrowser browser) {
        this.browser = browser;
    }

    @Override
    public final void run() {
        this.browser.getStateItems(false);
    }
}
