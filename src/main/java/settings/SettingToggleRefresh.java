package settings;

/**
 * Posted after a toggle changed on the main screen: reloads its channel list.
 */
public final class SettingToggleRefresh implements Runnable {
    public final ActionContext context;

    public SettingToggleRefresh(ActionContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        RefreshMainScreen.INSTANCE.invoke(context);
    }
}
