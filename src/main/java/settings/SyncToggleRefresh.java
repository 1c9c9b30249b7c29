package settings;

/**
 * Posted after a toggle changed on the main screen: reloads its channel list.
 */
public final class SyncToggleRefresh implements Runnable {
    public final ActionContext context;

    public SyncToggleRefresh(ActionContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        RefreshMainScreen.INSTANCE.invoke(context);
    }
}
