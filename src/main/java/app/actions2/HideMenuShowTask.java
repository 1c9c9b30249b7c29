package app.actions2;

/**
 * Fills and shows the hide menu on the main thread.
 */
public final class HideMenuShowTask implements Runnable {
    public final ChannelHideMenu menu;

    public HideMenuShowTask(ChannelHideMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void run() {
        ChannelHideMenu.fillItems(this.menu);
    }
}
