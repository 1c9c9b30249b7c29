package app.actions;

/**
 * Loads the VOD tree from the local root, the playlists and the extra VOD sources: VodBrowser's
 * start task loads it once (later runs of its schedule do nothing), a forced task (after a backup
 * was restored) loads it again.
 */
public final class VodTreeRefreshTask implements Runnable {
    public final VodBrowser browser;
    public final boolean force;

    public VodTreeRefreshTask(VodBrowser browser) {
        this(browser, false);
    }

    public VodTreeRefreshTask(VodBrowser browser, boolean force) {
        this.browser = browser;
        this.force = force;
    }

    @Override
    public final void run() {
        if (!this.force && this.browser.lastLoadTime != 0L) {
            return;
        }
        this.browser.lastLoadTime = System.currentTimeMillis();
        this.browser.getStateItems(false);
    }
}
