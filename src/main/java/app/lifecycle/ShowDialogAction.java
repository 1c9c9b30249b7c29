package app.lifecycle;

import settings.SettingsMenu;

public final class ShowDialogAction extends qa.h_2 implements pa.a_2 {
    public final LauncherMenu host;

    public ShowDialogAction(LauncherMenu launcherMenu) {
        super(0);
        this.host = launcherMenu;
    }

    @Override
    public final Object k() {
        // Each call opens a new SettingsMenu on the host's activity.
        new SettingsMenu().show(this.host.activity, null);
        return fa.h_2.a;
    }
}
